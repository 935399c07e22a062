/*
 * Shows a TopOn splash ad full screen, then closes itself and either opens a named activity or
 * returns a result code. A delayed handler message finishes the activity after the request timeout
 * unless a load or no-ad event cancels it first. Ad events arrive through the listener set on
 * ATSplashHelper, and a sticky broadcast is read once to catch a status posted earlier. When the
 * caller asks for callback data, each event is forwarded as a local broadcast with a numeric
 * status code. On dismiss, a splash eye ad, if one exists, plays a zoom-out animation before the
 * activity finishes.
 */
package com.lanveria.godsdk.core.topon;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.lanveria.godsdk.core.GodSDK;
import com.lanveria.godsdk.core.topon.zoomout.SplashZoomOutManager;

/**
 * topon开屏广告展示界面
 */
public class AdSplashActivity extends Activity {

    private FrameLayout mAdContainer;
    private ImageView mLogoView;
    private ImageView mSplashAdBg;

    private ViewGroup.LayoutParams mAdContainerLayoutParams;
    /**
     * Shared splash ad object owned by ATSplashHelper; this activity only shows it and triggers
     * the next preload.
     */
    private ATSplashAd mAtSplash;

    private static final int WAIT_FOR_AD_LOAD = 1;
    /**
     * Watchdog: the single WAIT_FOR_AD_LOAD message finishes the activity when no load or no-ad
     * event removes it in time.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WAIT_FOR_AD_LOAD) {
                finish();
            }
        }
    };
    private Intent mIntent;
    private String mSplashBgImageName;
    private String mJump2Activity;
    private boolean mNeedCallbackData;
    private String mAdSplashLogoLmage;
    private int mCutoutMode;
    private int mRequestCode;
    /**
     * Guards against calling show twice, since both the listener and the sticky-broadcast path can
     * report a load; it is set only inside the posted runnable.
     */
    private boolean splashAdshowing;

