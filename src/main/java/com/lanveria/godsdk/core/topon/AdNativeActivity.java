/*
 * Full-screen splash screen that shows a native ad from the shared ATNativeHelper loader, with a
 * spinning loading indicator until the ad is ready and a skip label that counts down before the
 * screen closes itself. onCreate reads layout, images, timings and callback options from the
 * intent. setupNativeAd then installs a load listener, sizes the ad, and either uses a sticky load
 * result or requests a new ad. showAd renders the ad into an ATNativeAdView, moves the skip label
 * onto it and starts the countdown through mHandler, whose messages also finish the screen on
 * timeout or close. Ad events can be forwarded as local broadcasts, and onDestroy can launch a
 * named next activity.
 */
package com.lanveria.godsdk.core.topon;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.lanveria.godsdk.core.GodSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdNativeActivity extends Activity {

    /**
     * REQUEST_OUT_TIME, MAKE_SKIPVIEW_INVISIBLE and WAIT_FOR_AD_LOADED each only finish the
     * screen; they differ in who sends them and when.
     */
    private static final int REQUEST_OUT_TIME = 1;
    private static final int START_COUNT_DOWN = 0;
    private static final int MAKE_SKIPVIEW_VISIBLE = 2;
    private static final int MAKE_SKIPVIEW_INVISIBLE = 3;
    private static final int WAIT_FOR_AD_LOADED = 4;
    private ATNativeAdView mNativeAdView;
    private ImageView mAdSplashContent;
    private TextView mCloseView;
    private ImageView mAdSplashAppInfoView;
    private ImageView mLoadingCircleView;
    private ImageView mAdSplashLoadingView;
    private LinearLayout mAnimationView;
    private String mSplashContentImageName;
    private String mAdLoadingImageName;
    private String mAdLoadingCircleImageName;
    private String mAdAppInfoImageName;
    /**
     * Counts countdown ticks and is reset only when the countdown reaches zero; the first tick is
     * where the request timeout is cancelled.
     */
    private int mCountDownTimes;
    /**
     * Bound to the main looper, so every message, and with it every view change in handleMessage,
     * runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START_COUNT_DOWN:
                    mCountDownTimes++;
                    if (mCountDownTimes == 1) {// 广告加载完成后再次触发这里，也需要移除请求超时的message
                        mHandler.removeMessages(REQUEST_OUT_TIME);
                    }
                    // Each tick takes one second off before the time is shown: with the default
                    // 5000 ms the label shows 4s, 3s, 2s, 1s, 0s, and the screen finishes about
                    // four seconds after the first tick.
                    mFetchDelay = mFetchDelay - 1000;
                    mCloseView.setText("点击跳过" + mFetchDelay / 1000 + "s");
                    // Values that are not whole seconds still end: 2500 ms shows 1s, then 0s, and
                    // finishes when the value drops to -500.
                    if (mFetchDelay <= 0) {
                        mCountDownTimes = 0;
                        finish();
                    } else {
                        mHandler.sendEmptyMessageDelayed(START_COUNT_DOWN, 1000);

                    }
                    break;
                case MAKE_SKIPVIEW_VISIBLE:
                    mCloseView.setVisibility(View.VISIBLE);
                    // Uptime 0 is already past, so the first countdown tick is handled as soon as
                    // the queue reaches it rather than a second later.
                    mHandler.sendEmptyMessageAtTime(START_COUNT_DOWN, 0);
                    break;
                case REQUEST_OUT_TIME:
                    finish();
                    break;
                case MAKE_SKIPVIEW_INVISIBLE:
                    finish();
                    break;
                case WAIT_FOR_AD_LOADED:
                    finish();
                    break;
            }
        }
    };
    private String mAdId;
    /**
     * Remaining countdown time in ms, read from fetch_delay and lowered by 1000 on every tick.
     */
    private long mFetchDelay;
    private ATNative mAtNative;
    /**
     * Renderer created in setupView with the skip label and background image; showAd passes it to
     * renderAdView and takes the click view from it.
     */
    private NativeAsRender mNativeAsRender;
    private NativeAd mNativeAd;
    private FrameLayout mAdContainerView;
    /**
     * Class name to start when this screen is destroyed; empty or absent means no follow-up
     * screen.
     */
    private String mJumpToActivity;
    /**
     * Timeout in ms, used both for the first request timeout and for each wait on a fresh load.
     */
    private long mRequestOutTime;
    /**
     * Built only when mNeedCallbackData is true, and sendCallbakBroadcast is only called under
     * that same flag.
     */
    private JSONObject mCallbackJsonObject;
    private boolean mNeedCallbackData;

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String theme = intent.getStringExtra("ad_native_splash_activity_theme");
        // A named theme replaces the no-title, full-screen window setup; AdUtils looks the style
        // up by name.
        if (theme != null) {
            setTheme(AdUtils.getStyleId(this, theme));
        } else {
            // Window features must be requested before setContentView, which is why this branch
            // runs first.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        if (AdUtils.hasNavBar(this)) {
            AdUtils.hideBottomUIMenu(this);
        }

        setContentView(AdUtils.getLayoutId(this, "activity_native"));

        // setupView must run before setupNativeAd, which relies on the timings, image names and
        // renderer that it sets.
        setupView(intent);
        setupNativeAd();

    }

    private void setupNativeAd() {
        // This timeout finishes the screen unless the first countdown tick cancels it, so an ad
        // that never shows ends the screen after mRequestOutTime ms, 8000 by default.
        mHandler.sendEmptyMessageDelayed(REQUEST_OUT_TIME, mRequestOutTime);
        // Taken as is from the helper, so ATNativeHelper.initAtnative must have run before this
        // screen starts; the loader is used below without a null check.
        mAtNative = ATNativeHelper.getInstance().getAtNative();
        // The shared helper keeps only this latest listener, so each new instance of this activity
        // replaces the previous instance's callbacks; onDestroy removes it.
        ATNativeHelper.getInstance().setToponNativeAdLoadListener(new ToponNativeAdLoadListener() {

            @Override
            public void onLoadNativeAdSuccess() {
                GodSDK.getInstance().getDebugger().i("setupNativeAd : onLoadNativeAdSuccess ...");
                // A successful load cancels the pending fresh-load timeout before the ad is shown.
                mHandler.removeMessages(WAIT_FOR_AD_LOADED);
                showAd();
            }

            @Override
            public void onLoadNativeAdFailed(AdError adError) {
                GodSDK.getInstance().getDebugger().i("setupNativeAd : onLoadNativeAdFailed, " + adError.getFullErrorInfo());
                makeAnimationViewInvisiable();
                finish();
            }
        });
        // The spinner keeps running until showAd or a failure hides it through
        // makeAnimationViewInvisiable.
        startAnimatiom();
        // Created here if not already set; showAd attaches it to the container.
        if (mNativeAdView == null){
            mNativeAdView = new ATNativeAdView(this);
        }

        int oriWidthPixels = getResources().getDisplayMetrics().widthPixels;
        int oriHeightPixels = getResources().getDisplayMetrics().heightPixels;
        Map<String, Object> localMap = new HashMap<>();
        // Size hints scale the screen by 1640/1920 in width and 930/1080 in height: a 1920 x 1080
        // display gives 1640 x 930, and 1280 x 720 gives 1093 x 620 after integer division.
        localMap.put("key_width", oriWidthPixels * 1640 / 1920);
        localMap.put("key_height", oriHeightPixels * 930 / 1080);
        // Set before registerStickBroadCast, which may request a new ad that should carry these
        // hints.
        mAtNative.setLocalExtra(localMap);

        // Runs after the listener and size hints are in place, because it may start a request or
        // show an ad right away.
        registerStickBroadCast();

        // This snapshot of the launch options is attached to every callback broadcast as
        // callback_json.
        if (mNeedCallbackData) {
            mCallbackJsonObject = new JSONObject();
            try {
                mCallbackJsonObject.put("ad_id", mAdId);
                mCallbackJsonObject.put("jump_to_activity", mJumpToActivity);
                mCallbackJsonObject.put("need_callback_data", mNeedCallbackData);
                mCallbackJsonObject.put("fetch_delay", mFetchDelay);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The first-load flag picks where the ad comes from: when it is set, the sticky broadcast from
     * an earlier load decides; otherwise a new request starts with its own wait timeout.
     */
    private void registerStickBroadCast() {
        Intent data = getStickBroadCastData();
        GodSDK.getInstance().getDebugger().i("registerStickBroadCast : onNativeAdLoaded data ," + data);
        boolean isFirstLoad = ATNativeHelper.getInstance().getFirstLoadMark();
        // With the flag set but no sticky data yet, nothing happens here, and only the installed
        // listener or the request timeout moves the screen on.
        if (isFirstLoad) {
            if (data != null) {
                // Clearing the flag means any later screen starts a fresh request; a load_event
                // other than success or failed leaves this screen waiting.
                ATNativeHelper.getInstance().markFirstLoad(false);
                String loadEvent = data.getStringExtra("load_event");
                if ("success".equals(loadEvent)) {
                    GodSDK.getInstance().getDebugger().i("registerStickBroadCast : onNativeAdLoaded success .");
                    showAd();
                } else if ("failed".equals(loadEvent)) {
                    GodSDK.getInstance().getDebugger().i("registerStickBroadCast : onNativeAdLoaded failed ," + data.getStringExtra("extra"));
                    makeAnimationViewInvisiable();
                    finish();
                }
            }
        } else {
            // WAIT_FOR_AD_LOADED ends the screen after mRequestOutTime ms unless a success
            // callback removes it first.
            mHandler.sendEmptyMessageDelayed(WAIT_FOR_AD_LOADED,mRequestOutTime);
            loadAd();
        }
    }

    private Intent getStickBroadCastData() {
        // A null receiver registers nothing and simply returns the current sticky broadcast for
        // this action, or null if none has been sent.
        IntentFilter intentFilter = new IntentFilter("native.splash.ad.loaded.stick.event");
        return registerReceiver(null, intentFilter);
    }

    private void loadAd() {
        mAtNative.makeAdRequest();
    }

    /**
     * Shows the ad the loader currently holds. If there is none, it starts a new request guarded
     * by WAIT_FOR_AD_LOADED, unless a request is already loading.
     */
    private void showAd() {

        NativeAd nativeAd = mAtNative.getNativeAd();
        GodSDK.getInstance().getDebugger().i("showAd nativeAd:" + nativeAd);
        if (nativeAd != null) {
            makeAnimationViewInvisiable();
            // Makes the skip label visible and starts the countdown, which finishes the screen
            // when the time runs out.
            mHandler.sendEmptyMessage(MAKE_SKIPVIEW_VISIBLE);
            if (mNativeAdView != null) {
                mNativeAdView.removeAllViews();
                // A view can have only one parent, so the ad view joins the container only the
                // first time; later calls only clear its children.
                if (mNativeAdView.getParent() == null) {
                    mAdContainerView.addView(mNativeAdView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            // An earlier ad is destroyed before it is replaced, so only the last ad shown stays
            // alive until onDestroy.
            if (mNativeAd != null) {
                mNativeAd.destory();
            }
            mNativeAd = nativeAd;
            // Each event is logged and, when callbacks are enabled, sent as a local broadcast
            // whose status code identifies the event.
            mNativeAd.setNativeEventListener(new ATNativeEventExListener() {

                @Override
                public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean status) {
                    GodSDK.getInstance().getDebugger().i("onDeeplinkCallback:" + (entity == null ? "" : entity.toString()) + "--status:" + status);
                }

                @Override
                public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                    GodSDK.getInstance().getDebugger().i("native ad onAdImpressed:\n" + entity.toString());
                    if (mNeedCallbackData) {
                        sendCallbakBroadcast(50100, "native ad onAdImpressed:\n" + (entity == null ? "" : entity.toString()));
                    }
                }

                @Override
                public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                    GodSDK.getInstance().getDebugger().i("native ad onAdClicked:\n" + entity.toString());
                    if (mNeedCallbackData) {
                        sendCallbakBroadcast(50505, "native ad onAdClicked:\n" + (entity == null ? "" : entity.toString()));
                    }
                }

                @Override
                public void onAdVideoStart(ATNativeAdView view) {
                    GodSDK.getInstance().getDebugger().i("native ad onAdVideoStart.");
                    if (mNeedCallbackData) {
                        sendCallbakBroadcast(50502, "native ad onAdVideoStart.");
                    }
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView view) {
                    GodSDK.getInstance().getDebugger().i("native ad onAdVideoEnd.");
                    if (mNeedCallbackData) {
                        sendCallbakBroadcast(50504, "native ad onAdVideoEnd.");
                    }
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView view, int progress) {
                    GodSDK.getInstance().getDebugger().i("native ad onAdVideoProgress:" + progress);
                    if (mNeedCallbackData) {
                        sendCallbakBroadcast(50503, "native ad onAdVideoProgress.");
                    }
                }
            });

            mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {

                @Override
                public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                    GodSDK.getInstance().getDebugger().i("ADNativeActivity: native ad onAdCloseButtonClick ...  ");
                    if (mNeedCallbackData) {
                        sendCallbakBroadcast(50506, "native ad onAdCloseButtonClick.");
                    }
                    // Removing the view hides the ad at once; MAKE_SKIPVIEW_INVISIBLE then
                    // finishes the screen.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                        view.removeAllViews();
                    }
                    mHandler.sendEmptyMessage(MAKE_SKIPVIEW_INVISIBLE);
                }
            });

            // A render failure is logged instead of thrown, so the skip label is still attached
            // and the ad is still prepared.
            try {
                mNativeAd.renderAdView(mNativeAdView, mNativeAsRender);
            } catch (Exception e) {
                GodSDK.getInstance().getDebugger().e("ADNativeActivity: native renderAdView Exception , " + e.toString());
            }
            // The skip label leaves its layout parent before it joins the ad view, because addView
            // throws for a child that already has a parent; it sits in the top-right corner at 80
            // x 40 dp.
            if (mCloseView.getParent() != null) {
                ((ViewGroup) mCloseView.getParent()).removeView(mCloseView);
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(AdUtils.dip2px(this, 80), AdUtils.dip2px(this, 40));
            layoutParams.topMargin = AdUtils.dip2px(this, 5);
            layoutParams.rightMargin = AdUtils.dip2px(this, 15);
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            mCloseView.setLayoutParams(layoutParams);
            mNativeAdView.addView(mCloseView);
            mNativeAdView.setVisibility(View.VISIBLE);//重新设置广告可见
            // prepare comes last, after rendering and after the skip label is placed, and
            // registers the renderer's click view.
            mNativeAd.prepare(mNativeAdView, mNativeAsRender.getClickView(), null);
        } else {
            mHandler.sendEmptyMessageDelayed(WAIT_FOR_AD_LOADED,mRequestOutTime);
            // No second request is made while one is in flight; either way, WAIT_FOR_AD_LOADED
            // ends the screen if nothing loads in time.
            ATAdStatusInfo atAdStatusInfo = mAtNative.checkAdStatus();
            if (atAdStatusInfo.isLoading()) {
                GodSDK.getInstance().getDebugger().i("ADNativeActivity: native ad isloading ...  ");
            } else {
                loadAd();
            }
        }
    }

    private void setupView(Intent intent) {

        int displayCutoutMode = intent.getIntExtra("display_cutout_mode", 1);//LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        setDisplayCutoutMode(displayCutoutMode);

        mAdId = intent.getStringExtra("ad_id");
        // If the launcher sets neither value, the defaults are a 5000 ms countdown and an 8000 ms
        // request timeout.
        mFetchDelay = intent.getLongExtra("fetch_delay", 5000L);
        mRequestOutTime = intent.getLongExtra("request_time_out", 8000L);
        mJumpToActivity = intent.getStringExtra("jump_to_activity");
        mNeedCallbackData = intent.getBooleanExtra("need_callback_data", false);
        mAdContainerView = (FrameLayout) findViewById(AdUtils.getViewId(this, "ad_container_view"));

        mAdSplashContent = (ImageView) findViewById(AdUtils.getViewId(this, "ad_splash_content"));

        mCloseView = (TextView) findViewById(AdUtils.getViewId(this, "topon_skip_view"));

        mLoadingCircleView = (ImageView) findViewById(AdUtils.getViewId(this, "ad_splash_loading_circle"));

        mAdSplashLoadingView = (ImageView) findViewById(AdUtils.getViewId(this, "ad_splash_loading"));

        mAdSplashAppInfoView = (ImageView) findViewById(AdUtils.getViewId(this, "ad_splash_app_info"));

        mAnimationView = (LinearLayout) findViewById(AdUtils.getViewId(this, "ad_splash_animation_view"));

        ImageView adMark = (ImageView) findViewById(AdUtils.getViewId(this, "ad_mark"));

        String adMarkImageName = intent.getStringExtra("ad_mark_image");
        String splashContentBgImageName = intent.getStringExtra("ad_splash_content_bg_image");
        // AdUtils resolves drawables by name, so each image extra names a drawable resource.
        adMark.setImageResource(AdUtils.getDrawableId(this, adMarkImageName));

        mCloseView.setVisibility(View.VISIBLE);

        mAdLoadingCircleImageName = intent.getStringExtra("ad_splash_loading_circle_image");
        mAdLoadingImageName = intent.getStringExtra("ad_splash_loading_image");
        mSplashContentImageName = intent.getStringExtra("ad_splash_content_image");
        mAdAppInfoImageName = intent.getStringExtra("ad_splash_app_info_image");

        mAdSplashContent.setScaleType(ScaleType.FIT_XY);
        mAdSplashContent.setImageResource(AdUtils.getDrawableId(this, mSplashContentImageName));

        mAdSplashAppInfoView.setScaleType(ScaleType.FIT_XY);
        mAdSplashAppInfoView.setImageResource(AdUtils.getDrawableId(this, mAdAppInfoImageName));

        // The renderer receives the skip label and the background image name here, before any ad
        // is rendered.
        mNativeAsRender = new NativeAsRender(this);
        mNativeAsRender.setCloseView(mCloseView);
        mNativeAsRender.setSplashContentBgImage(splashContentBgImageName);

    }

    @TargetApi(28)
    private void setDisplayCutoutMode(int displayCutoutMode) {
        // layoutInDisplayCutoutMode exists only from API 28, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = displayCutoutMode;
            getWindow().setAttributes(lp);
        }
    }

    private void startAnimatiom() {
        mAdSplashLoadingView.setScaleType(ScaleType.FIT_XY);
        mAdSplashLoadingView.setImageResource(AdUtils.getDrawableId(this, mAdLoadingImageName));

        mLoadingCircleView.setScaleType(ScaleType.FIT_XY);
        mLoadingCircleView.setImageResource(AdUtils.getDrawableId(this, mAdLoadingCircleImageName));

        /**圆点动画开始*/
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // Infinite repeats with a linear interpolator give a steady spin about the center, one
        // turn per second.
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        mLoadingCircleView.startAnimation(rotateAnimation);
    }

    /**
     * Sends the status code, the launch-option JSON and a text description as a local broadcast
     * inside this app's process.
     */
    private void sendCallbakBroadcast(int recultCode, String extra) {
        Intent intent = new Intent("toponsdk.show.ad.callback.action");
        intent.putExtra("show_ad_status", recultCode);
        intent.putExtra("callback_json", mCallbackJsonObject.toString());
        intent.putExtra("callback_extra", extra);

        LocalBroadcastManager.getInstance(AdNativeActivity.this).sendBroadcast(intent);
    }

    private void makeAnimationViewInvisiable() {
        // runOnUiThread runs the change at once when called on the main thread and posts it there
        // from any other thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // Clearing the animation stops the endless spin before the container is hidden.
                mLoadingCircleView.clearAnimation();
                mAnimationView.setVisibility(View.INVISIBLE);

            }
        });
    }

    @Override
    protected void onDestroy() {

        GodSDK.getInstance().getDebugger().d("ADNativeActivity: onDestroy ...");

        super.onDestroy();
        // Nothing may reach this screen after it is gone: no queued message, no late load.
        mHandler.removeCallbacksAndMessages(null);
        ATNativeHelper.getInstance().setToponNativeAdLoadListener(null);
        if (mNativeAd != null) {
            mNativeAd.destory();
        }

        // The next activity starts from onDestroy, so it opens however this screen ended:
        // countdown, timeout, close or load failure.
        if (!TextUtils.isEmpty(mJumpToActivity)) {
            AdUtils.startActivity(this, mJumpToActivity);
        }
    }

    @Override
    protected void onPause() {
        // Forwards the lifecycle to the current ad, if one has been shown; onResume does the same.
        if (mNativeAd != null) {
            mNativeAd.onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {

        if (mNativeAd != null) {
            mNativeAd.onResume();
        }
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key events are consumed so they do not close the screen; the countdown or
        // a timeout ends it instead.
        if (KeyEvent.KEYCODE_BACK == keyCode || KeyEvent.KEYCODE_HOME == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
