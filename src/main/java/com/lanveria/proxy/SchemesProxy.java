package com.lanveria.proxy;

import android.content.Intent;

/**
 * Keeps the intent the app was last launched with (a scheme link among them).
 */
public class SchemesProxy {
	private static SchemesProxy instance;
	private Intent intent;

	public static synchronized SchemesProxy getInstance() {
		if (instance == null) {
			instance = new SchemesProxy();
		}
		return instance;
	}

	public void setIntent(Intent intent) {
		this.intent = intent;
	}
}
