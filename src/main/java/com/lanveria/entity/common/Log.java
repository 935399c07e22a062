/*
 * Forwards debug messages straight to Android's log with the same tag and text.
 */
package com.lanveria.entity.common;

/**
 * The game's log.
 */
public class Log {
	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}
}
