package androidx.localbroadcastmanager.content;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for AndroidX's LocalBroadcastManager (served only from Google's repository): hands
 * each call on to support-v4's LocalBroadcastManager, the same process-local broadcasts.
 */
public final class LocalBroadcastManager {
    private final android.support.v4.content.LocalBroadcastManager manager;

    private LocalBroadcastManager(android.support.v4.content.LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static LocalBroadcastManager getInstance(Context context) {
        return new LocalBroadcastManager(android.support.v4.content.LocalBroadcastManager.getInstance(context));
    }

    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
