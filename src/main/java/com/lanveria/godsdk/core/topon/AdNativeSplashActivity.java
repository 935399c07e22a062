/*
 * Shows a full-screen native splash ad through the AnyThink ATNativeSplash API, with every setting
 * read from Intent extras. onCreate applies the theme or fullscreen flags and the cutout mode,
 * binds views by resource name through AdUtils, may start a rotating loading overlay, arms a
 * timeout on the main-thread handler and then creates the ATNativeSplash with the listener. The
 * listener callbacks hide the overlay and cancel the timeout; when callback data was requested,
 * they also fill one shared JSON object and broadcast status codes locally. Finishing leads to
 * onDestroy, which drops pending messages and may launch a follow-up activity.
 */
package com.lanveria.godsdk.core.topon;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.splash.api.ATNativeSplash;
import com.anythink.nativead.splash.api.ATNativeSplashListener;
import com.lanveria.godsdk.core.GodSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdNativeSplashActivity extends Activity {

    /**
     * The what-code of the only message posted to mHandler; handleMessage finishes the screen when
     * it arrives.
     */
    private static final int LOAD_AD_TIME_OUT = 0;

    /**
     * Bound to the main looper, so the timeout's finish() runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == LOAD_AD_TIME_OUT) {
                finish();
            }
        }
    };

    private ImageView mLoadingCircleView;
    private ImageView mLoadingView;
    private RelativeLayout mAnimationView;
    private String mAdLoadingImageName;
    private String mAdLoadingCircleImageName;
    private String mAdAppInfoImageName;
    private String mSplashContentImageName;
    private String mJumpToActivity;
    /**
     * Set only when both the content and loading image names are non-empty, which is also when
     * startAnimation ran; makeAnimationViewInvisiable does nothing otherwise.
     */
    private boolean isHasAnimaView;

    /**
     * mCallbackJsonObject is created only when this flag is true, so every sendBroadCastCallback
     * call is guarded by it.
     */
    private boolean mNeedCallbackData;
    private JSONObject mCallbackJsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // setTheme and requestWindowFeature both have to run before setContentView further down,
        // or the window rejects or ignores them.
        String theme = intent.getStringExtra("ad_native_splash_activity_theme");
        //不使用 NoActionBar主题 且为游戏主Activity全屏，包含刘海屏
        if (theme != null) {
            setTheme(AdUtils.getStyleId(this, theme));
        }else{
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //布局延伸到状态栏
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);//隐藏状态栏
        }

        if(AdUtils.hasNavBar(this)){
            AdUtils.hideBottomUIMenu(this);
        }

        setContentView(AdUtils.getLayoutId(this,"activity_ad_native_splash"));
        // The value is passed unchanged to layoutInDisplayCutoutMode, and only on API 28 and
        // above.
        int cutoutMode = intent.getIntExtra("display_cutout_mode", 1);
        setDisplayCutoutMode(cutoutMode);

        FrameLayout splashView = (FrameLayout) findViewById(AdUtils.getViewId(this,"native_splash_view"));
        ImageView adSplashContentiewImageView = (ImageView) findViewById(AdUtils.getViewId(this,"ad_splash_content"));
        ImageView adAppInfoImageView = (ImageView) findViewById(AdUtils.getViewId(this,"ad_splash_app_info"));
        mLoadingCircleView = (ImageView) findViewById(AdUtils.getViewId(this,"ad_splash_loading_circle"));
        mLoadingView = (ImageView) findViewById(AdUtils.getViewId(this,"ad_splash_loading"));
        mAnimationView = (RelativeLayout) findViewById(AdUtils.getViewId(this,"ad_splash_animation_view"));

        int oriWidthPixels = getResources().getDisplayMetrics().widthPixels;
        int oriHeightPixels = getResources().getDisplayMetrics().heightPixels;
        // The default height of 300dp in pixels, and the default width of the full screen width,
        // only end up in the callback JSON, not in the ad request.
        int heightPixels = AdUtils.dip2px(this,300);

        int widthExtra = intent.getIntExtra(ToponConstants.NATIVE_AD_IMAGE_WIDTH, oriWidthPixels);
        int heightExtra = intent.getIntExtra(ToponConstants.NATIVE_AD_IMAGE_HEIGHT, heightPixels);
        String adId = intent.getStringExtra("ad_id");
        // Both delays default to 5000 ms; requestTimeOut arms this activity's own timeout and is
        // also handed to ATNativeSplash.
        long fetchDelay = intent.getLongExtra("fetch_delay", 5000L);
        long requestTimeOut = intent.getLongExtra("request_time_out", 5000L);
        mJumpToActivity = intent.getStringExtra("jump_to_activity");
        mNeedCallbackData = intent.getBooleanExtra("need_callback_data", false);
        mAdLoadingCircleImageName = intent.getStringExtra("ad_splash_loading_circle_image");
        mAdLoadingImageName = intent.getStringExtra("ad_splash_loading_image");
        mSplashContentImageName = intent.getStringExtra("ad_splash_content_image");
        mAdAppInfoImageName = intent.getStringExtra("ad_splash_app_info_image");

        adSplashContentiewImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Image names are turned into drawable ids by name, and FIT_XY stretches each image to its
        // view without keeping the aspect ratio.
        adSplashContentiewImageView.setImageResource(AdUtils.getDrawableId(this,mSplashContentImageName));
        adAppInfoImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        adAppInfoImageView.setImageResource(AdUtils.getDrawableId(this,mAdAppInfoImageName));

        Map<String, Object> localMap = new HashMap<>();
        // Scales the screen to a 1640x850 share of 1920x1080 with integer math, multiplying before
        // dividing: a 1920x1080 screen gives 1640x850, and a width of 1080 gives 1771200/1920 =
        // 922 after truncation.
        localMap.put("key_width", oriWidthPixels * 1640/1920);//开屏广告的宽
        localMap.put("key_height", oriHeightPixels * 850/1080);//开屏广告的高

        // The request parameters are stored once here, so every later broadcast carries them
        // alongside any ad source fields added afterwards.
        if (mNeedCallbackData) {
            if (mCallbackJsonObject == null) {
                mCallbackJsonObject = new JSONObject();
            }
            try {
                mCallbackJsonObject.put("ad_id", adId);
                mCallbackJsonObject.put(ToponConstants.NATIVE_AD_IMAGE_WIDTH, widthExtra);
                mCallbackJsonObject.put(ToponConstants.NATIVE_AD_IMAGE_HEIGHT, heightExtra);
                mCallbackJsonObject.put("fetch_delay", fetchDelay);
                mCallbackJsonObject.put("request_time_out", requestTimeOut);
                mCallbackJsonObject.put("jump_to_activity", mJumpToActivity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The circle image name is not checked here, so the circle view may end up with whatever
        // id getDrawableId returns for it.
        if (!TextUtils.isEmpty(mSplashContentImageName) && !TextUtils.isEmpty(mAdLoadingImageName)) {
            isHasAnimaView = true;
            startAnimation();
        }
        //请求开屏时的超时处理
        mHandler.sendEmptyMessageDelayed(LOAD_AD_TIME_OUT, requestTimeOut);
        // The instance is not kept; results come back only through aTNativeSplashListener, which
        // is an instance field and so is already set when onCreate runs.
        new ATNativeSplash(this, splashView, null, adId, localMap, requestTimeOut, fetchDelay, aTNativeSplashListener);
    }

    private void setDisplayCutoutMode(int cutoutMode) {
        // layoutInDisplayCutoutMode exists only from API 28, so on older devices the extra has no
        // effect.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = cutoutMode;
            getWindow().setAttributes(lp);
        }
    }

    private ATNativeSplashListener aTNativeSplashListener = new ATNativeSplashListener() {
        @Override
        public void onAdLoaded() {
            GodSDK.getInstance().getDebugger().d("ADNativeSplashActivity: Develop callback onAdLoaded");
            makeAnimationViewInvisiable();
            // onAdLoaded sends no broadcast, and once the timeout is removed, only the listener's
            // skip, time-over or error callbacks (or the user) close the screen.
            mHandler.removeMessages(LOAD_AD_TIME_OUT);//请求成功第一时间移除超时Message
        }

        @Override
        public void onNoAdError(String error) {
            GodSDK.getInstance().getDebugger().d("ADNativeSplashActivity: Develop callback onNoAdError :" + error);
            makeAnimationViewInvisiable();
            if (mNeedCallbackData) {
                Intent intent = new Intent("toponsdk.show.ad.callback.action");
                // Status 50800 is sent before finish(), so the receiver gets the error before
                // onDestroy can start the jump target.
                sendBroadCastCallback(50800, "onNoAdError : " + error);
            }
            finish();
        }

        @Override
        public void onAdShow(ATAdInfo atAdInfo) {
            GodSDK.getInstance().getDebugger().d("ADNativeSplashActivity: Develop callback onAdShow:" + atAdInfo.toString());
            if (mNeedCallbackData) {
                try {
                    // These keys stay in the shared object, so a later click, skip or time-over
                    // broadcast still carries them; onAdClick overwrites the same two keys.
                    mCallbackJsonObject.put("ad_source_id", atAdInfo.getAdsourceId());
                    mCallbackJsonObject.put("ad_source_channel_id", atAdInfo.getNetworkFirmId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendBroadCastCallback(50100, "onAdShow : " + atAdInfo.toString());
            }
        }

        @Override
        public void onAdClick(ATAdInfo atAdInfo) {
            GodSDK.getInstance().getDebugger().d("ADNativeSplashActivity: Develop callback onAdClick:" + atAdInfo.toString());
            if (mNeedCallbackData) {
                try {
                    mCallbackJsonObject.put("ad_source_id", atAdInfo.getAdsourceId());
                    mCallbackJsonObject.put("ad_source_channel_id", atAdInfo.getNetworkFirmId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendBroadCastCallback(50505, "onAdClick : " + atAdInfo.toString());
            }
        }

        @Override
        public void onAdSkip() {
            GodSDK.getInstance().getDebugger().d("ADNativeSplashActivity: Develop callback onAdSkip");
            if (mNeedCallbackData) {
                // 50506 means skip; like onAdTimeOver and onNoAdError, this path finishes the
                // activity and triggers the jump in onDestroy.
                sendBroadCastCallback(50506, "onAdSkip ...");
            }

            finish();
        }

        @Override
        public void onAdTimeOver() {
            GodSDK.getInstance().getDebugger().d("ADNativeSplashActivity: Develop callback onAdTimeOver");
            if (mNeedCallbackData) {
                // The status is 50200 but the text says onAdDismiss, so receivers that match on
                // the code see a time-over as a dismissal.
                sendBroadCastCallback(50200, "onAdDismiss ...");
            }
            finish();
        }

        @Override
        public void onAdTick(long l) {}
    };

    /**
     * The JSON is turned into a string at send time, so each broadcast captures the fields present
     * at that moment. LocalBroadcastManager delivers only to receivers in this process registered
     * for the action. Callers must ensure mCallbackJsonObject is non-null, which mNeedCallbackData
     * guarantees.
     */
    private void sendBroadCastCallback(int status, String extra) {
        Intent intent = new Intent("toponsdk.show.ad.callback.action");
        intent.putExtra("show_ad_status", status);
        intent.putExtra("callback_json", mCallbackJsonObject.toString());
        intent.putExtra("callback_extra", extra);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void startAnimation() {
        mAnimationView.setVisibility(View.VISIBLE);
        mLoadingView.setScaleType(ImageView.ScaleType.FIT_XY);
        mLoadingView.setImageResource(AdUtils.getDrawableId(this, mAdLoadingImageName));
        mLoadingCircleView.setScaleType(ImageView.ScaleType.FIT_XY);
        mLoadingCircleView.setImageResource(AdUtils.getDrawableId(this, mAdLoadingCircleImageName));
        // Spins the circle about its own center, one full turn per 1000 ms; the linear
        // interpolator with an infinite RESTART repeat gives a constant speed with no easing at
        // each turn.
        RotateAnimation rotateAnimation = new RotateAnimation(0F, 360F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setDuration(1000L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        mLoadingCircleView.startAnimation(rotateAnimation);
    }

    private void makeAnimationViewInvisiable() {
        if (isHasAnimaView) {
            // runOnUiThread runs at once on the UI thread and posts from any other thread, so the
            // views are touched only on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingCircleView.clearAnimation();
                    mAnimationView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending timeout must not finish this screen again once it is gone.
        mHandler.removeCallbacksAndMessages(null);
        // This runs however the activity ends, including a back press or the timeout, so the
        // follow-up activity opens after every exit, not only after the ad.
        if (!TextUtils.isEmpty(mJumpToActivity)) {
            AdUtils.startActivity(this, mJumpToActivity);
        }
    }
}
