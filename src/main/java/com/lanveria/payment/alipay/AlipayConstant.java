/*
 * Single constant: the gateway address used to verify Alipay plugin information.
 */
package com.lanveria.payment.alipay;

public class AlipayConstant {
	/**
	 * 网关地址,用于验证支付宝插件信息
	 */
	public static final String server_url = "https://msp.alipay.com/x.htm";
}
