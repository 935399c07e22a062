/*
 * Animates a splash ad view from full size down to a small corner window and then moves it into
 * the container that keeps it. One instance per process holds the eye size, by default 100 by 160
 * dp with a 16 dp margin. It also holds the decor size recorded by setSplashInfo, which
 * startZoomOut uses when the splash view has no size yet.
 */
package com.lanveria.godsdk.core.topon.zoomout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shrinks the splash view into the small "eye" ad at the screen's lower right corner.
 */
public class SplashZoomOutManager {
    /**
     * Milliseconds; also passed to AnimationCallBack.animationStart.
     */
    private static final int ANIMATION_TIME = 300;
    private static SplashZoomOutManager instance;

    private final int mMargin;
    private int mEyeWidth;
    private int mEyeHeight;
    private int mDecorWidth;
    private int mDecorHeight;

    private SplashZoomOutManager(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mMargin = (int) (16 * density);
        mEyeWidth = (int) (100 * density);
        mEyeHeight = (int) (160 * density);
    }

    public static synchronized SplashZoomOutManager getInstance(Context context) {
        if (instance == null) {
            // Only the density is read from the context, and no reference to it is kept.
            instance = new SplashZoomOutManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setSplashEyeAdViewSize(int width, int height) {
        mEyeWidth = width;
        mEyeHeight = height;
    }

    public void setSplashInfo(View splashView, View decorView) {
        // Recorded as the fallback size for a splash view that has not been laid out.
        mDecorWidth = decorView.getWidth();
        mDecorHeight = decorView.getHeight();
    }

    /**
     * Animates splashView down to the eye size in the corner of animationContainer, then moves it
     * into zoomOutContainer there.
     */
    public void startZoomOut(final View splashView, final ViewGroup animationContainer,
            final ViewGroup zoomOutContainer, final AnimationCallBack callBack) {
        int width = splashView.getWidth() > 0 ? splashView.getWidth() : mDecorWidth;
        int height = splashView.getHeight() > 0 ? splashView.getHeight() : mDecorHeight;
        // Scale is the eye size over the view size: a 1080-pixel-wide view and a 275-pixel eye
        // give about 0.255. An unknown size keeps a scale of 1.
        float scaleX = width > 0 ? (float) mEyeWidth / width : 1f;
        float scaleY = height > 0 ? (float) mEyeHeight / height : 1f;
        // With the pivot at the top-left corner, the scaled view's top-left stays at x and y, so
        // the view ends where those values place it.
        splashView.setPivotX(0);
        splashView.setPivotY(0);
        if (callBack != null) {
            callBack.animationStart(ANIMATION_TIME);
        }
        // x and y put the eye's top-left corner a margin in from the container's right and bottom
        // edges: a 1080 by 1920 container, a 275 by 440 eye and a 44 margin give 761 and 1436.
        splashView.animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .x(animationContainer.getWidth() - mEyeWidth - mMargin)
                .y(animationContainer.getHeight() - mEyeHeight - mMargin)
                .setDuration(ANIMATION_TIME)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view is moved only when needed, because adding a view that still has
                        // a parent throws.
                        if (splashView.getParent() != zoomOutContainer) {
                            if (splashView.getParent() != null) {
                                ((ViewGroup) splashView.getParent()).removeView(splashView);
                            }
                            zoomOutContainer.addView(splashView);
                        }
                        if (callBack != null) {
                            callBack.animationEnd();
                        }
                    }
                });
    }

    public void clearStaticData() {
        mDecorWidth = 0;
        mDecorHeight = 0;
    }

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }
}
