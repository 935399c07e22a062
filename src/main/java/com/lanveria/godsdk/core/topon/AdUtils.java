/*
 * Static helpers for the ad screens: resource lookups by name in the app's own package,
 * dp-to-pixel conversion, the process name, navigation-bar checks and starting activities by class
 * name. Each method stands alone, and the class keeps no state.
 */
package com.lanveria.godsdk.core.topon;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.view.View;

import com.lanveria.godsdk.core.GodSDK;

/**
 * Helpers for the ad screens, which find their resources by name.
 */
public class AdUtils {

    public static int getAnimId(Context context, String name) {
        return getId(context, name, "anim");
    }

    public static int getLayoutId(Context context, String name) {
        return getId(context, name, "layout");
    }

    public static int getViewId(Context context, String name) {
        return getId(context, name, "id");
    }

    public static int getStyleId(Context context, String name) {
        return getId(context, name, "style");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    /**
     * 0 when no name is given or the app has no resource of that name and type.
     */
    private static int getId(Context context, String name, String type) {
        // The guard keeps null and empty names from reaching getIdentifier. getIdentifier also
        // returns 0 when nothing matches, and 0 is never a valid resource id.
        if (name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dipValue * scale + 0.5f);
    }

    public static String getCurrentProcessName(Context context) {
        // From API 28, Application.getProcessName answers directly. Older versions scan the
        // running processes for this pid and return null if none matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * Whether the screen has a software navigation bar.
     */
    public static boolean hasNavBar(Context context) {
        // Looks up the framework's config_showNavigationBar flag by name; an id of 0 means no such
        // resource exists, and the answer is then false.
        int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        return id != 0 && context.getResources().getBoolean(id);
    }

    public static void hideBottomUIMenu(Activity activity) {
        // Hides the navigation and status bars; IMMERSIVE_STICKY lets a swipe show them briefly
        // before they hide again.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Starts the activity of that class name in this app; a name that is no activity is logged.
     */
    public static void startActivity(Activity activity, String className) {
        try {
            Intent intent = new Intent();
            intent.setClassName(activity, className);
            activity.startActivity(intent);
        } catch (Exception e) {
            GodSDK.getInstance().getDebugger().e("startActivity " + className + ": " + e);
        }
    }
}
