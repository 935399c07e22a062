/*
 * Adapts the ad SDK to the plugin protocol for four ad types (banner, native, rewarded video and
 * native banner) and launches native and splash ad activities through map-based special methods.
 * preloadAds and showAds parse a JSON params string and dispatch by AdsType: preload creates or
 * reuses the SDK objects and views and starts loading, and show attaches, renders or plays what
 * preload prepared. Native and rewarded video shows need an earlier preload, and a banner show
 * reattaches the banner view that preload built and loaded. State lives in fields shared by all
 * calls: the current activity, the first listener received, the banner and native views and the
 * reward ad. Every outcome goes through callbackResult, which posts a numeric status code, a
 * message and an extras map to the listener on the main thread.
 */
package com.lanveria.godsdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.nativead.banner.api.ATNativeBannerConfig;
import com.anythink.nativead.banner.api.ATNativeBannerListener;
import com.anythink.nativead.banner.api.ATNativeBannerSize;
import com.anythink.nativead.banner.api.ATNativeBannerView;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.lanveria.godsdk.callback.AdsListener;
import com.lanveria.godsdk.callback.CallbackStatus;
import com.lanveria.godsdk.callback.SpecialMethodListener;
import com.lanveria.godsdk.core.topon.AdNativeActivity;
import com.lanveria.godsdk.core.topon.AdNativeSplashActivity;
import com.lanveria.godsdk.core.topon.AdSplashActivity;
import com.lanveria.godsdk.core.topon.AdUtils;
import com.lanveria.godsdk.core.topon.NativeAsRender;
import com.lanveria.godsdk.core.topon.ToponConstants;
import com.lanveria.godsdk.protocol.AdsPluginProtocol;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class GodSDKToponADSDK implements AdsPluginProtocol {


    /**
     * Values of native_banner_wh_ratio_type; showNativeBannerAd maps each one to the SDK native
     * banner size of the same name.
     */
    private static final int BANNER_SIZE_640x150 = 0;
    private static final int BANNER_SIZE_320x50 = 1;
    private static final int BANNER_SIZE_AUTO = 2;

    /**
     * The one banner view shared by preload, show, hide and the close callback. Preload destroys
     * and replaces it only when it is attached; show, hide and close only detach it.
     */
    public ATBannerView mBannerView;
    /**
     * Replaced by every preloadAds and showAds call. It is used for resource lookups, new views,
     * layout sizes and the reward video show.
     */
    private Activity mActivity;
    /**
     * Set only by the first preloadAds or showAds call that finds it null, so later listeners
     * passed in are ignored. callbackResult drops every event while it is still null.
     */
    private AdsListener mAdsListener;

    /**
     * The native ad last rendered. showNativeAd replaces it only when the SDK hands back a newly
     * loaded ad.
     */
    public NativeAd mNativeAd;

    /**
     * Created on the first native preload with that call's ad_id. Later preloads reuse it, so a
     * different ad_id does not change its placement.
     */
    private ATNative mATNative;

    /**
     * Hidden host view that preloadNativeAd places in the container and showNativeAd fills and
     * reveals. showNativeAd treats a null value as "no preload yet".
     */
    private ATNativeAdView mAtNativeAdView;

    private FrameLayout mNativeAdFrameLayout;
    /**
     * Overlay frame that holds mBannerView and is added to the window content at the banner_view_x
     * and banner_view_y offsets.
     */
    private FrameLayout bannerAdContainerView;

    /**
     * Created on the first native show and reused for every later render.
     */
    private NativeAsRender mNativeAsRender;

    /**
     * Created with the first ad_id seen. Later preloads reuse it and check readiness or loading
     * state for that same placement.
     */
    private ATRewardVideoAd mRewardVideoAd;

    /**
     * Rebuilt on each native preload. The native load listener reads this field when it fires, so
     * it reports with the map of the latest preload.
     */
    private Map<String, Object> mNativeAdCallbackMap;

    /**
     * Extras shared by every reward video event. Created once; each preload replaces
     * request_params and each event replaces ad_callback_info.
     */
    private Map<String, Object> rvAdCallbackMap;

    /**
     * First splash map kept while hot launch is on. Later maps are ignored while it is set, and
     * its splash_ad_show_count goes down by one on every launch.
     */
    private Map<String, Object> mSplashAdParamMap;


    /**
     * Set by each reward video preload and cleared on close, so the loaded and failed events of
     * the automatic reload after close are not reported.
     */
    private boolean userLoad;   // 表明是否是在调用预加载

    /**
     * Snapshot taken from checkAdStatus during preload, before load is called. True makes the
     * preload report the loading code instead of starting a second request.
     */
    private boolean adIsLoading; //广告是否正在加载中

    @Override
    public String getAdsChannel() {
        // Also sent with every callback by callbackResult, so the listener can tell which channel
        // reported.
        return "topon";
    }

    /**
     * Missing keys take the JSON defaults: 0, false, an empty string, or the fallback given in the
     * call. If params is not valid JSON, the failure code is reported with null extras and nothing
     * is loaded.
     */
    @Override
    public void preloadAds(Activity activity, AdsType type, String params, AdsMode mode, AdsListener listener) {
        GodSDK.getInstance()
                .getDebugger()
                .i("preloadAds ...");
        mActivity = activity;
        if (mAdsListener == null) {
            mAdsListener = listener;
        }
        try {
            JSONObject jsonObject = new JSONObject(params);
            String adId = jsonObject.optString("ad_id");
            String aContainerViewName = jsonObject.optString("ad_container_name");
            String extra = jsonObject.optString("extra");
            switch (type) {
                case AD_TYPE_BANNER:
                    // Defaults are the screen width in pixels and a width-to-height ratio of 6.4.
                    // For example, a 1080-pixel-wide screen gives a banner 1080 wide and 168 high.
                    int width = mActivity.getResources()
                            .getDisplayMetrics().widthPixels;
                    int bannerWidth = jsonObject.optInt("banner_width", width);
                    double bannerRatio = jsonObject.optDouble("banner_ratio", 6.4);
                    int x = jsonObject.optInt("banner_view_x");
                    int y = jsonObject.optInt("banner_view_y");
                    String scenario_id= jsonObject.optString("scenario_id");
                    boolean showBannerAdDirect = jsonObject.optBoolean("show_banner_ad_direct");
                    preloadBannerAd(params, adId, x, y, bannerWidth, (float) bannerRatio, scenario_id);
                    break;
                case AD_TYPE_NATIVE:

                    // Both sizes default to 0 when absent. They size the host view inside its
                    // container and go to the SDK as local extras.
                    int adImageWidth = jsonObject.optInt(ToponConstants.NATIVE_AD_IMAGE_WIDTH);
                    int adImageHeight = jsonObject.optInt("tt_image_height");
                    preloadNativeAd(params, adId, aContainerViewName, extra, adImageWidth, adImageHeight);
                    break;
                case AD_TYPE_REWARD_VIDEO:
                    String userId = jsonObject.optString("user_id");
                    String customData = jsonObject.optString("custom_data");
                    boolean rewardVideoAdShow = jsonObject.optBoolean("show_video_ad_direct", false);
                    preloadRewardVideoAd(params, adId, userId, customData);
                    break;
                case AD_TYPE_NATIVE_BANNER:
                    // These values do not change the preload result. preloadNativeBannerAd reports
                    // success at once, and the banner is built and loaded only in
                    // showNativeBannerAd.
                    int nativeBannerWHRatioType = jsonObject.optInt("native_banner_wh_ratio_type");
                    int nativeBannerWidth = jsonObject.optInt("native_banner_width");
                    int nativeBannerHeight = jsonObject.optInt("native_banner_height");
                    preloadNativeBannerAd(params, adId, aContainerViewName, nativeBannerWHRatioType, nativeBannerWidth,
                            nativeBannerHeight, extra);
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Extras are null here because no type-specific map has been built yet.
            callbackResult(50800, null, "JSONException ："+e.getMessage());
        }
    }

    /**
     * Reports at once either "ready" (the loaded code) or "already loading" (50508). Otherwise it
     * starts a load whose result arrives through the listener set below. For example, a second
     * preload during a request in flight sees isLoading true, reports 50508 and returns.
     */
    private void preloadRewardVideoAd(String params, String adId, String userId, String customData) {
        GodSDK.getInstance().getDebugger().i("preloadRewardVideoAd , adId = " + adId);
        if (mRewardVideoAd == null) {
            mRewardVideoAd = new ATRewardVideoAd(mActivity, adId);
        }
        if(rvAdCallbackMap == null){
            rvAdCallbackMap = new HashMap<>();
        }
        rvAdCallbackMap.put("request_params", params);
        rvAdCallbackMap.put("ad_type", AdsType.AD_TYPE_REWARD_VIDEO.getType());
        userLoad = true;
        // Status is read before the listener is replaced and before load is called, so it reflects
        // only requests started earlier.
        ATAdStatusInfo atAdStatusInfo = mRewardVideoAd.checkAdStatus();
        adIsLoading = atAdStatusInfo.isLoading();
        // A fresh listener replaces the previous one on every preload. Play, click, reward and
        // close events are always reported; loaded and failed events depend on userLoad.
        mRewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean status) {
                GodSDK.getInstance().getDebugger().i("onDeeplinkCallback:"+atAdInfo.toString()+"--status:"+status);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                GodSDK.getInstance().getDebugger().i("onDownloadConfirm:"+atAdInfo.toString());
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                GodSDK.getInstance().getDebugger().i("onRewardedVideoAdLoaded");
                // Only loads started while userLoad is set are reported. This hides the silent
                // reload that onRewardedVideoAdClosed starts.
                if(userLoad){
                    GodSDK.getInstance().getDebugger().i("onRewardedVideoAdLoaded callback");
                    callbackResult(50000, rvAdCallbackMap, "onRewardedVideoAdLoaded");
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError errorCode) {
                GodSDK.getInstance().getDebugger().i("onRewardedVideoAdFailed error:" + errorCode.printStackTrace());
                if(userLoad){
                    callbackResult(50800, rvAdCallbackMap, "onRewardedVideoAdFailed error:"+ errorCode.getFullErrorInfo());
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                GodSDK.getInstance().getDebugger().i("onRewardedVideoAdPlayStart ...");
                // ad_callback_info in the shared map is overwritten by each event, so it holds the
                // latest event's ad info.
                rvAdCallbackMap.put("ad_callback_info", atAdInfo.toString());
                callbackResult(50502, rvAdCallbackMap, "onRewardedVideoAdPlayStart");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                GodSDK.getInstance().getDebugger().i("onRewardedVideoAdPlayEnd ...");
                rvAdCallbackMap.put("ad_callback_info", atAdInfo.toString());
                callbackResult(50504, rvAdCallbackMap, "onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo atAdInfo) {
                GodSDK.getInstance().getDebugger().i("onRewardedVideoAdPlayFailed error:" + errorCode.printStackTrace());
                rvAdCallbackMap.put("ad_callback_info", atAdInfo.toString());
                callbackResult(50501, rvAdCallbackMap, "onRewardedVideoAdPlayFailed error:"+ errorCode.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                GodSDK.getInstance().getDebugger().i("onRewardedVideoAdClosed ...");
                //关闭后重新加载广告
                mRewardVideoAd.load();
                userLoad = false;
                rvAdCallbackMap.put("ad_callback_info", atAdInfo.toString());
                callbackResult(50506, rvAdCallbackMap, "onRewardedVideoAdClosed");
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                GodSDK.getInstance().getDebugger().i("onRewardedVideoAdPlayClicked ...");
                rvAdCallbackMap.put("ad_callback_info", atAdInfo.toString());
                callbackResult(50505, rvAdCallbackMap, "onRewardedVideoAdPlayClicked");
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                GodSDK.getInstance().getDebugger().i("networkFirmId : " +atAdInfo.getNetworkFirmId()+" onReward ...");
                rvAdCallbackMap.put("ad_callback_info", atAdInfo.toString());
                callbackResult(50507, rvAdCallbackMap, "onReward");
            }
        });

        //设置userId和用户的自定义数据信息
        if(!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(customData)){
            HashMap<String, Object> localExtraMap = new HashMap<>();
            localExtraMap.put("user_id", userId);
            localExtraMap.put("user_custom_data", customData);
            mRewardVideoAd.setLocalExtra(localExtraMap);
        }

        // Checked after the listener is in place, so a cached ad reports ready with no request
        // made.
        if (mRewardVideoAd.isAdReady()) {
            callbackResult(50000, rvAdCallbackMap, "onRewardedVideoAd is ready.");
            return;
        }
        if (adIsLoading) {
            callbackResult(50508, rvAdCallbackMap, "广告正在加载中 ...");
            return;
        }
        mRewardVideoAd.load();

    }

    /**
     * Sets up the native request and a hidden host view in the named container. The container is
     * cleared first, so the host view is its only child.
     */
    private void preloadNativeAd(String params, String adId, String aDContainerViewName, String extra,
            int adImageWidth,
            int adImageHeight) {
        GodSDK.getInstance().getDebugger().i("preloadNativeAd");
        mNativeAdCallbackMap = new HashMap<>();
        mNativeAdCallbackMap.put("ad_type", AdsType.AD_TYPE_NATIVE.getType());
        mNativeAdCallbackMap.put("request_params", params);
        // The listener is bound once, when the native object is created. Because it reads
        // mNativeAdCallbackMap on each event, it reports with whichever map the latest preload
        // built.
        if (mATNative == null) {
            mATNative = new ATNative(mActivity, adId, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    GodSDK.getInstance().getDebugger().i("onNativeAdLoaded  ...");
                    callbackResult(50000, mNativeAdCallbackMap, "onNativeAdLoaded");
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    GodSDK.getInstance().getDebugger().i("onNativeAdLoadFail : " + adError.printStackTrace());
                    callbackResult(50800, mNativeAdCallbackMap, "onNativeAdLoadFail");
                }
            });

        }
        // key_width and key_height carry the requested image size in pixels to the SDK. They are
        // replaced on every preload.
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", adImageWidth);
        localMap.put("key_height", adImageHeight);
        mATNative.setLocalExtra(localMap);

        if (mAtNativeAdView == null) {
            mAtNativeAdView = new ATNativeAdView(mActivity);
        }
        // Kept hidden until showNativeAd renders an ad into it.
        mAtNativeAdView.setVisibility(View.GONE);
        // The container named by ad_container_name must exist in the current activity layout:
        // without it the preload fails.
        mNativeAdFrameLayout = mActivity.findViewById(getViewId(aDContainerViewName));
        if (mNativeAdFrameLayout != null) {
            mNativeAdFrameLayout.removeAllViews();
        } else {
            callbackResult(50800, mNativeAdCallbackMap, "no container " + aDContainerViewName);
            return;
        }
        printContainerInfo("nativeAdFrameLayout", mNativeAdFrameLayout);
        // On a repeat preload into the same container, removeAllViews above has already detached
        // the reused host view, so it can be added again.
        mNativeAdFrameLayout.addView(mAtNativeAdView, adImageWidth, adImageHeight);
        // The result arrives through the listener bound when mATNative was created.
        mATNative.makeAdRequest();
    }

    /**
     * An attached banner is destroyed and replaced by a new one. The new banner is placed at (x,
     * y) in its overlay and loaded, and it stays invisible after loading until showBannerAd
     * reveals it.
     */
    private void preloadBannerAd(String params, String adId, int x, int y, int bannerWidth, float bannerRatio,
            String scenario) {
        GodSDK.getInstance().getDebugger().i("preloadBannerAd");
        // Detached first so the overlay can be added to the window again below, because a view
        // that already has a parent cannot be added a second time.
        if (bannerAdContainerView != null && bannerAdContainerView.getParent() != null) {
            ((ViewGroup) bannerAdContainerView.getParent()).removeView(bannerAdContainerView);
        }
        if (mBannerView != null && mBannerView.getParent() != null) {
            mBannerView.destroy();
            ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
            // A destroyed banner cannot load again: a new one is made below.
            mBannerView = null;
        }

        // A banner that exists but is detached, for example after hideAds or a close, is reused as
        // it is, without being destroyed.
        if (mBannerView == null) {
            mBannerView = new ATBannerView(mActivity);
        }

        if (!TextUtils.isEmpty(scenario)){
            mBannerView.setScenario(scenario);
        }

        mBannerView.setVisibility(View.VISIBLE);
        mBannerView.setPlacementId(adId);
        // Height is the width divided by the ratio, truncated. For example, 720 wide at 6.4 gives
        // 112.5, so 112.
        int bannerHeight = (int) (bannerWidth / bannerRatio);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bannerWidth, bannerHeight);
        mBannerView.setLayoutParams(layoutParams);

        if (bannerAdContainerView == null) {
            bannerAdContainerView = new FrameLayout(mActivity);
        }
        // Any earlier banner was detached from the overlay above, so the new one is its only
        // child.
        bannerAdContainerView.addView(mBannerView, layoutParams);
        bannerAdContainerView.setX(x);
        bannerAdContainerView.setY(y);

        // The overlay gets the same banner-sized params, so the window overlay is only as large as
        // the banner.
        mActivity.getWindow()
                .addContentView(bannerAdContainerView, layoutParams);

        // A new map for each preload, captured by the listener below. Show, click, close and
        // refresh events overwrite its ad_callback_info.
        Map<String, Object> callbackMap = new HashMap<>();
        callbackMap.put("ad_type", AdsType.AD_TYPE_BANNER.getType());
        callbackMap.put("request_params", params);

        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                GodSDK.getInstance().getDebugger().i("onBannerLoaded ... ");
                // 加载成功后先隐藏，展示时再显示
                mBannerView.setVisibility(View.INVISIBLE);
                callbackResult(50000, callbackMap, "onBannerLoaded");
            }

            @Override
            public void onBannerFailed(AdError adError) {
                GodSDK.getInstance().getDebugger().e("onBannerFailed : " + adError.printStackTrace());
                callbackResult(50800, callbackMap, "onBannerFailed");
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
                GodSDK.getInstance().getDebugger().i("onBannerClicked : " + atAdInfo.toString());
                callbackMap.put("ad_callback_info", atAdInfo.toString());
                callbackResult(50505, callbackMap, "onBannerClicked");
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                GodSDK.getInstance().getDebugger().i("onBannerShow : " + atAdInfo.toString());
                callbackMap.put("ad_callback_info", atAdInfo.toString());
                callbackResult(50100, callbackMap, "onBannerShow");
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                GodSDK.getInstance().getDebugger().i("onBannerClose ... ");
                // Close detaches the overlay and the banner but does not destroy the banner, so
                // showBannerAd or the next preload can reattach it.
                if (bannerAdContainerView != null && bannerAdContainerView.getParent() != null) {
                    ((ViewGroup) bannerAdContainerView.getParent()).removeView(bannerAdContainerView);
                }
                if (mBannerView != null && mBannerView.getParent() != null) {
                    ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
                }
                callbackMap.put("ad_callback_info", atAdInfo.toString());
                callbackResult(50506, callbackMap, "onBannerClose");
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                GodSDK.getInstance().getDebugger().i("onBannerAutoRefreshed : " +atAdInfo.toString());
                callbackMap.put("ad_callback_info", atAdInfo.toString());
                callbackResult(50509, callbackMap, "onBannerAutoRefreshed");
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                GodSDK.getInstance().getDebugger().i("onBannerAutoRefreshFail : " + adError.printStackTrace());
                callbackResult(50510, callbackMap, "onBannerAutoRefreshFail : "+adError.printStackTrace());
            }
        });
        // The listener is already replaced at this point, so a request still in progress reports
        // through it and this call's map, and no second request is made.
        ATAdStatusInfo atAdStatusInfo = mBannerView.checkAdStatus();
        if(atAdStatusInfo.isLoading()){ //广告请求正在中
            return;
        }
        mBannerView.loadAd();
    }

    /**
     * Loads nothing. It reports success at once with the native banner type so callers can go
     * straight to showAds, which builds and loads the banner.
     */
    private void preloadNativeBannerAd(String params, String adId, String aDContainerViewName, int whRatioType,
            int bannerWidth, int bannerHeight, String extra) {
        GodSDK.getInstance().getDebugger().i("preloadNativeBannerAd");
        Map<String, Object> callbackMap = new HashMap<>();
        callbackMap.put("ad_type", AdsType.AD_TYPE_NATIVE_BANNER.getType());
        callbackMap.put("request_params", params);
        callbackResult(50000, callbackMap, "NativeBannerAd Direct display");
    }

    private void preloadSplashAd(String aContainerViewName) {
    }

    /**
     * Unlike preloadAds, this catches any exception, not only JSON errors. Each one is reported as
     * the failure code with request_params in the extras.
     */
    @Override
    public void showAds(Activity activity, AdsType type, String params, AdsMode mode, AdsListener listener) {
        GodSDK.getInstance().getDebugger().i("showAds : adsType =  " + type);
        if (mAdsListener == null) {
            mAdsListener = listener;
        }
        mActivity = activity;
        try {
            JSONObject jsonObject = new JSONObject(params);
            String adId = jsonObject.optString("ad_id");
            String aContainerViewName = jsonObject.optString("ad_container_name");
            switch (type) {
                case AD_TYPE_BANNER:
                    // The defaults are the preload's: the full screen width and 6.4.
                    int bannerWidth = jsonObject.optInt("banner_width",
                            mActivity.getResources().getDisplayMetrics().widthPixels);
                    double bannerRatio = jsonObject.optDouble("banner_ratio", 6.4);
                    int x = jsonObject.optInt("banner_view_x");
                    int y = jsonObject.optInt("banner_view_y");
                    String scenario_id = jsonObject.optString("scenario_id");
                    showBannerAd(adId, x, y, bannerWidth, (float) bannerRatio, scenario_id);
                    break;
                case AD_TYPE_NATIVE:
                    // Native and reward shows use the objects from an earlier preload. The native
                    // show ignores the container name because the preload already placed the host
                    // view.
                    showNativeAd(params, adId);
                    break;
                case AD_TYPE_REWARD_VIDEO:
                    String scenarioId = jsonObject.optString("scenario_id");
                    showRewardVideoAd(adId, scenarioId);
                    break;
                case AD_TYPE_NATIVE_BANNER:
                    int nativeBannerRatioType = jsonObject.optInt("native_banner_wh_ratio_type");
                    int nativeBannerWidth = jsonObject.optInt("native_banner_width");
                    int nativeBannerHeight = jsonObject.optInt("native_banner_height");
                    showNativeBannerAd(params, adId, aContainerViewName, nativeBannerRatioType, nativeBannerWidth,
                            nativeBannerHeight);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Map<String, Object> callbackMap = new HashMap<>();
            callbackMap.put("request_params", params);
            callbackResult(50800, callbackMap, "Exception ："+e.getMessage());
        }

    }

    /**
     * Builds one extras map for this show and dispatches on the ratio type. Each variant creates a
     * new native banner view on every show and puts it in the named container after clearing it.
     */
    private void showNativeBannerAd(String params, String adId, String aDContainerViewName, int whRatioType,
            int nativeBannerWidth,
            int nativeBannerHeight) {
        Map<String, Object> callbackMap = new HashMap<>();
        callbackMap.put("request_params", params);
        callbackMap.put("ad_type", AdsType.AD_TYPE_NATIVE_BANNER.getType());
        // Values other than 0, 1 or 2 match no case, so nothing is shown and no callback is made.
        switch (whRatioType){
            case BANNER_SIZE_640x150:
                showNativeBannerAd640x150(whRatioType, adId, aDContainerViewName, nativeBannerWidth, nativeBannerHeight, callbackMap);
                break;
            case BANNER_SIZE_320x50:
                showNativeBannerAd320x50(whRatioType, adId, aDContainerViewName, nativeBannerWidth, nativeBannerHeight, callbackMap);
                break;
            case BANNER_SIZE_AUTO:
                showNativeBannerAdAuto(whRatioType, adId, aDContainerViewName, nativeBannerWidth, nativeBannerHeight, callbackMap);
                break;
        }

    }

    /**
     * 原生banner 640x150 展示
     */
    private void showNativeBannerAd640x150(int whRatioType, String adId, String aDContainerViewName, int nativeBannerWidth, int nativeBannerHeight, Map<String, Object> callbackMap) {
        // Unlike the 320x50 and auto variants, this view is never hidden, so it takes up its
        // container even before an ad fills it.
        GodSDK.getInstance().getDebugger().i("showNativeBannerAd640x150 ... ");

        final ATNativeBannerView bannerView = new ATNativeBannerView(mActivity);
        ATNativeBannerConfig config640 = new ATNativeBannerConfig();
        config640.bannerSize = ATNativeBannerSize.BANNER_SIZE_640x150;   //标记为640x150的banner尺寸
        config640.ctaBgColor = Color.BLACK;//cta按钮的背景颜色
        bannerView.setBannerConfig(config640); //设置配置
        bannerView.setUnitId(adId); //设置广告位id
        // Width and height are pixel sizes from params and are 0 when absent.
        final FrameLayout.LayoutParams params640 = new FrameLayout.LayoutParams(nativeBannerWidth,nativeBannerHeight);
        bannerView.setBackgroundColor(Color.WHITE);
        // Clearing first means each show replaces whatever the container held, including an
        // earlier native banner.
        FrameLayout nativeBannerAdFrameLayout0 = mActivity.findViewById(getViewId(aDContainerViewName));
        if (nativeBannerAdFrameLayout0 != null) {
            nativeBannerAdFrameLayout0.removeAllViews();
        }
        printContainerInfo("nativeBannerAdFrameLayout0", nativeBannerAdFrameLayout0);
        nativeBannerAdFrameLayout0.addView(bannerView, params640);

        bannerView.setAdListener(new ATNativeBannerListener() {
            // Load success and auto-refresh events are only logged. Only error, click, close and
            // show reach the listener.
            @Override
            public void onAdLoaded() { //广告填充成功
                GodSDK.getInstance().getDebugger().i("showNativeBannerAd640x150 :  640---onAdLoaded----");
            }

            @Override
            public void onAdError(String s) {
                //广告填充错误，可以捕获错误原因
                GodSDK.getInstance().getDebugger().e("showNativeBannerAd640x150 :  640---onAdError----:" + s);
                callbackResult(50800, callbackMap, "showNativeBannerAd640x150 :  640---onAdError----:" + s);
            }

            @Override
            public void onAdClick(ATAdInfo entity) { //广告被点击，可以捕获点击事件
                GodSDK.getInstance().getDebugger().i("showNativeBannerAd640x150 :  640---onAdClick----");
                callbackMap.put("ad_callback_info", entity.toString());
                callbackResult(50505, callbackMap, "showNativeBannerAd640x150 :  640---onAdClick----");
            }

            @Override
            public void onAdClose() { //广告被关闭
                GodSDK.getInstance().getDebugger().i("showNativeBannerAd640x150 :  640---onAdClose----");
                callbackResult(50506, callbackMap, "showNativeBannerAd640x150 :  640---onAdClose----");
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                GodSDK.getInstance().getDebugger().i("showNativeBannerAd640x150 :  640---onAdShow----");
                callbackMap.put("ad_callback_info", entity.toString());
                callbackResult(50100, callbackMap, "showNativeBannerAd640x150 :  640---onAdShow----");
            }

            @Override
            public void onAutoRefresh(ATAdInfo entity) { //广告自动刷新
                GodSDK.getInstance().getDebugger().i("showNativeBannerAd640x150 : 640---onAutoRefresh--------");
            }

            @Override
            public void onAutoRefreshFail(String s) { //广告自动刷新错误
                GodSDK.getInstance().getDebugger().i("showNativeBannerAd640x150 : 640---onAutoRefreshFail----"+s);

            }
        });
        // Called last, after the view is in its container and its listener is set.
        bannerView.loadAd(null);
    }
    /**
     * 原生banner  320x50 展示
     */
    private void showNativeBannerAd320x50(int whRatioType, String adId, String aDContainerViewName, int nativeBannerWidth, int nativeBannerHeight, Map<String, Object> callbackMap) {
        // Starts hidden and becomes visible only in onAdLoaded, so on error the slot stays empty
        // and invisible.
        GodSDK.getInstance().getDebugger().i("showNativeBannerAd320x50 ... ");
        final ATNativeBannerView bannerView320 = new ATNativeBannerView(mActivity);
        ATNativeBannerConfig config320 = new ATNativeBannerConfig();
        config320.bannerSize = ATNativeBannerSize.BANNER_SIZE_320x50;   //标记为320x50的banner尺寸
        config320.ctaBgColor = Color.BLACK;//cta按钮的背景颜色
        bannerView320.setBannerConfig(config320); //设置配置
        bannerView320.setUnitId(adId); //设置广告位id
        bannerView320.setVisibility(View.GONE);
        bannerView320.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params320 = new LinearLayout.LayoutParams(nativeBannerWidth,nativeBannerHeight);
        FrameLayout nativeBannerAdFrameLayout1 = mActivity.findViewById(getViewId(aDContainerViewName));
        if (nativeBannerAdFrameLayout1 != null) {
            nativeBannerAdFrameLayout1.removeAllViews();
        }
        printContainerInfo("nativeBannerAdFrameLayout1", nativeBannerAdFrameLayout1);
        nativeBannerAdFrameLayout1.addView(bannerView320, params320);
        bannerView320.setAdListener(new ATNativeBannerListener(){
            @Override
            public void onAdLoaded() { //广告填充成功
                GodSDK.getInstance().getDebugger().i("showNativeBannerAd320x50 :  320---onAdLoaded----");
                // This is the only place this view becomes visible.
                bannerView320.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdError(String s) {
                //广告填充错误，可以捕获错误原因
                GodSDK.getInstance().getDebugger().e("showNativeBannerAd320x50 :  320---onAdError----:" + s);
                callbackResult(50800, callbackMap, "showNativeBannerAd320x50 :  320---onAdError----:" + s);
            }

            @Override
            public void onAdClick(ATAdInfo entity) { //广告被点击，可以捕获点击事件
                GodSDK.getInstance().getDebugger().i("showNativeBannerAd320x50 :  320---onAdClick----");
                callbackMap.put("ad_callback_info", entity.toString());
                callbackResult(50505, callbackMap, "showNativeBannerAd320x50 :  320---onAdClick----");
            }

            @Override
            public void onAdClose() { //广告被关闭，可以移除广告与 bannerView
                GodSDK.getInstance().getDebugger().i("showNativeBannerAd320x50 :  320---onAdClose----");
                callbackResult(50506, callbackMap, "showNativeBannerAd320x50 :  320---onAdClose----");

            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                GodSDK.getInstance().getDebugger().i("showNativeBannerAd320x50 :  320---onAdShow----");
                callbackMap.put("ad_callback_info", entity.toString());
                callbackResult(50100, callbackMap, "showNativeBannerAd320x50 :  320---onAdShow----");
            }

            @Override
            public void onAutoRefresh(ATAdInfo entity) { //广告自动刷新
                GodSDK.getInstance().getDebugger().i("showNativeBannerAd320x50 : 320---onAutoRefresh--------");
            }

            @Override
            public void onAutoRefreshFail(String s) { //广告自动刷新错误
                GodSDK.getInstance().getDebugger().i("showNativeBannerAd320x50 : 320---onAutoRefreshFail----"+s);
            }
        });
        bannerView320.loadAd(null);

    }
    /**
     * 原生banner  自动尺寸
     */
    private void showNativeBannerAdAuto(int whRatioType, String adId, String aDContainerViewName, int nativeBannerWidth, int nativeBannerHeight, Map<String, Object> callbackMap) {
        // Besides sizing the view, only this variant also passes the size to the SDK, as the
        // tt_image_width and tt_image_height local extras.
        GodSDK.getInstance().getDebugger().i("showNativeBannerAdAuto ... ");
        final ATNativeBannerView bannerViewAuto = new ATNativeBannerView(mActivity);

        bannerViewAuto.setUnitId(adId); //设置广告位id
        bannerViewAuto.setVisibility(View.GONE);
        //自适应模式
        ATNativeBannerConfig configAuto = new ATNativeBannerConfig();
        configAuto.bannerSize = ATNativeBannerSize.BANNER_SIZE_AUTO;   //标记为自适应的尺寸
        configAuto.isCtaBtnShow = true; //是否展示 CTA 按钮
        configAuto.ctaBgColor = Color.BLACK;//cta按钮的背景颜色
        configAuto.ctaColor = Color.GREEN; //cta按钮的文字颜色
        configAuto.titleColor = Color.WHITE; //标题字体颜色
        bannerViewAuto.setBannerConfig(configAuto);

        // These are the same pixel sizes used for the layout params below; both are 0 when absent
        // from params.
        Map<String, Object> localMapAuto = new HashMap<>();
        localMapAuto.put("tt_image_width", nativeBannerWidth);
        localMapAuto.put("tt_image_height", nativeBannerHeight);
        bannerViewAuto.setLocalExtra(localMapAuto);
        bannerViewAuto.setBackgroundColor(Color.WHITE);

        FrameLayout.LayoutParams paramsAuto = new FrameLayout.LayoutParams(nativeBannerWidth,nativeBannerHeight);
        FrameLayout nativeBannerAdFrameLayout2 = mActivity.findViewById(getViewId(aDContainerViewName));
        if (nativeBannerAdFrameLayout2 != null) {
            nativeBannerAdFrameLayout2.removeAllViews();
        }
        printContainerInfo("nativeBannerAdFrameLayout2", nativeBannerAdFrameLayout2);
        nativeBannerAdFrameLayout2.addView(bannerViewAuto, paramsAuto);

        bannerViewAuto.setAdListener(new ATNativeBannerListener() {
            @Override
            public void onAdLoaded() { //广告填充成功
                GodSDK.getInstance().getDebugger().i("showNativeBannerAdAuto :  auto---onAdLoaded----");
                // As in the 320x50 variant, the view stays hidden unless an ad loads.
                bannerViewAuto.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdError(String s) //广告填充错误，可以捕获错误原因
            {
                GodSDK.getInstance().getDebugger().e("showNativeBannerAdAuto :  auto---onAdError----:" + s);
                callbackResult(50800, callbackMap, "showNativeBannerAdAuto :  auto---onAdError----:" + s);
            }

            @Override
            public void onAdClick(ATAdInfo entity) {//广告被点击，可以捕获点击事件
                GodSDK.getInstance().getDebugger().i("showNativeBannerAdAuto :  auto---onAdClick----");
                callbackMap.put("ad_callback_info", entity.toString());
                callbackResult(50505, callbackMap, "showNativeBannerAdAuto :  auto---onAdClick----");
            }

            @Override
            public void onAdClose() { //广告被关闭，可以移除广告与 bannerView
                GodSDK.getInstance().getDebugger().i("showNativeBannerAdAuto :  auto---onAdClose----");
                callbackResult(50506, callbackMap, "showNativeBannerAdAuto :  auto---onAdClose----");
            }

            @Override
            public void onAdShow(ATAdInfo entity) { //广告曝光
                GodSDK.getInstance().getDebugger().i("showNativeBannerAdAuto :  auto---onAdShow----");
                callbackMap.put("ad_callback_info", entity.toString());
                callbackResult(50100, callbackMap, "showNativeBannerAdAuto :  auto---onAdShow----");
            }

            @Override
            public void onAutoRefresh(ATAdInfo entity) { //广告自动刷新
                GodSDK.getInstance().getDebugger().i("showNativeBannerAdAuto : auto---onAutoRefresh--------");
            }

            @Override
            public void onAutoRefreshFail(String s) { //广告自动刷新错误
                GodSDK.getInstance().getDebugger().i("showNativeBannerAdAuto : auto---onAutoRefreshFail----"+s);
            }
        });
        bannerViewAuto.loadAd(null);
    }

    /**
     * Reattaches the banner that preloadBannerAd loaded and starts no new load. Without a preload,
     * a new banner view is created and placed, but nothing loads it.
     */
    private void showBannerAd(String adId, int x, int y, int bannerWidth, float bannerRatio, String scenario) {
        GodSDK.getInstance().getDebugger().i("showBannerAd ... ");
        // Order matters: the overlay leaves the window and the banner leaves the overlay before
        // both are added back, because a view that has a parent cannot be added again.
        if (bannerAdContainerView != null && bannerAdContainerView.getParent() != null) {
            ((ViewGroup) bannerAdContainerView.getParent()).removeView(bannerAdContainerView);
        }
        if (mBannerView != null && mBannerView.getParent() != null) {
            ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
        }
        if (mBannerView == null) {
            mBannerView = new ATBannerView(mActivity);
        }
        // Undoes the INVISIBLE state set when the banner loaded.
        mBannerView.setVisibility(View.VISIBLE);
        mBannerView.setPlacementId(adId);
        // Same width-over-ratio rule as preload, so the same params give the same size as at load
        // time.
        int bannerHeight = (int) (bannerWidth / bannerRatio);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bannerWidth, bannerHeight);
        mBannerView.setLayoutParams(layoutParams);

        if (bannerAdContainerView == null) {
            bannerAdContainerView = new FrameLayout(mActivity);
        }
        bannerAdContainerView.addView(mBannerView, layoutParams);
        bannerAdContainerView.setX(x);
        bannerAdContainerView.setY(y);
        mActivity.getWindow()
                .addContentView(bannerAdContainerView, layoutParams);
    }

    /**
     * Needs preloadNativeAd to have run. It takes the newest loaded ad, binds event and close
     * listeners, renders the ad into the hidden host view and then reveals it.
     */
    private void showNativeAd(String params, String adId) {
        GodSDK.getInstance().getDebugger().i("showNativeAd ... ");
        if (mAtNativeAdView == null) {
            GodSDK.getInstance().getDebugger().i("please call method preloadAds first !");
            return;
        }
        // Each show takes the ad loaded since the last one; with none, the last ad is shown again.
        NativeAd loaded = mATNative.getNativeAd();
        if (loaded != null) {
            mNativeAd = loaded;
        }

        mNativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                GodSDK.getInstance().getDebugger().i("native ad onAdImpressed--------\n" + entity.toString());
                // Impression and click put the ad info string under request_params in the shared
                // native map, replacing the preload's params.
                mNativeAdCallbackMap.put("request_params", entity.toString());
                callbackResult(50100, mNativeAdCallbackMap, "native ad onAdImpressed");
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                GodSDK.getInstance().getDebugger().i("native ad onAdClicked--------\n" + entity.toString());
                mNativeAdCallbackMap.put("request_params", entity.toString());
                callbackResult(50505, mNativeAdCallbackMap, "native ad onAdClicked");

            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                GodSDK.getInstance().getDebugger().i("native ad onAdVideoStart--------");
                // Video start and end are reported with null extras.
                callbackResult(50502, null, "native ad onAdVideoStart");
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                GodSDK.getInstance().getDebugger().i("native ad onAdVideoEnd--------");
                callbackResult(50504, null, "native ad onAdVideoEnd");
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
                GodSDK.getInstance().getDebugger().i("native ad onAdVideoProgress-------- : " + progress);

            }

        });

        // Closing removes only the host view from its container and sends no callback.
        // mAtNativeAdView keeps its reference, so the next preload clears the container and adds
        // the view back.
        mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                //点击广告的关闭按钮时移除广告视图
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });

        // Created with the application context.
        if (mNativeAsRender == null) {
            mNativeAsRender = new NativeAsRender(mActivity.getApplicationContext());
        }

        if (mAtNativeAdView != null) {
            // Render fills the host view, the view is made visible, and prepare then gets the
            // click view the renderer reports.
            mNativeAd.renderAdView(mAtNativeAdView, mNativeAsRender);
            mAtNativeAdView.setVisibility(View.VISIBLE);
            mNativeAd.prepare(mAtNativeAdView, mNativeAsRender.getClickView(),null);
        } else {
            GodSDK.getInstance().getDebugger().i("please call method preloadAds first !");
        }
    }

    /**
     * Shows only if an ad is ready now. Otherwise it reports the same code as a play failure and
     * does not load. The scenario is passed to the SDK only when it is non-empty.
     */
    private void showRewardVideoAd(String adId, String scenarioId) {
        GodSDK.getInstance().getDebugger().i("showRewardVideoAd");
        if (mRewardVideoAd == null) {
            GodSDK.getInstance().getDebugger().i("please call method preloadAds first !");
            return;
        }
        if (mRewardVideoAd.isAdReady()) {
            if (!TextUtils.isEmpty(scenarioId)) {
                mRewardVideoAd.show(mActivity, scenarioId);
                return;
            }
            mRewardVideoAd.show(mActivity);
        } else {
            callbackResult(50501, rvAdCallbackMap, "video ad show fail ...");
        }
    }

    /**
     * Only banners can be hidden; the other types match no case and are ignored.
     */
    @Override
    public void hideAds(Activity activity, AdsType type, String params, AdsMode mode, AdsListener listener) {
        switch (type) {
            case AD_TYPE_BANNER:
                hideBannerAds();
                break;
        }
    }

    /**
     * Detaches without destroying, leaving mBannerView for a later showBannerAd or preload to
     * reattach.
     */
    private void hideBannerAds() {
        GodSDK.getInstance().getDebugger().d("hideBannerAds =========");
        if (bannerAdContainerView != null && bannerAdContainerView.getParent() != null) {
            ((ViewGroup) bannerAdContainerView.getParent()).removeView(bannerAdContainerView);
        }
        if (mBannerView != null && mBannerView.getParent() != null) {
            ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
        }
    }

    /**
     * Points are not supported by this channel: the query returns 0 and spending does nothing.
     */
    @Override
    public float queryPoints() {
        return 0;
    }

    @Override
    public void spendPoints(int points) {

    }

    /**
     * Passes a non-empty map to the SDK's custom map setup and reports success with 30000 as both
     * main and sub status. A null or empty map returns null with no callback.
     */
    public Map<String, Object> initCustomMap(Map<String, Object> map,
            SpecialMethodListener specialMethodListener) {
        if (map == null || map.isEmpty()) {
            GodSDK.getInstance().getDebugger()
                    .d("GodSDKTopOnAdSDK SpecialMethod initCustomMap: map is null or map contains no key-value mappings !");
            return null;
        }
        ATSDK.initCustomMap(map);
        GodSDK.getInstance()
                .getDebugger()
                .d("GodSDKTopOnADSDK SpecialMethod initCustomMap:" + map);
        if (specialMethodListener != null) {
            CallbackStatus callbackStatus = CallbackStatus.obtain();
            callbackStatus.setMainStatus(30000);
            callbackStatus.setSubStatus(30000);
            specialMethodListener.onCallSuccess(callbackStatus, map);
        }

        return map;
    }

    /**
     * native_type picks the activity: absent or 0 opens AdNativeActivity, and any other value
     * opens AdNativeSplashActivity. When present it must be an Integer, because it is unboxed by a
     * cast. The map is returned as given.
     */
    public Map<String, Object> startADNativeSplashActivity(Map<String, Object> map,
            SpecialMethodListener specialMethodListener) {
        if (map == null || map.isEmpty()) {
            GodSDK.getInstance().getDebugger().d(
                    "GodSDKTopOnADSDK SpecialMethod startAdNativeSplashActivity: map is null or map contains no key-value mappings !");
            return null;
        }
        GodSDK.getInstance().getDebugger().d("GodSDKTopOnADSDK SpecialMethod startAdNativeSplashActivity ...");
        int nativeType = 0;
        if (map.containsKey("native_type")) {
            nativeType = (int) map.get("native_type");
        }
        if (nativeType == 0) {
            jump2ADNativeActivity(map);
        } else {
            jump2ADNativeSplashActivity(map);
        }
        return map;
    }

    /**
     * 开屏广告
     */
    public Map<String, Object> startSplashAdActivity(Map<String, Object> map,
            SpecialMethodListener specialMethodListener) {
        // Hot-launch example: a first map with splash_ad_show_count 3 turns hot launch on and is
        // stored. Each launch then lowers the stored count (3 to 2, then 1, then 0), and later
        // calls may pass null because the stored map is reused.
        GodSDK.getInstance().getDebugger().d("GodSDKTopOnADSDK SpecialMethod startSplashAdActivity ...");
        // A null or empty map is accepted only while hot launch holds a stored map.
        if ((map == null || map.isEmpty()) && (mSplashAdParamMap == null || !ToponConstants.supportHotLaunch)) {
            GodSDK.getInstance().getDebugger().d(
                    "GodSDKTopOnADSDK SpecialMethod startSplashAdActivity: map is null or map contains no key-value mappings !");
            return null;
        }

        Map<String, Object> returnMap = null;
        if (map != null && map.containsKey("splash_ad_show_count")){
            // Must be an Integer. More than 1 turns hot launch on and 1 or less turns it off. The
            // flag is a static field in ToponConstants, so it persists across calls; the countdown
            // alone never turns it off.
            ToponConstants.supportHotLaunch = (int) map.get("splash_ad_show_count") > 1;
        }

        if (ToponConstants.supportHotLaunch){
            // Only the first map is stored. While hot launch stays on, any later map is set aside
            // in favour of the stored one.
            if (mSplashAdParamMap == null){
                mSplashAdParamMap = map;
            }
            returnMap = processWithDifferentMap(mSplashAdParamMap);
        } else {
            // Without hot launch each call uses its own map. A null or empty map cannot reach
            // here, because the check above already returned null for it.
            returnMap = processWithDifferentMap(map);
        }
        return returnMap;
    }

    /**
     * Copies the map into extras for AdSplashActivity and starts it from the map's activity entry.
     * The four keys skipped below are used here instead of being passed on.
     */
    private Map<String, Object> processWithDifferentMap(Map<String, Object> splashAdParamMap) {
        Activity activity = (Activity) splashAdParamMap.get("activity");
        Intent intent = new Intent(activity, AdSplashActivity.class);
        Set<Map.Entry<String, Object>> entries = splashAdParamMap.entrySet();

        // Writes the lowered count back into the map, so the stored hot-launch map counts down
        // across launches (for example 2 becomes 1). splash_ad_show_count must be present as an
        // Integer for this.
        if (ToponConstants.supportHotLaunch){   //支持热启动
            ToponConstants.splash_ad_show_count = (int) splashAdParamMap.get("splash_ad_show_count");
            splashAdParamMap.put("splash_ad_show_count", --ToponConstants.splash_ad_show_count);
        }

        // Extras are typed by key: need_callback_data is Boolean, display_cutout_mode and the
        // request code key are Integer, request_time_out is Long, and all others are String. A
        // value of another type throws ClassCastException.
        for (Map.Entry<String, Object> entry : entries) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (key.equals("activity") ||
                    key.equals("ad_splash_activity_exit_anim") ||
                    key.equals("ad_splash_activity_enter_anim") ||
                    key.equals("splash_ad_show_count")) {
                continue;
            }
            if (key.equals("need_callback_data")) {
                intent.putExtra(key, (boolean) value);
                continue;
            }
            if (key.equals("display_cutout_mode") ||
                    key.equals(ToponConstants.SPLASH_AD_ACTIVITY_REQUEST_CODE)) {
                intent.putExtra(key, (int) value);
                continue;
            }
            if (key.equals("request_time_out")) {
                intent.putExtra(key, (long) value);
                continue;
            }
            intent.putExtra(key, (String) value);
        }
        // A missing animation name stays null and becomes id 0 in startActivityWithAnim.
        String enterAnim = (String) splashAdParamMap.get("ad_splash_activity_enter_anim");
        String exitAnim = (String) splashAdParamMap.get("ad_splash_activity_exit_anim");
        int requestCode = 0;
        // A request code that is absent or 0 means a plain start; any other value launches for a
        // result.
        if (splashAdParamMap.containsKey(ToponConstants.SPLASH_AD_ACTIVITY_REQUEST_CODE)){
            requestCode = (int) splashAdParamMap.get(ToponConstants.SPLASH_AD_ACTIVITY_REQUEST_CODE);
        }
        startActivityWithAnim(activity, intent, enterAnim, exitAnim, requestCode);
        return splashAdParamMap;
    }


    /**
     * Starts AdNativeActivity with the map entries as extras. Without an activity it logs and
     * returns, and no listener hears about it.
     */
    private void jump2ADNativeActivity(Map<String, Object> map) {
        Activity activity = (Activity) map.get("activity");
        if (activity == null) {
            GodSDK.getInstance()
                    .getDebugger()
                    .e("GodSDKTopOnADSDK SpecialMethod jump2AdNativeActivity ," +
                            "activity should not be null ");
            return;
        }
        Intent intent = new Intent(activity, AdNativeActivity.class);

        Set<Map.Entry<String, Object>> entries = map.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (key.equals("activity") ||
                    key.equals("ad_native_splash_activity_enter_anim") ||
                    key.equals("ad_native_splash_activity_exit_anim") ||
                    key.equals("native_type")) {
                continue;
            }
            if (key.equals("need_callback_data")){
                intent.putExtra(key, (boolean) value);
                continue;
            }
            // fetch_delay and request_time_out must be Long, the two image sizes and
            // display_cutout_mode Integer, and need_callback_data Boolean; every other key must be
            // a String, or the cast throws.
            if (key.equals("fetch_delay") ||
                    key.equals("request_time_out")) {
                intent.putExtra(key, (long) value);
                continue;
            }
            if (key.equals(ToponConstants.NATIVE_AD_IMAGE_WIDTH) ||
                    key.equals("tt_image_height") ||
                    key.equals("display_cutout_mode")) {
                intent.putExtra(key, (int) value);
                continue;
            }
            intent.putExtra(key, (String) value);
        }
        String enterAnim = (String) map.get("ad_native_splash_activity_enter_anim");
        String exitAnim = (String) map.get("ad_native_splash_activity_exit_anim");

        startActivityWithAnim(activity, intent, enterAnim, exitAnim, 0);
    }

    /**
     * Same extras rules and skipped keys as jump2ADNativeActivity, but it opens
     * AdNativeSplashActivity.
     */
    private void jump2ADNativeSplashActivity(Map<String, Object> map) {
        Activity activity = (Activity) map.get("activity");
        if (activity == null) {
            GodSDK.getInstance()
                    .getDebugger()
                    .e("GodSDKTopOnADSDK SpecialMethod jump2AdNativeSplashActivity ," +
                            "activity should not be null ");
            return;
        }
        Intent intent = new Intent(activity, AdNativeSplashActivity.class);

        Set<Map.Entry<String, Object>> entries = map.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (key.equals("activity") ||
                    key.equals("ad_native_splash_activity_enter_anim") ||
                    key.equals("ad_native_splash_activity_exit_anim") ||
                    key.equals("native_type")) {
                continue;
            }
            if (key.equals("need_callback_data")){
                intent.putExtra(key, (boolean) value);
                continue;
            }
            if (key.equals("fetch_delay") ||
                    key.equals("request_time_out")) {
                intent.putExtra(key, (long) value);
                continue;
            }
            if (key.equals(ToponConstants.NATIVE_AD_IMAGE_WIDTH) ||
                    key.equals("tt_image_height") ||
                    key.equals("display_cutout_mode")) {
                intent.putExtra(key, (int) value);
                continue;
            }
            intent.putExtra(key, (String) value);
        }
        String enterAnim = (String) map.get("ad_native_splash_activity_enter_anim");
        String exitAnim = (String) map.get("ad_native_splash_activity_exit_anim");

        startActivityWithAnim(activity, intent, enterAnim, exitAnim, 0);
    }

    /**
     * Animation names are resolved to ids through AdUtils, starting from 0 for a null name. An id
     * of 0 given to overridePendingTransition means no animation on that side.
     */
    private void startActivityWithAnim(Activity activity,
            Intent intent,
            String enterAnim,
            String exitAnim,
            int requestCode) {
        int enterAnimId = 0, exitAnimId = 0;
        if (enterAnim != null) {
            enterAnimId = AdUtils.getAnimId(activity, enterAnim);
        }
        if (exitAnim != null) {
            exitAnimId = AdUtils.getAnimId(activity, exitAnim);
        }
        // 0 is kept for a plain start. Any other code uses startActivityForResult, so the calling
        // activity receives the result under that code.
        if ( requestCode != 0){
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        // Called right after the start so the transition applies to the activity just launched.
        activity.overridePendingTransition(enterAnimId, exitAnimId);

    }

    /**
     * Every report goes through here. It is posted to the main thread, mainCode fills both main
     * and sub status, and the listener is read when the task runs, so events raised before any
     * listener is set are lost.
     */
    private void callbackResult(final int mainCode, final Map<String, Object> callbackMap, final String msg) {
        GodSDK.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mAdsListener != null) {
                    CallbackStatus status = CallbackStatus.obtain();
                    status.setMainStatus(mainCode);
                    status.setSubStatus(mainCode);
                    status.setMsg(msg);
                    status.setExtras(callbackMap);
                    mAdsListener.onCallBack(status, getAdsChannel());
                }
            }

        });
    }

    /**
     * Rounds to the nearest pixel: 10 dip at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
     */
    public int dip2px(float dipValue) {
        float scale = mActivity.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Looks up a view id by resource name in the app package. It returns 0 when there is no
     * activity, and getIdentifier also returns 0 for an unknown name.
     */
    private int getViewId(String viewName) {
        if (mActivity != null) {
            return mActivity.getResources().getIdentifier(viewName, "id", mActivity.getPackageName());
        }
        return 0;
    }

    /**
     * Logs the container and its size. The size reads 0 by 0 until the container has been laid
     * out.
     */
    private void printContainerInfo(String adFrameLayoutStr, FrameLayout adFrameLayout) {
        GodSDK.getInstance().getDebugger().i(adFrameLayoutStr + " === " + adFrameLayout + "\n");
        GodSDK.getInstance().getDebugger().i(
                adFrameLayoutStr + " width : " + adFrameLayout.getWidth() + ",height : " + adFrameLayout.getHeight());
    }
}
