/*
 * Routes in-app events as broadcasts limited to this app's package, keeping one BroadcastReceiver
 * per action that fans each delivery out to the callbacks registered for it. Registering and
 * notifying go through the same action-naming step. The shared form uses the action as given. The
 * process forms put a process name and a dot in front, so an event reaches only receivers
 * registered under the same prefixed name. Receivers are kept in the singleton's map and
 * registered on the application context.
 */
package com.lanveria.unipay.share.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.lanveria.unipay.share.util.reuse.KernelUtil;
import com.lanveria.unipay.share.util.reuse.Logger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 事件管理器
 */
public class ByEventManager {

    static final String tag = ByEventManager.class.getSimpleName();
    private static ByEventManager INSTANCE;

    /**
     * Created lazily on the first call; every later call returns the same instance, and with it
     * the same receiver map.
     */
    public static ByEventManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ByEventManager();
        }
        return INSTANCE;
    }

    private ByEventManager() {
    }

    /**
     * Keyed by the full action name, prefix included; an entry is added only together with its
     * system registration, and no shown code removes one.
     */
    private HashMap<String, MultyCallbackReceiver> actionReceivers = new HashMap<String, ByEventManager.MultyCallbackReceiver>();

    /**
     * 注册只有当前进程能收到的事件
     */
    public void registProcessExclusiveReceiver(Context context, String action, EventCallback callback) {
        // 当前进程互斥的action名
        action = makeProcessExclusiveAction(context, action);
        // The prefix is the calling process's name, so the matching action comes from a notify in
        // that same process or from one that names it explicitly.
        registSharableReceiver(context, action, callback);
    }

    /**
     * 注册某进程监听的事件
     */
    public void registReciverOfProcess(Context context, String processName, String action, EventCallback callback) {
        // 特定进程的action名
        action = processName + "." + action;
        // Example: process "com.app:pay" and action "A" give "com.app:pay.A", the same string
        // makeProcessExclusiveAction builds inside that process, so the two forms meet.
        registSharableReceiver(context, action, callback);
    }

    /**
     * 注册可共享的action广播
     */
    public void registSharableReceiver(Context context, String action, EventCallback callback) {
        MultyCallbackReceiver receiver = actionReceivers.get(action);
        // A second registration for the same action registers no new receiver; it only adds its
        // callback to the existing one.
        if (receiver == null) {
            receiver = new MultyCallbackReceiver(action, callback);
            actionReceivers.put(action, receiver);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The application context keeps the receiver from being bound to a short-lived
                // context passed in; on API 33 and up RECEIVER_NOT_EXPORTED stops broadcasts from
                // other apps from reaching it.
                context.getApplicationContext().registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.getApplicationContext().registerReceiver(receiver, new IntentFilter(action));
            }
        } else {
            receiver.addCallback(callback);
        }
    }

    /**
     * 触发仅当前进程能收到的事件
     */
    public void notifyProcessExclusiveEvent(Context context, String action, Bundle params) {
        action = makeProcessExclusiveAction(context, action);
        notifySharableEvent(context, action, params);
    }

    /**
     * 触发某进程去监听的事件
     */
    public void notifyEventOfProcess(Context context, String processName, String action, Bundle params) {
        // 特定进程的action名
        action = processName + "." + action;
        notifySharableEvent(context, action, params);
    }

    /**
     * 触发可共享的广播事件
     */
    public void notifySharableEvent(Context context, String action, Bundle params) {
        Logger.d(tag, "event_trigger,\taction: " + action);
        Intent intent = new Intent(action);
        // Limiting the intent to this package keeps the broadcast inside this app.
        intent.setPackage(context.getPackageName());
        if (params != null) {
            intent.putExtras(params);
        }
        context.sendBroadcast(intent);
    }

    public static String makeProcessExclusiveAction(Context context, String action) {
        // When the process isn't found, this falls back to the package name, which gives the same
        // prefix as in the app's default process.
        return KernelUtil.getCurrentProcessName(context) + "." + action;
    }

    /**
     * There is one receiver per action; it keeps callbacks in registration order and calls them in
     * that order on each delivery.
     */
    static class MultyCallbackReceiver extends BroadcastReceiver {

        ArrayList<EventCallback> callbacks = new ArrayList<EventCallback>();
        private final String action;

        public MultyCallbackReceiver(String action, EventCallback callback) {
            this.action = action;
            addCallback(callback);
        }

        private void addCallback(EventCallback callback) {
            Logger.d(tag, "event_add_callback,\taction:" + action + ", callback: " + callback);
            callbacks.add(callback);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Iterating a copy lets one-off callbacks be removed from the live list during the
            // loop, and callbacks added from inside onEvent wait for the next delivery.
            ArrayList<ByEventManager.EventCallback> callbacksClone = (ArrayList<EventCallback>) callbacks.clone();
            for (EventCallback callback : callbacksClone) {
                Logger.d(tag, "event_callback,\taction:" + intent.getAction() + ", callback: " + callback);
                if (callback.isOneOff()) {
                    // It is removed before onEvent runs, so a one-off callback fires on this
                    // delivery only; the receiver itself stays registered.
                    callbacks.remove(callback);
                }
                callback.onEvent(intent);
            }
        }
    }

    /**
     * isOneOff is read on each delivery; returning true drops the callback after its first event.
     */
    public interface EventCallback {
        void onEvent(Intent intent);

        boolean isOneOff();
    }
}
