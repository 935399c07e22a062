/*
 * Counts started activities through Application lifecycle callbacks to tell when the whole app
 * leaves the screen and when it comes back.
 */
package com.lanveria.godsdk.core.topon;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app goes to the background (no activity started) and when it comes back.
 */
public class AppProcessStateMonitor {

    public static void monitor(Application application, final AppProcessStateChangeListener listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Started minus stopped activities; 0 means no activity is started.
            private int started;
            // Keeps the first activity start after launch from counting as a return.
            private boolean inBackground;

            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment tests the count from before this start, so only the step from
                // 0 to 1 after a trip to the background reports foreground.
                if (started++ == 0 && inBackground) {
                    inBackground = false;
                    listener.onAppProcessInForeground();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // A configuration change restarts the activity at once; that is no trip away.
                if (--started == 0 && !activity.isChangingConfigurations()) {
                    // On a configuration change the count still falls to 0, but the flag stays
                    // false, so the restart that follows reports nothing.
                    inBackground = true;
                    listener.onAppProcessInBackground();
                }
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
