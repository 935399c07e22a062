/*
 * Keeps one GodSDK instance that creates the plug-ins, initializes them with the app's manifest
 * meta-data and relays the game activity's lifecycle to them. getPlugins builds the plug-in list
 * on its first call and keeps it, so initSDK, the lifecycle relay and GodSDKAds all use the same
 * instances. A plug-in class that cannot be loaded or created is logged and left out, and the
 * others still load. Debug logging is switched through the shared Debugger.
 */
package com.lanveria.godsdk.core;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lanveria.godsdk.callback.ActivityLifeCycleListener;
import com.lanveria.godsdk.callback.BeforeInitEventListener;
import com.lanveria.godsdk.protocol.SDKPluginProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host of the SDK plug-ins. Each plug-in named in PLUGINS is created once from its class name;
 * initSDK hands it the app's manifest meta-data, and the game activity's lifecycle reaches every
 * plug-in through getActivityLifeCycleListener().
 */
public class GodSDK {
    /**
     * Fully qualified class names; each needs a public no-argument constructor because getPlugins
     * creates them with Class.newInstance.
     */
    private static final String[] PLUGINS = {"com.lanveria.godsdk.core.ToponADSDK"};
    private static final GodSDK INSTANCE = new GodSDK();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final Debugger mDebugger = new Debugger();
    private List<SDKPluginProtocol> mPlugins;
    /**
     * Only stored and returned here; nothing in this class calls it.
     */
    private BeforeInitEventListener mBeforeInitEventListener;

    public static GodSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Runs at once on the main thread, otherwise posts to it.
     */
    public static void runOnMainThread(Runnable runnable) {
        // Compares the current thread's looper with the main one; a thread with no looper gets
        // null and so posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public Debugger getDebugger() {
        return mDebugger;
    }

    public void setDebugMode(boolean debugMode) {
        mDebugger.debug = debugMode;
    }

    public BeforeInitEventListener getBeforeInitEventListener() {
        return mBeforeInitEventListener;
    }

    public void setBeforeInitEventListener(BeforeInitEventListener beforeInitEventListener) {
        mBeforeInitEventListener = beforeInitEventListener;
    }

    /**
     * synchronized so that two threads calling it first cannot both build the list. The list is
     * built once, so a class that failed is never tried again, and an empty list means no plug-in
     * could be created.
     */
    public synchronized List<SDKPluginProtocol> getPlugins() {
        if (mPlugins == null) {
            mPlugins = new ArrayList<>();
            for (String className : PLUGINS) {
                try {
                    // Class.forName loads the class by name and newInstance calls its no-argument
                    // constructor. A class that is missing or abstract, or that is not an
                    // SDKPluginProtocol, throws, and the catch below handles it.
                    mPlugins.add((SDKPluginProtocol) Class.forName(className).newInstance());
                } catch (Exception e) {
                    mDebugger.e("plugin " + className + " not created: " + e);
                }
            }
        }
        return mPlugins;
    }

    /**
     * Each plug-in gets the manifest meta-data as strings; returns false when one fails.
     */
    public boolean initSDK(Activity activity) {
        // Each meta-data value becomes a string through String.valueOf, so an int 5 arrives as
        // "5", a boolean as "true" and a null value as "null".
        Map<String, String> params = new HashMap<>();
        try {
            Bundle metaData = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    params.put(key, String.valueOf(metaData.get(key)));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged; the plug-ins then get an empty map.
            mDebugger.e("initSDK: " + e);
        }
        // &= still calls each plug-in after one fails, so all are initialized. The result is true
        // only if each one returned true, and it is also true when there are no plug-ins.
        boolean ok = true;
        for (SDKPluginProtocol plugin : getPlugins()) {
            // No SDKListener is passed, so plug-ins get null here.
            ok &= plugin.initSDK(activity, params, null);
        }
        return ok;
    }

    /**
     * The game activity calls these; each call goes to every plug-in's own listener.
     */
    public ActivityLifeCycleListener getActivityLifeCycleListener() {
        return mLifeCycle;
    }

    /**
     * The plug-ins' own lifecycle listeners.
     */
    private List<ActivityLifeCycleListener> listeners() {
        // Rebuilt on each lifecycle call, so each plug-in's listener is fetched again every time;
        // plug-ins that return null are skipped.
        List<ActivityLifeCycleListener> listeners = new ArrayList<>();
        for (SDKPluginProtocol plugin : getPlugins()) {
            ActivityLifeCycleListener listener = plugin.getActivityLifeCycleListener();
            if (listener != null) {
                listeners.add(listener);
            }
        }
        return listeners;
    }

    /**
     * Forwards each call to the plug-ins in PLUGINS order; if one listener throws, the ones after
     * it do not get that call.
     */
    private final ActivityLifeCycleListener mLifeCycle = new ActivityLifeCycleListener() {
        public void onCreate(Activity activity) {
            for (ActivityLifeCycleListener listener : listeners()) {
                listener.onCreate(activity);
            }
        }

        public void onStart(Activity activity) {
            for (ActivityLifeCycleListener listener : listeners()) {
                listener.onStart(activity);
            }
        }

        public void onNewIntent(Activity activity, Intent intent) {
            for (ActivityLifeCycleListener listener : listeners()) {
                listener.onNewIntent(activity, intent);
            }
        }

        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            for (ActivityLifeCycleListener listener : listeners()) {
                listener.onActivityResult(activity, requestCode, resultCode, data);
            }
        }

        public void onPause(Activity activity) {
            for (ActivityLifeCycleListener listener : listeners()) {
                listener.onPause(activity);
            }
        }

        public void onRestart(Activity activity) {
            for (ActivityLifeCycleListener listener : listeners()) {
                listener.onRestart(activity);
            }
        }

        public void onResume(Activity activity) {
            for (ActivityLifeCycleListener listener : listeners()) {
                listener.onResume(activity);
            }
        }

        public void onStop(Activity activity) {
            for (ActivityLifeCycleListener listener : listeners()) {
                listener.onStop(activity);
            }
        }

        public void onDestroy(Activity activity) {
            for (ActivityLifeCycleListener listener : listeners()) {
                listener.onDestroy(activity);
            }
        }

        public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
            for (ActivityLifeCycleListener listener : listeners()) {
                listener.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
            }
        }
    };

    /**
     * Logs under the tag GodSDK; i and d only in debug mode.
     */
    public static class Debugger {
        private boolean debug;

        public void i(String msg) {
            if (debug) {
                Log.i("GodSDK", msg);
            }
        }

        public void d(String msg) {
            if (debug) {
                Log.d("GodSDK", msg);
            }
        }

        /**
         * Errors are logged whatever the debug flag says, so plug-in creation and init failures
         * always appear.
         */
        public void e(String msg) {
            Log.e("GodSDK", msg);
        }
    }
}
