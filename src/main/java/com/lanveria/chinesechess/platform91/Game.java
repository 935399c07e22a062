/*
 * A game activity that forwards each lifecycle event to the listener GodSDK returns, once initSDK
 * has run in onCreate. Start-up events call super first and then the plugins. Pause, stop and
 * destroy tell the plugins first and then call super. Activity results that carry data also go to
 * EhooPay before the plugins get them.
 */
package com.lanveria.chinesechess.platform91;

import android.content.Intent;
import android.os.Bundle;

import com.lanveria.chinesechess.base.GameBase;
import com.lanveria.godsdk.callback.ActivityLifeCycleListener;
import com.lanveria.godsdk.core.GodSDK;
import com.lanveria.payment.ehoopay.EhooPay;

/**
 * This build's game activity, named by BuildConfig.gameAct. It starts the SDK plug-ins and hands
 * them its lifecycle, and hands activity results with data on to the Ehoo pay.
 */
public class Game extends GameBase {

	private ActivityLifeCycleListener plugins() {
		// Fetched on every call rather than kept, so each event reaches whichever listener GodSDK
		// holds at that moment.
		return GodSDK.getInstance().getActivityLifeCycleListener();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initSDK runs before the first plugins() call and after GameBase.onCreate has set
		// mActivity and the content view.
		GodSDK.getInstance().initSDK(this);
		plugins().onCreate(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		plugins().onStart(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		plugins().onRestart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		plugins().onResume(this);
	}

	@Override
	protected void onPause() {
		plugins().onPause(this);
		super.onPause();
	}

	@Override
	protected void onStop() {
		plugins().onStop(this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		plugins().onDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		plugins().onNewIntent(this, intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A screen closed without a result (back) brings no data.
		if (data != null) {
			EhooPay.getInstance().onPayResult(requestCode, resultCode, data);
		}
		plugins().onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		plugins().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}
}
