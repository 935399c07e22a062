/*
 * Manages two floating windows added directly to the WindowManager: a small bar and a sidebar. The
 * static side and vertical offset set by setPosition apply only to windows created after the call.
 * Tapping the small bar records the time and opens the sidebar. Tapping the sidebar removes it and
 * asks AdWallManager for the sudoku wall. Each create method returns early while its window
 * exists, and each remove method clears its field, so neither window is added twice.
 */
package com.lanveria.boyaaad.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.lanveria.boyaaad.admanager.AdWallManager;
import com.lanveria.boyaaad.util.ResourceUtil;

/**
 * The floating recommend bar over other apps: a small window at the screen's edge; a tap opens the
 * sidebar, whose tap opens the sudoku wall.
 */
public class MyWindowManager {
	/** Whether the bar is wanted. */
	public static boolean isShow;
	/**
	 * Set on each tap of the small bar, in milliseconds since the epoch.
	 */
	public static long lastTouchFloatViewTime;
	private static boolean onLeft = true;
	private static int positionY;
	private static View smallWindow;
	private static View sidebarWindow;

	public static void setPosition(boolean left, int y) {
		onLeft = left;
		positionY = y;
	}

	private static WindowManager windowManager(Context context) {
		return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	private static WindowManager.LayoutParams params() {
		// From Android O on, windows drawn over other apps must use TYPE_APPLICATION_OVERLAY;
		// older versions use TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input with the window
		// underneath.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
						: WindowManager.LayoutParams.TYPE_PHONE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		// LEFT or RIGHT combined with TOP makes y an offset downward from the top edge on the
		// chosen side.
		params.gravity = (onLeft ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP;
		params.y = positionY;
		return params;
	}

	public static void createSmallWindow(final Context context) {
		if (smallWindow != null) {
			return;
		}
		smallWindow = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "lanveria_ad_float_window_small"), null);
		smallWindow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				lastTouchFloatViewTime = System.currentTimeMillis();
				createSidebarWindow(context);
			}
		});
		windowManager(context).addView(smallWindow, params());
	}

	private static void createSidebarWindow(final Context context) {
		if (sidebarWindow != null) {
			return;
		}
		sidebarWindow = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "lanveria_ad_float_sidebar_small"), null);
		sidebarWindow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				removeSidebarWindow(context);
				AdWallManager.getInstance().showSudokuDialog(context, true, true);
			}
		});
		windowManager(context).addView(sidebarWindow, params());
	}

	public static void removeSmallWindow(Context context) {
		if (smallWindow != null) {
			windowManager(context).removeView(smallWindow);
			smallWindow = null;
		}
	}

	public static void removeSidebarWindow(Context context) {
		if (sidebarWindow != null) {
			windowManager(context).removeView(sidebarWindow);
			sidebarWindow = null;
		}
	}
}
