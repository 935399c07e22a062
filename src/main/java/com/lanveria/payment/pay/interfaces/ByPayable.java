/*
 * A payment method that is started from an Activity and delivers its outcome to the given
 * callback.
 */
package com.lanveria.payment.pay.interfaces;

import android.app.Activity;

import java.util.HashMap;

public interface ByPayable {
	
	/**
	 * 发起支付，结果通过 callback 回调。
	 */
	public void doByPayment(final Activity caller, HashMap<String, String> props, LanveriaPayResultCallback callback);
}
