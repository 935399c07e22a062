package com.lanveria.androidchange.AndroidO.Notch.api;

import android.app.Activity;

public interface NotchAPI {

	boolean isSupportNotch(Activity activity);

	/**
	 * Lets the window draw into the notch area, or stops it.
	 */
	void enableNotch(Activity activity, boolean enable);

	/**
	 * Writes the notch width into rect[0] and its height into rect[1], in pixels.
	 */
	void getNotchRectPX(Activity activity, int[] rect);

	int getStatusBarHeightPX(Activity activity);
}
