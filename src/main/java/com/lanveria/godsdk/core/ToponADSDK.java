/*
 * Registers the ad SDK as a GodSDK plugin. initSDK reads DEBUG_MODE from the configuration map and
 * turns on debug logging for both GodSDK and ATSDK. getPluginByType returns either this object or
 * the single GodSDKToponADSDK ad implementation. The lifecycle listener passes pause, resume and
 * destroy on to that implementation's native ad and banner view, and the remaining callbacks, quit
 * and release do nothing.
 */
package com.lanveria.godsdk.core;

import android.app.Activity;
import android.content.Intent;

import com.anythink.core.api.ATSDK;
import com.lanveria.godsdk.callback.ActivityLifeCycleListener;
import com.lanveria.godsdk.callback.SDKListener;
import com.lanveria.godsdk.protocol.SDKPluginProtocol;

import java.util.Map;

public class ToponADSDK implements SDKPluginProtocol {

    /**
     * Shared by getPluginByType and the lifecycle listener, so lifecycle calls reach the same ad
     * objects the app was given.
     */
    private final GodSDKToponADSDK mGodSDKTopOnADSDK = new GodSDKToponADSDK();

    @Override
    public boolean initSDK(Activity activity, Map<String, String> map, SDKListener sdkListener) {
        // parseBoolean gives false for a missing key (null) or any text other than a
        // case-insensitive "true".
        boolean isDebug = Boolean.parseBoolean(map.get("DEBUG_MODE"));
        GodSDK.getInstance().setDebugMode(isDebug);
        ATSDK.setNetworkLogDebug(isDebug);
        return true;
    }

    @Override
    public Object getPluginByType(PluginType pluginType) throws Exception {
        // Any plugin type other than SDK or ADVERTISEMENT falls through to null.
        switch (pluginType) {
            case SDK:
                return this;
            case ADVERTISEMENT:
                return mGodSDKTopOnADSDK;
        }
        return null;
    }

    @Override
    public void quit(Activity activity, SDKListener sdkListener) {

    }

    @Override
    public void release(Activity activity) {

    }

    @Override
    public boolean isQuitRequired() {
        // No quit flow is needed, matching the empty quit method.
        return false;
    }

    private ActivityLifeCycleListener mActivityLifeCycleListener = new ActivityLifeCycleListener() {

        @Override
        public void onCreate(Activity activity) {

        }

        @Override
        public void onStart(Activity activity) {

        }

        @Override
        public void onNewIntent(Activity activity, Intent intent) {

        }

        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

        }

        // Only the native ad is paused and resumed; the banner view is left alone until destroy.
        @Override
        public void onPause(Activity activity) {
            //NativeAd
            if (mGodSDKTopOnADSDK.mNativeAd != null) {
                mGodSDKTopOnADSDK.mNativeAd.onPause();
            }

        }

        @Override
        public void onRestart(Activity activity) {

        }

        @Override
        public void onResume(Activity activity) {
            //NativeAd
            if (mGodSDKTopOnADSDK.mNativeAd != null) {
                mGodSDKTopOnADSDK.mNativeAd.onResume();
            }
        }

        @Override
        public void onStop(Activity activity) {

        }

        // The null checks cover ads that were never created; the references are not cleared after
        // destroying them.
        @Override
        public void onDestroy(Activity activity) {
            //NativeAd
            if (mGodSDKTopOnADSDK.mNativeAd != null) {
                mGodSDKTopOnADSDK.mNativeAd.destory();
            }

            //Banner
            if (mGodSDKTopOnADSDK.mBannerView != null) {
                mGodSDKTopOnADSDK.mBannerView.destroy();
            }

        }

        @Override
        public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

        }
    };

    @Override
    public ActivityLifeCycleListener getActivityLifeCycleListener() {
        return mActivityLifeCycleListener;
    }
}