    private long mRequestTimeout = 5000;//请求超时时间，默认为5秒

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去掉状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // 隐藏虚拟按键
        if (AdUtils.hasNavBar(this)) {
            AdUtils.hideBottomUIMenu(this);
        }
        // Global flag raised here and cleared in onDestroy, so it spans the activity's whole
        // lifetime.
        ToponConstants.splashAdIsShowing = true;
        setContentView(AdUtils.getLayoutId(this, "activity_ad_splash"));
        // Order matters: initView reads the image names parsed here, and initAd needs mAdContainer
        // from initView.
        parseIntent();
        initView();
        initAd();
    }


    private void parseIntent() {
        mIntent = getIntent();
        if (mIntent != null) {
            // Applied at once; without the extra, SHORT_EDGES lets the splash draw into the cutout
            // area.
            mCutoutMode = mIntent.getIntExtra("display_cutout_mode", WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            setDisplayCutoutMode(mCutoutMode);
            mSplashBgImageName = mIntent.getStringExtra("ad_splash_bg_image");
            mJump2Activity = mIntent.getStringExtra("jump_to_activity");
            mNeedCallbackData = mIntent.getBooleanExtra("need_callback_data", false);
            mAdSplashLogoLmage = mIntent.getStringExtra("ad_splash_logo_image");
            // For example, an extra of 3000 finishes the activity after 3 seconds unless an ad
            // loads or fails first.
            mRequestTimeout = mIntent.getLongExtra("request_time_out", 5000);
            // Defaults to 100. finish() passes it to setResult only when no jump target was
            // given.
            mRequestCode = mIntent.getIntExtra(ToponConstants.SPLASH_AD_ACTIVITY_REQUEST_CODE, 100);
        }
        // Starts the watchdog even when the intent is null, using the 5000 ms default.
        mHandler.sendEmptyMessageDelayed(WAIT_FOR_AD_LOAD, mRequestTimeout);
    }

    private void initView() {
        mAdContainer = (FrameLayout) findViewById(AdUtils.getViewId(this, "splah_ad_container"));
        mSplashAdBg = (ImageView) findViewById(AdUtils.getViewId(this, "splash_ad_bg"));
        mLogoView = (ImageView) findViewById(AdUtils.getViewId(this, "splash_ad_logo_view"));
        // The layout params are changed in place. The width is the full screen width and the
        // height is 75% of the screen height, the size the splash ad is loaded for
        // (ATSplashHelper): a 1920 px screen gives 1440 px.
        mAdContainerLayoutParams = mAdContainer.getLayoutParams();
        mAdContainerLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
        mAdContainerLayoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.75d);

        // A null name leaves the layout's own background and logo in place.
        if (mSplashBgImageName != null) {
            mSplashAdBg.setImageResource(AdUtils.getDrawableId(this, mSplashBgImageName));
        }
        if (mAdSplashLogoLmage != null) {
            mLogoView.setScaleType(ImageView.ScaleType.FIT_XY);
            mLogoView.setImageResource(AdUtils.getDrawableId(this, mAdSplashLogoLmage));
        }
    }

    private void initAd() {
        mAtSplash = ATSplashHelper.getInstance().getAtSplash();
        // Replaces any previous listener; onDestroy clears it to null so callbacks stop reaching a
        // destroyed activity.
        ATSplashHelper.getInstance().setToponSplashAdStatusListener(new ToponSplashAdStatusListener() {

            @Override
            public void onAdLoaded(boolean isTimeout) {//界面出来时，先加载广告，展示广告
                // A loaded ad cancels the watchdog, so the activity now stays until the ad is
                // dismissed.
                mHandler.removeMessages(WAIT_FOR_AD_LOAD);
                GodSDK.getInstance().getDebugger().d("ToponSplashAdStatusListener : onAdLoaded isTimeout = " + isTimeout + ",splashAdshowing = " + splashAdshowing + ",isAdReady = " + mAtSplash.isAdReady());
                if (mNeedCallbackData) {
                    sendCallbackBroadcast(50000, "", "onAdLoaded,isTimeout= " + isTimeout);
                }
                if (!splashAdshowing && mAtSplash.isAdReady()) {
                    // The show call is queued on the container's message queue rather than run
                    // inline.
                    mAdContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            mAtSplash.show(AdSplashActivity.this, mAdContainer);
                            splashAdshowing = true;
                        }
                    });
                }
            }

            @Override
            public void onAdLoadTimeout() {
                GodSDK.getInstance().getDebugger().d("ToponSplashAdStatusListener : onAdLoadTimeout .");
                if (mNeedCallbackData) {
                    sendCallbackBroadcast(50800, "", "onAdLoadTimeout");
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                // Cancels the watchdog so finish is not requested a second time.
                mHandler.removeMessages(WAIT_FOR_AD_LOAD);
                GodSDK.getInstance().getDebugger().d("ToponSplashAdStatusListener : onNoAdError adError = " + adError.getFullErrorInfo());
                if (mNeedCallbackData) {
                    sendCallbackBroadcast(50800, adError.getFullErrorInfo(), "onNoAdError");
                }
                finish();
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                GodSDK.getInstance().getDebugger().d("ToponSplashAdStatusListener : onAdShow atAdInfo = " + atAdInfo.toString());
                if (mNeedCallbackData) {
                    sendCallbackBroadcast(50100, atAdInfo.toString(), "onAdShow");
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                GodSDK.getInstance().getDebugger().d("ToponSplashAdStatusListener : onAdClick atAdInfo = " + atAdInfo.toString());
                if (mNeedCallbackData) {
                    sendCallbackBroadcast(50505, atAdInfo.toString(), "onAdClick");
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, IATSplashEyeAd iatSplashEyeAd) {
                GodSDK.getInstance().getDebugger().d("ToponSplashAdStatusListener : onAdDismiss atAdInfo = " + atAdInfo.toString());
                if (mNeedCallbackData) {
                    sendCallbackBroadcast(50200, atAdInfo.toString(), "onAdDismiss");
                }
                // Preloads the next splash only when no load is already in flight, so two requests
                // never overlap.
                ATAdStatusInfo atAdStatusInfo = mAtSplash.checkAdStatus();
                boolean isLoading = atAdStatusInfo.isLoading();

                if (!isLoading) {
                    // 未在加载时预加载下一个广告
                    mAtSplash.loadAd();
                }
                IATSplashEyeAd splashEyeAd = ATSplashHelper.getInstance().getSplashEyeAd();

                // With an eye ad, the container is emptied and hidden and finishing waits for the
                // eye ad's own dismiss callback; without one the activity closes now.
                if ( splashEyeAd != null) {
                    if (mAdContainer != null) {
                        mAdContainer.removeAllViews();
                        mAdContainer.setVisibility(View.GONE);
                    }
                    showSplashEyeAd(splashEyeAd);
                }else{
                    finish();
                }

            }

        });
        // Runs after the listener is set so that a status reported before this activity existed is
        // still handled.
        registerStickBroadCastReceiver();
    }


    private void registerStickBroadCastReceiver() {
        Intent data = getStickBroadCastData();
        GodSDK.getInstance().getDebugger().d("registerStickBroadCastReceiver : data = " + data);
        if (data != null) {
            String adStatus = data.getStringExtra("ad_status");
            // onAdLoaded carries a boolean timeout flag in ad_callback_info; every other status
            // carries a string.
            Object adCallbackInfo = adStatus.equals("onAdLoaded") ? data.getBooleanExtra("ad_callback_info", false) : data.getStringExtra("ad_callback_info");
            switch (adStatus) {
                case "onAdLoaded":
                    mHandler.removeMessages(WAIT_FOR_AD_LOAD);
                    boolean isTimeout = (boolean) adCallbackInfo;
                    if (mNeedCallbackData) {
                        sendCallbackBroadcast(50000, "", "onAdLoaded,isTimeout= " + isTimeout);
                    }
                    if (!splashAdshowing && mAtSplash.isAdReady()) {
                        mAdContainer.post(new Runnable() {
                            @Override
                            public void run() {
                                mAtSplash.show(AdSplashActivity.this, mAdContainer);
                                splashAdshowing = true;
                            }
                        });
                    }
                    break;
                case "onAdLoadTimeout":
                    if (mNeedCallbackData) {
                        sendCallbackBroadcast(50800, "", "onAdLoadTimeout = " + (String) adCallbackInfo);
                    }
                    break;
                case "onNoAdError":
                    mHandler.removeMessages(WAIT_FOR_AD_LOAD);
                    if (mNeedCallbackData) {
                        sendCallbackBroadcast(50800, "", "onNoAdError = " + (String) adCallbackInfo);
                    }
                    finish();
                    break;
                // Show, click and dismiss states from the sticky broadcast are ignored; only the
                // live listener reacts to them.
                case "onAdShow":
                    break;
                case "onAdClick":
                    break;
                case "onAdDismiss":
                    break;
            }
        }
    }


    /**
     * Eye ad flow: onAnimationStart runs the zoom-out and calls onFinished at its end; onAdDismiss
     * clears the manager's static data, destroys the eye ad and finishes.
     */
    private void showSplashEyeAd(IATSplashEyeAd iatSplashEyeAd) {
        GodSDK.getInstance().getDebugger().d("showSplashEyeAd show : ");
        iatSplashEyeAd.show(this, null, new ATSplashEyeAdListener() {
            @Override
            public void onAnimationStart(final View view) {
                final SplashZoomOutManager zoomOutManager = SplashZoomOutManager.getInstance(getApplicationContext());

                // A null suggested size leaves the zoom-out manager's current size unchanged.
                int[] size =  iatSplashEyeAd.getSuggestedSize(getApplicationContext());
                if(size != null) {
                    zoomOutManager.setSplashEyeAdViewSize(size[0],size[1]);
                }
                zoomOutManager.setSplashInfo(view, getWindow().getDecorView());

                ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
                // The content view is passed as both the animation root and the target container.
                zoomOutManager.startZoomOut(view, contentView, contentView,
                        new SplashZoomOutManager.AnimationCallBack() {
                            @Override
                            public void animationStart(int time) {
                                GodSDK.getInstance().getDebugger().i("showSplashEyeAd : animationStart animationTime = " + time);
                            }

                            @Override
                            public void animationEnd() {
                                GodSDK.getInstance().getDebugger().i("showSplashEyeAd : onAdDismiss animationEnd .");
                                iatSplashEyeAd.onFinished();
                            }
                        });
            }

            @Override
            public void onAdDismiss(boolean isSupportEyeSplash, String errorMsg) {
                GodSDK.getInstance().getDebugger().i("showSplashEyeAd : onAdDismiss isSupportEyeSplash = " + isSupportEyeSplash + " ,errorMsg = " + errorMsg);
                SplashZoomOutManager zoomOutManager = SplashZoomOutManager.getInstance(getApplicationContext());
                zoomOutManager.clearStaticData();
                iatSplashEyeAd.destroy();
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToponConstants.splashAdIsShowing = false;
        // Detaches this activity from the shared helper so later ad events do not touch its views.
        ATSplashHelper.getInstance().setToponSplashAdStatusListener(null);
        // Either the named activity is started or finish() set mRequestCode as the result.
        if (mJump2Activity != null) {
            AdUtils.startActivity(this, mJump2Activity);
        }
    }

    @Override
    public void finish() {
        // The result has to be set before finishing to reach the caller.
        if (mJump2Activity == null) {
            // Only without a jump target; for example, with no request-code extra the caller
            // receives 100.
            setResult(mRequestCode);
        }
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home presses are consumed so the user cannot leave the splash early.
        if (KeyEvent.KEYCODE_BACK == keyCode || KeyEvent.KEYCODE_HOME == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private Intent getStickBroadCastData() {
        // Passing a null receiver only returns the current sticky intent for this action, or null,
        // without registering anything.
        IntentFilter intentFilter = new IntentFilter(".splash.ad.status.stick.event");
        return registerReceiver(null, intentFilter);
    }

    /**
     * Codes used: 50000 loaded, 50100 shown, 50505 clicked, 50200 dismissed, 50800 timeout or no
     * ad.
     */
    private void sendCallbackBroadcast(int recultCode, String callbackJson, String extra) {
        Intent intent = new Intent("toponsdk.show.ad.callback.action");
        intent.putExtra("show_ad_status", recultCode);
        intent.putExtra("callback_json", callbackJson);
        intent.putExtra("callback_extra", extra);
        LocalBroadcastManager.getInstance(AdSplashActivity.this).sendBroadcast(intent);
    }

    private void setDisplayCutoutMode(int cutoutMode) {
        // layoutInDisplayCutoutMode exists only from API 28, so older devices keep the window's
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = cutoutMode;
            getWindow().setAttributes(lp);
        }
    }


}
