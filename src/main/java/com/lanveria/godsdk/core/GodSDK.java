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
    private static final String[] PLUGINS = {"com.lanveria.godsdk.core.ToponADSDK"};
    private static final GodSDK INSTANCE = new GodSDK();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final Debugger mDebugger = new Debugger();
    private List<SDKPluginProtocol> mPlugins;
    private BeforeInitEventListener mBeforeInitEventListener;

    public static GodSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Runs at once on the main thread, otherwise posts to it.
     */
    public static void runOnMainThread(Runnable runnable) {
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

    public synchronized List<SDKPluginProtocol> getPlugins() {
        if (mPlugins == null) {
            mPlugins = new ArrayList<>();
            for (String className : PLUGINS) {
                try {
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
            mDebugger.e("initSDK: " + e);
        }
        boolean ok = true;
        for (SDKPluginProtocol plugin : getPlugins()) {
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

    private interface LifeCycleCall {
        void call(ActivityLifeCycleListener listener);
    }

    private void each(LifeCycleCall call) {
        for (SDKPluginProtocol plugin : getPlugins()) {
            ActivityLifeCycleListener listener = plugin.getActivityLifeCycleListener();
            if (listener != null) {
                call.call(listener);
            }
        }
    }

    private final ActivityLifeCycleListener mLifeCycle = new ActivityLifeCycleListener() {
        public void onCreate(Activity activity) {
            each(l -> l.onCreate(activity));
        }

        public void onStart(Activity activity) {
            each(l -> l.onStart(activity));
        }

        public void onNewIntent(Activity activity, Intent intent) {
            each(l -> l.onNewIntent(activity, intent));
        }

        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            each(l -> l.onActivityResult(activity, requestCode, resultCode, data));
        }

        public void onPause(Activity activity) {
            each(l -> l.onPause(activity));
        }

        public void onRestart(Activity activity) {
            each(l -> l.onRestart(activity));
        }

        public void onResume(Activity activity) {
            each(l -> l.onResume(activity));
        }

        public void onStop(Activity activity) {
            each(l -> l.onStop(activity));
        }

        public void onDestroy(Activity activity) {
            each(l -> l.onDestroy(activity));
        }

        public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
            each(l -> l.onRequestPermissionsResult(activity, requestCode, permissions, grantResults));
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

        public void e(String msg) {
            Log.e("GodSDK", msg);
        }
    }
}
