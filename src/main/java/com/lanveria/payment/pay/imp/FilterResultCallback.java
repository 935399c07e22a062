/*
 * Wraps another result callback and forwards each of its three events unchanged, so subclasses can
 * override one event to act on a result before passing it on.
 */
package com.lanveria.payment.pay.imp;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;

import java.util.HashMap;

public class FilterResultCallback implements LanveriaPayResultCallback {
	
	/**
	 * Must be non-null, since every forwarding method calls it without a check.
	 */
	private LanveriaPayResultCallback mCallback;
	
	public FilterResultCallback(LanveriaPayResultCallback callback) {
		mCallback = callback;
	}
	
	@Override
	public void onSuccess(LanveriaPayResultCodes resultCode, String data) {
		mCallback.onSuccess(resultCode, data);
	}
	
	@Override
	public void onFailure(LanveriaPayResultCodes resultCode, String data) {
		mCallback.onFailure(resultCode, data);
	}
	
	@Override
	public void onOrderCreated(String paystyle, String orderId,
			HashMap<?, ?> paras) {
		mCallback.onOrderCreated(paystyle, orderId, paras);
	}
	
	/**
	 * Lets a subclass start a new payment with the unwrapped callback, so that payment's results
	 * skip this wrapper.
	 */
	public LanveriaPayResultCallback getInternalCallback() {
		return mCallback;
	}

}
