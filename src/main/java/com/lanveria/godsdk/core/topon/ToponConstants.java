package com.lanveria.godsdk.core.topon;

/**
 * Keys and process-wide state shared by the topon plug-in and its screens.
 */
public class ToponConstants {
    /** Native ad image size keys, in the request JSON, the special-method map and the extras. */
    public static final String NATIVE_AD_IMAGE_WIDTH = "tt_image_width";
    public static final String NATIVE_AD_IMAGE_HEIGHT = "tt_image_height";
    public static final String SPLASH_AD_ACTIVITY_REQUEST_CODE = "splash_ad_activity_request_code";

    /** On when startSplashAdActivity got a show count above 1. */
    public static boolean supportHotLaunch;
    /** Splash shows left for hot launches. */
    public static int splash_ad_show_count;
    /** True while AdSplashActivity is on screen. */
    public static boolean splashAdIsShowing;
}
