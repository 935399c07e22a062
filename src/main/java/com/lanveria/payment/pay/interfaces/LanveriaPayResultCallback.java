/*
 * Receives the outcome of a payment: success or failure, each with a result code and a data
 * string, and a notice when an order is created.
 */
package com.lanveria.payment.pay.interfaces;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;

import java.util.HashMap;

public interface LanveriaPayResultCallback {
	
	/**
	 * 支付成功时回调。
	 */
	public void onSuccess(final LanveriaPayResultCodes resultCode, String data);
	
	/**
	 * 支付失败时回调。
	 */
	public void onFailure(final LanveriaPayResultCodes resultCode, String data);
	
	
	/**
	 * 创建订单成功后回调。
	 */
	public void onOrderCreated(String paystyle, String orderId, final HashMap<?, ?> paras);

}
