/*
 * Message what-codes: RQF_PAY (1) is the value Alipay's handler switches on, and RQF_INSTALL_CHECK
 * is 2.
 */
package com.lanveria.payment.alipay;

public final class AlixId {
	public final static int BASE_ID = 0;
	// 请求id

	public final static int RQF_INSTALL_CHECK = BASE_ID + 2;

	// 返回结果处理id

	public final static int RQF_PAY = BASE_ID + 1;
}
