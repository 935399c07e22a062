package com.lanveria.payment.pay.common;

/**
 * 支付结果代码
 */
public enum LanveriaPayResultCodes {
	/**
	 * 支付成功
	 */
	STATUS_SUCCESS,
	/**
	 * 支付失败
	 */
	STATUS_FAILURE,
	/**
	 * 短信创建订单失败
	 */
	STATUS_SMS_CREATE_ORDER_FAILED,
	/**
	 * 加载失败
	 */
	STATUS_LOADING_FAILED
}
