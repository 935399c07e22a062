package com.lanveria.boyaaad.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * The screen's density, for picking the ad image, and its orientation.
 */
public class ScreenAdapterUtil {
	public static float density = 1.0F;

	public static void init(DisplayMetrics metrics) {
		density = metrics.density;
	}

	/** Whether the screen is in landscape. */
	public static boolean isScreenChange(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}
}
