package com.anythink.core.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad service's SDK entry (not rebuilt here): it keeps the app id, key and custom
 * map it is given; ads load only after init with a non-empty id and key.
 */
public class ATSDK {
    private static boolean initialized;
    private static boolean logDebug;
    private static final Map<String, Object> customMap = new HashMap<>();

    public static void init(Context context, String appId, String appKey) {
        initialized = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        if (logDebug) {
            Log.i("ATSDK", "init " + appId + " initialized=" + initialized);
        }
    }

    public static void setNetworkLogDebug(boolean debug) {
        logDebug = debug;
    }

    public static void integrationChecking(Context context) {
        Log.i("ATSDK", "integration: stand-in ad service, initialized=" + initialized);
    }

    public static void initCustomMap(Map<String, Object> map) {
        customMap.putAll(map);
    }

    static boolean isInitialized() {
        return initialized;
    }
}
