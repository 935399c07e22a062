/*
 * Writes debug lines to Android's log under the tag ByPay, unless a tag is passed.
 */
package com.lanveria.unipay.share.util.reuse;

import android.util.Log;

/**
 * The pay plug-in's log.
 */
public class Logger {
	private static final String TAG = "ByPay";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
