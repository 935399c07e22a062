/*
 * Initializes the TopOn ad SDK from manifest meta-data and preloads a native ad and a splash ad,
 * but only in the app's main process. attachBaseContext decides whether this is the main process
 * and caches the ApplicationInfo with its meta-data; onCreate and both init methods read those
 * fields, so they rely on that earlier call. Ad callbacks go to listeners held by the
 * ATNativeHelper and ATSplashHelper singletons when one is registered. Otherwise load results are
 * posted as sticky broadcasts, so a receiver registered later still gets the last outcome. A
 * process-state monitor reloads the splash ad in the background and can reopen it when the app
 * returns to the foreground.
 */
package com.lanveria.godsdk.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.network.gdt.GDTATRequestInfo;
import com.anythink.network.ks.KSATRequestInfo;
import com.anythink.network.mintegral.MintegralATRequestInfo;
import com.anythink.network.sigmob.SigmobiATRequestInfo;
import com.anythink.network.toutiao.TTATRequestInfo;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.lanveria.chinesechess.base.BaseApplication;
import com.lanveria.godsdk.callback.BeforeInitEventListener;
import com.lanveria.godsdk.core.topon.ATNativeHelper;
import com.lanveria.godsdk.core.topon.ATSplashHelper;
import com.lanveria.godsdk.core.topon.AdUtils;
import com.lanveria.godsdk.core.topon.AppProcessStateChangeListener;
import com.lanveria.godsdk.core.topon.AppProcessStateMonitor;
import com.lanveria.godsdk.core.topon.ToponConstants;
import com.lanveria.godsdk.core.topon.ToponNativeAdLoadListener;
import com.lanveria.godsdk.core.topon.ToponSplashAdStatusListener;

public class ToponSDKApplication extends BaseApplication {
    /**
     * True when the current process name equals the package name; set in attachBaseContext and
     * checked before any SDK work in onCreate.
     */
    private boolean mIsMainProcess;
    /**
     * Application info loaded with GET_META_DATA, only in the main process; it stays null in other
     * processes or when the package lookup fails.
     */
    private ApplicationInfo mAppInfo;
    
    
    @Override
    protected void attachBaseContext(Context base) {
    	super.attachBaseContext(base);
    	
    	// 是否是主进程
    	mIsMainProcess = base.getPackageName().equals(AdUtils.getCurrentProcessName(base));
    	if(mIsMainProcess) {
    		try {
				mAppInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
				boolean isMultiDexEnable = mAppInfo.metaData.getBoolean("MULTIDEX_ENABLED",false);
	    		// MultiDex is installed when MULTIDEX_ENABLED is false or absent, since getBoolean
	    		// defaults to false.
	    		if(!isMultiDexEnable) {
	    			MultiDex.install(this);
	    		}
			} catch (PackageManager.NameNotFoundException e) {
		    	Log.e("GodSDK", "ToponSDKApplication attachBaseContext = " + e.getMessage());
			}
    		
    	}
    }

	@Override
	public void onCreate() {
		super.onCreate();

		// From API 28, WebView data directories cannot be shared across processes, so each
		// non-main process gets its own suffix named after the process.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
			String processName = getProcessName();
			if (!getPackageName().equals(processName)) {
				WebView.setDataDirectorySuffix(processName);
			}
		}
		
