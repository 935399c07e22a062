package com.lanveria.payment.util;

import android.util.Log;

/**
 * The payment log, printed when BConstant.IS_PRINT_LOG is on.
 */
public class BDebug {
	private static final String TAG = "ByPayment";

	public static void d(String tag, String msg) {
		if (BConstant.IS_PRINT_LOG) {
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void i(String msg) {
		if (BConstant.IS_PRINT_LOG) {
			Log.i(TAG, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (BConstant.IS_PRINT_LOG) {
			Log.i(tag, msg);
		}
	}

	/** Logs where it is called from. */
	public static void printStackTrace() {
		if (BConstant.IS_PRINT_LOG) {
			Log.d(TAG, "trace", new Throwable());
		}
	}
}
