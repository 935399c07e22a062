/*
 * Callback pair for a recharge outcome, one method for success and one for failure.
 */
package com.lanveria.payment;

public interface PayResultCallBack {

	/**
	 * 充值成功回调
	 */
	void onSuccess();

	/**
	 * 充值失败回调
	 */
	void onFail();
}
