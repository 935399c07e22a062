/*
 * Receiver used by the ad-screen tests. It registers itself with the app's LocalBroadcastManager
 * when built. From each broadcast it keeps the show_ad_status code in order and the latest
 * callback_json.
 */
package com.lanveria.godsdk.core.topon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

/** Collects the show_ad_status codes that the ad screens broadcast in the app. */
class AdCallbacks extends BroadcastReceiver {
	/**
	 * One entry per broadcast, in order of arrival. A missing status is recorded as 0.
	 */
	final List<Integer> statuses = new ArrayList<>();
	/**
	 * Only the latest callback JSON is kept. Each broadcast overwrites it, even with null.
	 */
	String lastJson;

	AdCallbacks(Context context) {
		// Registration happens on construction, so broadcasts sent before the object is built are
		// not seen.
		LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter("toponsdk.show.ad.callback.action"));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		statuses.add(intent.getIntExtra("show_ad_status", 0));
		lastJson = intent.getStringExtra("callback_json");
	}
}
