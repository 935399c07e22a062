/*
 * Answers notch questions for an activity from the platform's display cutout, through one shared
 * NotchAPI. The cutout comes from the display on Android 10 and up, and from the decor view's root
 * insets on Android 9. Below 9 every query reports no notch, and enableNotch does nothing.
 */
package com.lanveria.androidchange.AndroidO.Notch;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.lanveria.androidchange.AndroidO.Notch.api.NotchAPI;

/**
 * Notch data from Android's display cutout (Android 9 and up); older systems report no notch.
 */
public class NotchUtils {
	private static NotchUtils instance;
	private final NotchAPI api = new CutoutNotchAPI();

	/**
	 * Lazily created under the class lock, so concurrent first calls still share one instance.
	 */
	public static synchronized NotchUtils getInstance() {
		if (instance == null) {
			instance = new NotchUtils();
		}
		return instance;
	}

	public NotchAPI getApi() {
		return api;
	}

	private static class CutoutNotchAPI implements NotchAPI {

		private DisplayCutout getCutout(Activity activity) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				return activity.getWindowManager().getDefaultDisplay().getCutout();
			}
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
				return null;
			}
			// Root insets are null until the decor view is attached, so a call made too early
			// reports no notch on Android 9.
			WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
			return insets == null ? null : insets.getDisplayCutout();
		}

		@Override
		public boolean isSupportNotch(Activity activity) {
			DisplayCutout cutout = getCutout(activity);
			return cutout != null && !cutout.getBoundingRects().isEmpty();
		}

		@Override
		public void enableNotch(Activity activity, boolean enable) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
				return;
			}
			WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
			// SHORT_EDGES lets the window draw into the cutout on the short edges; DEFAULT gives
			// that decision back to the system. The change only takes effect after setAttributes.
			lp.layoutInDisplayCutoutMode = enable
					? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
					: WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
			activity.getWindow().setAttributes(lp);
		}

		@Override
		public void getNotchRectPX(Activity activity, int[] rect) {
			// rect needs at least two slots, and it is reset so that no notch yields 0x0.
			rect[0] = 0;
			rect[1] = 0;
			DisplayCutout cutout = getCutout(activity);
			if (cutout == null) {
				return;
			}
			// Width and height are maximised separately: rects 100x80 and 60x120 give 100x120.
			for (Rect r : cutout.getBoundingRects()) {
				rect[0] = Math.max(rect[0], r.width());
				rect[1] = Math.max(rect[1], r.height());
			}
		}

		@Override
		public int getStatusBarHeightPX(Activity activity) {
			int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
			// getIdentifier returns 0 when the platform has no such dimen, which yields 0 here.
			return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
		}
	}
}
