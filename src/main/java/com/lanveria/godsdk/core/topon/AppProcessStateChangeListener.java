/*
 * Called by AppProcessStateMonitor when the app leaves the screen or returns.
 */
package com.lanveria.godsdk.core.topon;

public interface AppProcessStateChangeListener {
    void onAppProcessInForeground();

    void onAppProcessInBackground();
}
