/*
 * Routes the game's ad requests to the ad plug-in that serves the channel named in each request's
 * JSON. route reads AdsChannel, findPlugin asks each GodSDK plug-in for its ADVERTISEMENT part and
 * matches the channel, and the chosen plug-in gets the request with mForwarder as its listener.
 * Plug-ins only ever see mForwarder, so a later setAdsListener redirects results without
 * registering anything again. A request that cannot be routed produces an AD_PARAMS_ERROR callback
 * and no plug-in is called.
 */
package com.lanveria.godsdk.core;

import android.app.Activity;

import com.lanveria.godsdk.callback.AdsListener;
import com.lanveria.godsdk.callback.CallbackStatus;
import com.lanveria.godsdk.callback.SpecialMethodListener;
import com.lanveria.godsdk.protocol.AdsPluginProtocol;
import com.lanveria.godsdk.protocol.SDKPluginProtocol;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * The ads entry of the host: each request goes to the ad plug-in whose channel is the JSON's
 * AdsChannel, and every result reaches the AdsListener last set here.
 */
public class GodSDKAds {
    /** Main status of a request with no AdsChannel, or none that a plug-in serves. */
    public static final int AD_PARAMS_ERROR = -2;
    private static final GodSDKAds INSTANCE = new GodSDKAds();

    /**
     * May be null; the forwarder then drops results.
     */
    private AdsListener mAdsListener;

    /**
     * Handed to the plug-ins, which keep the first listener they get.
     */
    private final AdsListener mForwarder = new AdsListener() {
        @Override
        public void onCallBack(CallbackStatus callbackStatus, String channel) {
            // Reads the listener when a result arrives, so results go to whichever listener is set
            // at that moment.
            if (mAdsListener != null) {
                mAdsListener.onCallBack(callbackStatus, channel);
            }
        }
    };

    public static GodSDKAds getInstance() {
        return INSTANCE;
    }

    public void setAdsListener(AdsListener adsListener) {
        mAdsListener = adsListener;
    }

    public void setDebugMode(boolean debugMode) {
        GodSDK.getInstance().setDebugMode(debugMode);
    }

    public void preloadAds(Activity activity, AdsType type, String params) {
        AdsPluginProtocol plugin = route(params);
        if (plugin != null) {
            plugin.preloadAds(activity, type, params, AdsMode.DEFAULT, mForwarder);
        }
    }

    public void showAds(Activity activity, AdsType type, String params) {
        AdsPluginProtocol plugin = route(params);
        if (plugin != null) {
            plugin.showAds(activity, type, params, AdsMode.DEFAULT, mForwarder);
        }
    }

    public void hideAds(Activity activity, AdsType type, String params) {
        AdsPluginProtocol plugin = route(params);
        if (plugin != null) {
            plugin.hideAds(activity, type, params, AdsMode.DEFAULT, mForwarder);
        }
    }

    /**
     * Calls the channel's public method named method(Map, SpecialMethodListener); returns its
     * result, or null when the channel or method is missing or fails.
     */
    public Object callSpecialMethod(String channel, String method, Map<String, Object> map,
            SpecialMethodListener listener) {
        // Unlike route, an unknown channel here is only logged and null is returned; the
        // AdsListener gets no callback.
        AdsPluginProtocol plugin = findPlugin(channel);
        if (plugin == null) {
            GodSDK.getInstance().getDebugger().e("callSpecialMethod: no plugin for channel " + channel);
            return null;
        }
        try {
            // getMethod finds public methods only, and only with exactly the parameter types Map
            // and SpecialMethodListener.
            Method special = plugin.getClass().getMethod(method, Map.class, SpecialMethodListener.class);
            // An exception thrown inside the method arrives wrapped in InvocationTargetException
            // and is caught below in the same way as a missing method.
            return special.invoke(plugin, map, listener);
        } catch (Exception e) {
            GodSDK.getInstance().getDebugger().e("callSpecialMethod " + method + ": " + e);
            return null;
        }
    }

    private AdsPluginProtocol route(String params) {
        String channel = null;
        try {
            // optString with a null fallback gives null when the key is absent, so
            // {"AdsChannel":"topon"} yields "topon" and {} yields null. Params that are not a JSON
            // object throw and are logged, and channel stays null.
            channel = new JSONObject(params).optString("AdsChannel", null);
        } catch (Exception e) {
            GodSDK.getInstance().getDebugger().e("ads params: " + e);
        }
        // Skips the search for a null channel, because findPlugin calls equals on it.
        AdsPluginProtocol plugin = channel == null ? null : findPlugin(channel);
        if (plugin == null) {
            CallbackStatus status = CallbackStatus.obtain();
            status.setMainStatus(AD_PARAMS_ERROR);
            status.setSubStatus(AD_PARAMS_ERROR);
            status.setMsg("no ad plugin for AdsChannel " + channel + ": " + params);
            // Sent through the forwarder, so the error reaches the current AdsListener; the
            // channel is null when AdsChannel was missing.
            mForwarder.onCallBack(status, channel);
        }
        return plugin;
    }

    private AdsPluginProtocol findPlugin(String channel) {
        // Checks plug-ins in PLUGINS order and returns the first match; a plug-in whose
        // getPluginByType throws is logged and skipped.
        for (SDKPluginProtocol sdk : GodSDK.getInstance().getPlugins()) {
            try {
                Object ads = sdk.getPluginByType(PluginType.ADVERTISEMENT);
                if (ads instanceof AdsPluginProtocol
                        && channel.equals(((AdsPluginProtocol) ads).getAdsChannel())) {
                    return (AdsPluginProtocol) ads;
                }
            } catch (Exception e) {
                GodSDK.getInstance().getDebugger().e("getPluginByType: " + e);
            }
        }
        return null;
    }
}
