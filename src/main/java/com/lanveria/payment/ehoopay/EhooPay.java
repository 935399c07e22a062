/*
 * Launches an in-package payment Activity for a given amount and maps the returned resultCode to
 * success or failure on a PayResultCallBack. pay stores the callback and starts the Activity with
 * REQUEST_CODE. The host Activity must forward onActivityResult to onPayResult, or the callback
 * never fires.
 */
package com.lanveria.payment.ehoopay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lanveria.chinesechess.platform91.Game;
import com.lanveria.payment.PayResultCallBack;

public class EhooPay {
	private static EhooPay instance;
	private PayResultCallBack callBack;
	public final static int REQUEST_CODE = 8100;
	public static EhooPay getInstance() {
		if (null == instance)
			instance = new EhooPay();
		return instance;
	}

	public EhooPay() {

	}

	public void setPlayResultCallBack(PayResultCallBack cb) {
		callBack = cb;
	}

	/**
	 * Each call replaces the stored callback, so if payments overlap only the latest callback is
	 * notified.
	 */
	public void pay(final String amount,PayResultCallBack cb) {
		Log.d("jdoe", "EhooPay.pay " + amount);
		setPlayResultCallBack(cb);	
		
		Intent intent = new Intent();
		// The target class is looked up in this app's own package, so it must be declared there.
		intent.setClassName(Game.mActivity.getPackageName(), "com.ehoo.paysdk.MainActivity");

		Bundle bundle = new Bundle();
		bundle.putString("appKey", "1033");
		bundle.putString("amount", amount); // 金额
		bundle.putString("chargePoint", "01");
		intent.putExtras(bundle);
		Game.mActivity.startActivityForResult(intent, REQUEST_CODE);
	}

	public boolean onPayResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_CODE:
			Bundle bundle = data.getExtras();
			String orderId = bundle.getString("orderId");
			String result = bundle.getString("resultCode");
			Log.d("jdoe", "orderId= " + orderId + "  result= " + result);
			// Only the exact string 0000 counts as success; a missing code or any other value goes
			// to onFail.
			if (result != null && result.equals("0000")) {
				if (callBack != null)
					callBack.onSuccess();
			} else {
				if (callBack != null)
					callBack.onFail();
			}
			return true;

		}
		// Returning false tells the caller that this request code is not EhooPay's.
		return false;
	}
}