        if(mIsMainProcess) {
            BeforeInitEventListener beforeInitEventListener = GodSDK.getInstance().getBeforeInitEventListener();
            try {
            	String toponAppId = mAppInfo.metaData.getString("TOPON_APP_ID");
            	String toponAppKey = mAppInfo.metaData.getString("TOPON_APP_KEY");
            	String toponNativeAdId = mAppInfo.metaData.getString("TOPON_NATIVE_AD_ID");
                boolean isDebugMode = mAppInfo.metaData.getBoolean("DEBUG_MODE");
                String toponSplashAdId = mAppInfo.metaData.getString("SPLASH_AD_ID");
                // An empty app id or key is only logged and reported; initialization below still
                // runs with the empty value.
                if(TextUtils.isEmpty(toponAppId)) {
                    Log.e("GodSDK", "ToponSDKApplication onCreate toponAppId is empty !!!");
                    if(beforeInitEventListener != null) {
                        beforeInitEventListener.onBeforeInitEvent("ToponSDKApplication onCreate : toponAppId is empty", null);
                    }
                }
                if(TextUtils.isEmpty(toponAppKey)) {
                    Log.e("GodSDK", "ToponSDKApplication onCreate : toponAppKey is empty !!!");
                    if(beforeInitEventListener != null) {
                        beforeInitEventListener.onBeforeInitEvent("ToponSDKApplication onCreate : toponAppKey is empty", null);
                    }
                }
    
                // DEBUG_MODE defaults to false when absent, so SDK network logging and the
                // integration check are opt-in.
                if (isDebugMode) {
                    ATSDK.setNetworkLogDebug(true);
                    ATSDK.integrationChecking(getApplicationContext());
                }
                ATSDK.init(getApplicationContext(), toponAppId, toponAppKey);

                // init NativeAd
                if(!TextUtils.isEmpty(toponNativeAdId)) {
                	initNativeAd(toponNativeAdId);
                }

                // init SplashAd
                if(!TextUtils.isEmpty(toponSplashAdId)) {
                	initSplashAd(toponSplashAdId);
                }
        	}catch(Exception e) {
            	Log.e("GodSDK", "ToponSDKApplication onCreate : Exception error = "+ e.toString());
                if(beforeInitEventListener != null) {
                    beforeInitEventListener.onBeforeInitEvent("ToponSDKApplication onCreate : Exception error = "+ e.toString(), null);
                }
        	}
        }
	}

	/**
	 * Marks the next load as the first one, then builds the native ad through the helper and
	 * requests it at once. Its listener result goes to a registered load listener, or else into a
	 * sticky broadcast.
	 */
	private void initNativeAd(String toponNativeAdId) {
		ATNativeHelper.getInstance().markFirstLoad(true);
		ATNative atNative = ATNativeHelper.getInstance().initAtnative(this,toponNativeAdId, new ATNativeNetworkListener() {
			@Override
			public void onNativeAdLoaded() {
				Log.i("GodSDK", "onNativeAdLoaded in application ...");
				ToponNativeAdLoadListener toponNativeAdLoadListener = ATNativeHelper.getInstance().getToponNativeAdLoadListener();
				if (toponNativeAdLoadListener != null) {
					toponNativeAdLoadListener.onLoadNativeAdSuccess();
				} else {
					// The sticky broadcast carries load_event "success" or "failed", plus the
					// error text in "extra" on failure, for whoever registers afterwards.
					Intent intent = new Intent("native.splash.ad.loaded.stick.event");
					intent.putExtra("load_event", "success");
					sendStickyBroadcast(intent);
				}
			}

			@Override
			public void onNativeAdLoadFail(AdError adError) {
				Log.i("GodSDK", "onNativeAdLoadFailapplication : " + adError.getFullErrorInfo());
				ToponNativeAdLoadListener toponNativeAdLoadListener = ATNativeHelper.getInstance().getToponNativeAdLoadListener();
				if (toponNativeAdLoadListener != null) {
					toponNativeAdLoadListener.onLoadNativeAdFailed(adError);
				} else {
					Intent intent = new Intent("native.splash.ad.loaded.stick.event");
					intent.putExtra("load_event", "failed");
					intent.putExtra("extra", adError.getFullErrorInfo());
					sendStickyBroadcast(intent);
				}
			}
		});
		atNative.makeAdRequest();
	}

	/**
	 * Builds an optional fallback request for the configured ad network, creates the splash ad
	 * through the helper with forwarding callbacks, starts a load, and registers the
	 * foreground/background monitor.
	 */
	private void initSplashAd(String toponSplashAdId) {
		// A missing NETWORK_FIRM_ID reads as 0. Only ids 6, 8, 15, 28 and 29 assign request; any
		// other splash ad has no fallback channel.
		int networkType = mAppInfo.metaData.getInt("NETWORK_FIRM_ID");
		ATMediationRequestInfo request = null;
		// Each CHANNEL_* id drops its first character, so a stored "x1234" becomes "1234"; a
		// missing one is empty. CHANNEL_APP_KEY is read unchanged.
		String channelAppId = mAppInfo.metaData.getString("CHANNEL_APP_ID", " ").substring(1);
		String channelUnitId = mAppInfo.metaData.getString("CHANNEL_AD_ID", " ").substring(1);
		String channelAdSourceId = mAppInfo.metaData.getString("AD_SOURCE_ID", " ").substring(1);
		switch (networkType) {
			case 6:{ // Mintegral
				String channelAppKey = mAppInfo.metaData.getString("CHANNEL_APP_KEY");
				// Mintegral takes two unit ids: CHANNEL_AD_ID becomes the unit id, and
				// CHANNEL_UNIT_ID is passed fourth, also stripped of its first character.
				String channelSplashPlacementId = mAppInfo.metaData.getString("CHANNEL_UNIT_ID", " ").substring(1);
				request = new MintegralATRequestInfo(channelAppId,
						channelAppKey, channelUnitId, channelSplashPlacementId);
				break;
			}
			case 8:{ // GDT
                request = new GDTATRequestInfo(channelAppId, channelUnitId);
				break;
			}
			case 15:{ // Pangle
				// The template flag is true only when the meta-data value is exactly 1; a missing
				// key reads as 0 and gives false.
				int personalizedTemplate = mAppInfo.metaData.getInt("PANGLE_PERSONALIZED_TEMPLATE");
                request = new TTATRequestInfo(channelAppId, channelUnitId, personalizedTemplate == 1);
				break;
			}
			case 28:{ // 快手
                request = new KSATRequestInfo(channelAppId, channelUnitId);
				break;
			}
			case 29:{ // Sigmob
				String channelAppKey = mAppInfo.metaData.getString("CHANNEL_APP_KEY");
                request = new SigmobiATRequestInfo(channelAppId, channelAppKey, channelUnitId);
				break;
			}
			default:break;
		}
		// The ad source id is applied only when a network request was built; otherwise null is
		// passed to the helper.
		if (request != null) {
			request.setAdSourceId(channelAdSourceId);
		}

		ATSplashAd splashAd = ATSplashHelper.getInstance().initSplashAd(getApplicationContext(), toponSplashAdId, request, new ATSplashAdListener(){

			@Override
			public void onAdLoaded(boolean isTimeout) {
				Log.i("GodSDK", "onSplahAdLoaded in application ...");
				ToponSplashAdStatusListener toponSplashAdStatusListener = ATSplashHelper.getInstance().getToponSplashAdStatusListener();
				if(toponSplashAdStatusListener != null) {
					toponSplashAdStatusListener.onAdLoaded(isTimeout);
				}else {
					// With no status listener registered, the load result is broadcast with the
					// timeout flag stored as a boolean extra.
					sendStickBroadcastInApplication("onAdLoaded", isTimeout, null);
				}
			}

			@Override
			public void onAdLoadTimeout() {
				Log.i("GodSDK", "onAdLoadTimeout in application ...");
				ToponSplashAdStatusListener toponSplashAdStatusListener = ATSplashHelper.getInstance().getToponSplashAdStatusListener();
				if (toponSplashAdStatusListener != null) {
					toponSplashAdStatusListener.onAdLoadTimeout();
                }else {
					// A load timeout is broadcast as status "onNoAdError" with the text
					// "onAdLoadTimeout", so receivers handle it like a no-ad error.
					sendStickBroadcastInApplication("onNoAdError", "onAdLoadTimeout", null);
				}
			}

			@Override
			public void onNoAdError(AdError adError) {
				Log.i("GodSDK", "onNoAdError in application : " + adError.getFullErrorInfo());
				ToponSplashAdStatusListener toponSplashAdStatusListener = ATSplashHelper.getInstance().getToponSplashAdStatusListener();
				if(toponSplashAdStatusListener != null) {
					toponSplashAdStatusListener.onNoAdError(adError);
				}else {
					sendStickBroadcastInApplication("onNoAdError", adError.getFullErrorInfo(), null);
				}
			}

			@Override
			public void onAdShow(ATAdInfo atAdInfo) {
				// Show, click and dismiss events have no broadcast fallback; they are dropped when
				// no status listener is registered.
				Log.i("GodSDK", "onAdShow in application ...");
				ToponSplashAdStatusListener toponSplashAdStatusListener = ATSplashHelper.getInstance().getToponSplashAdStatusListener();
				if(toponSplashAdStatusListener != null) {
					toponSplashAdStatusListener.onAdShow(atAdInfo);
				}
			}

			@Override
			public void onAdClick(ATAdInfo atAdInfo) {
				Log.i("GodSDK", "onAdClick in application ...");
				ToponSplashAdStatusListener toponSplashAdStatusListener = ATSplashHelper.getInstance().getToponSplashAdStatusListener();
				if(toponSplashAdStatusListener != null) {
					toponSplashAdStatusListener.onAdClick(atAdInfo);
				}
			}

			@Override
			public void onAdDismiss(ATAdInfo atAdInfo, IATSplashEyeAd iatSplashEyeAd) {
				Log.i("GodSDK", "onAdDismiss in application ...");
				ToponSplashAdStatusListener toponSplashAdStatusListener = ATSplashHelper.getInstance().getToponSplashAdStatusListener();
				if (toponSplashAdStatusListener != null) {
					toponSplashAdStatusListener.onAdDismiss(atAdInfo, iatSplashEyeAd);
                }
			}
		}, 5000);

		// A load starts only when none is in progress and no ad is ready, which avoids duplicate
		// requests. The background handler applies the same check.
		ATAdStatusInfo adStatusInfo = splashAd.checkAdStatus();
		if (!adStatusInfo.isLoading() && !splashAd.isAdReady()) {
			splashAd.loadAd();
		}

		if(mAppInfo != null) {
			Log.i("GodSDK", "ToponConstants.supportHotLaunch in application = "+ ToponConstants.supportHotLaunch);
			AppProcessStateMonitor.monitor(this, new AppProcessStateChangeListener() {
				@Override
				public void onAppProcessInForeground() {
					// 判断是否支持启动热启动
					if (ToponConstants.supportHotLaunch) {
						if (ToponConstants.splash_ad_show_count > 0 && !ToponConstants.splashAdIsShowing) {
							GodSDKAds.getInstance().callSpecialMethod("topon","startSplashAdActivity", null, null);
						}
					}
				}

				@Override
				public void onAppProcessInBackground() {
					// 后台加载广告
					if (ToponConstants.supportHotLaunch) {
						ATAdStatusInfo adStatusInfo = splashAd.checkAdStatus();
						if (!adStatusInfo.isLoading() && !splashAd.isAdReady()) {
							splashAd.loadAd();
						}
					}
				}
			});
		}
	}

	/**
	 * Posts a sticky splash status broadcast. The extra's type depends on the status: "onAdLoaded"
	 * requires a Boolean, and any other status requires a String, otherwise the cast throws
	 * ClassCastException. For example, onNoAdError sends ad_status "onNoAdError" with the SDK's
	 * full error text as ad_callback_info.
	 */
	private void sendStickBroadcastInApplication(String adStatus, Object adCallbackInfo, IATSplashEyeAd iatSplashEyeAd) {
		Intent intent = new Intent(".splash.ad.status.stick.event");
		intent.putExtra("ad_status", adStatus);
		if(adStatus.equals("onAdLoaded")) {
			intent.putExtra("ad_callback_info", (boolean)adCallbackInfo);
		}else {
			intent.putExtra("ad_callback_info", (String)adCallbackInfo);
		}

		ToponSDKApplication.this.sendStickyBroadcast(intent);
	}
}
