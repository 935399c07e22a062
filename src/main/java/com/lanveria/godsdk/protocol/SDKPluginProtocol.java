package com.lanveria.godsdk.protocol;

import android.app.Activity;

import com.lanveria.godsdk.callback.ActivityLifeCycleListener;
import com.lanveria.godsdk.callback.SDKListener;
import com.lanveria.godsdk.core.PluginType;

import java.util.Map;

/**
 * An SDK plug-in, created by GodSDK from its class name.
 */
public interface SDKPluginProtocol {
    boolean initSDK(Activity activity, Map<String, String> map, SDKListener sdkListener);

    /**
     * The part of the plug-in that serves pluginType, or null.
     */
    Object getPluginByType(PluginType pluginType) throws Exception;

    void quit(Activity activity, SDKListener sdkListener);

    void release(Activity activity);

    boolean isQuitRequired();

    ActivityLifeCycleListener getActivityLifeCycleListener();
}
