/*
 * Forwards the payment API to an implementation object reached by reflection, and queues calls
 * until that object exists. init registers a one-off receiver for the init-finished event and
 * starts ByLoadPluginService. The service then calls onInitialized, which obtains the
 * implementation through its getInstance, sets inited and replays queued calls in arrival order.
 * initInfo and pay both go through invokeOrCache, so a call made before loading is held rather
 * than dropped.
 */
package com.lanveria.unipay.share.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.Pair;

import com.lanveria.unipay.share.LanveriaPayResultCallback;
import com.lanveria.unipay.share.event.ByEventManager;
import com.lanveria.unipay.share.util.ByPluginUtil;
import com.lanveria.unipay.share.util.reuse.Callback;
import com.lanveria.unipay.share.util.reuse.ReflexUtil;

import java.util.HashMap;
import java.util.Vector;

public class ByPayApiProxy {
    private static ByPayApiProxy INSTANCE;
    /**
     * Stays null until onInitialized succeeds.
     */
    private Object mBase;
    private boolean inited;
    /**
     * Holds name and parameter pairs in call order; invokeCachedMethodCalls drains it.
     */
    private Vector<Pair<String, ReflexUtil.Params>> cachedMethodCalls = new Vector<Pair<String, ReflexUtil.Params>>();
    final static String tag = ByPayApiProxy.class.getSimpleName();

    private ByPayApiProxy() {}

    public static ByPayApiProxy getInstance() {
        if (null == INSTANCE) {
            INSTANCE = new ByPayApiProxy();
        }
        return INSTANCE;
    }

    /** 注册插件初始化完成的接收者 并启动加载插件的服务 */
    public void init(final Application app, final Callback<Intent> callback) {
        ByEventManager eventManager = ByEventManager.getInstance();

        // isOneOff returns true, which marks the receiver for a single event.
        eventManager.registProcessExclusiveReceiver(app, ByPluginUtil.EVENT_PLUGIN_INIT_FINISHED, new ByEventManager.EventCallback() {
            @Override
            public void onEvent(Intent intent) {
                callback.onCallback(intent);
            }

            @Override
            public boolean isOneOff() {
                return true;
            }
        });

        // notify to start plugin loading service
        String action = ByEventManager.makeProcessExclusiveAction(app, ByLoadPluginService.ACTION_LOAD_PLUGIN);
        Log.d(tag, "send action: " + action);
        // Android 5 and up start services by explicit intents only: the action within this app.
        app.startService(new Intent(action).setPackage(app.getPackageName()));
    }

    /** 插件加载完成后获取实现实例 并执行缓存的调用 */
    public void onInitialized(ClassLoader loader) {
        try {
            // If this throws, inited stays false and the queue is kept, so later calls keep being
            // cached.
            mBase = ReflexUtil.invokeMethod(loader.loadClass(ByPluginUtil.CLASS_NAME_OF_API_IMP), "getInstance", null);
            // Set before the replay so that new calls go straight to the implementation.
            inited = true;
            invokeCachedMethodCalls();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isInited() {
        return inited;
    }

    /** 调用初始化接口方法参数 */
    public void initInfo(Context context, HashMap<String, String> map) {
        // The parameter type comes from the map's runtime class, so a HashMap subclass is looked
        // up under that subclass.
        invokeOrCache("initInfo", new ReflexUtil.Params(Context.class, context).append(map.getClass(), map), true);
    }

    /** 调用支付方法参数 */
    public void pay(Activity pActivity, HashMap<String, String> map, LanveriaPayResultCallback callback) {
        invokeOrCache("pay", new ReflexUtil.Params(Activity.class, pActivity).append(map.getClass(), map).append(LanveriaPayResultCallback.class, callback), true);
    }

    /** 未初始化且可缓存时缓存调用 否则直接调用 */
    public synchronized void invokeOrCache(String methodName, ReflexUtil.Params methodParams, boolean cachable) {
        // When not inited and cachable, the call is queued. In every other case it is invoked at
        // once. The method is synchronized so the check and the add cannot interleave across
        // threads.
        if (!inited) {
            if (cachable) {
                cachedMethodCalls.add(new Pair<String, ReflexUtil.Params>(methodName, methodParams));
            } else {
                doInvoke(methodName, methodParams);
            }
        } else {
            doInvoke(methodName, methodParams);
        }
    }

    /** 调用 ByPayImpl 中的方法 */
    private void doInvoke(String methodName, ReflexUtil.Params methodParams) {
        try {
            // Failures are only printed, and the caller gets no signal.
            ReflexUtil.invokeMethod(mBase, methodName, methodParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void invokeCachedMethodCalls() {
        // Takes calls from the head to keep their order. The false flag means a replayed call is
        // never queued again.
        while (!cachedMethodCalls.isEmpty()) {
            Pair<String, ReflexUtil.Params> methodCall = cachedMethodCalls.remove(0);
            invokeOrCache(methodCall.first, methodCall.second, false);
        }
    }

}
