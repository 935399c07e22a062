package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.StandInAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

/**
 * Stand-in (ad service, not rebuilt here): one loaded native ad. It is rendered by the app's
 * renderer; prepare makes the click views report clicks, the close view report the close button,
 * and then reports the impression.
 */
public class NativeAd {
    private final StandInAd ad;
    private final CustomNativeAd customNativeAd;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(Context context, StandInAd ad) {
        this.ad = ad;
        this.customNativeAd = new CustomNativeAd(context, ad);
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer) {
        // Always passes 0 as the network firm id, where the library passes the id of the network
        // that served the ad.
        View adView = renderer.createView(view.getContext(), 0);
        renderer.renderAdView(adView, customNativeAd);
        if (adView.getParent() == null) {
            view.addView(adView);
        }
    }

    /**
     * The impression is reported on the next main-thread turn with no check that the view is
     * visible, while the library waits until the ad is seen.
     */
    public void prepare(final ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventListener != null) {
                        eventListener.onAdClicked(view, ad.info());
                    }
                }
            });
        }
        View closeView = customNativeAd.getExtraInfo() == null ? null : customNativeAd.getExtraInfo().getCloseView();
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dislikeListener != null) {
                        dislikeListener.onAdCloseButtonClick(view, ad.info());
                    }
                }
            });
        }
        // The impression counts once the view is on screen, after the current work.
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    eventListener.onAdImpressed(view, ad.info());
                }
            }
        }, 0);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destory() {
        eventListener = null;
        dislikeListener = null;
    }
}
