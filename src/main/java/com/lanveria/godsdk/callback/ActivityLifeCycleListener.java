/*
 * Callbacks that follow the Android Activity lifecycle, each given the activity it concerns;
 * GodSDK relays every call to the plug-ins' own listeners.
 */
package com.lanveria.godsdk.callback;

import android.app.Activity;
import android.content.Intent;

/**
 * The game activity's lifecycle, handed to each plug-in.
 */
public interface ActivityLifeCycleListener {
    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onPause(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    /**
     * Receives the permissions of the request and their grant results, index for index.
     */
    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
