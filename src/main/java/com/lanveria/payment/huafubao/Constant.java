/*
 * Holds two fixed strings: the payment plugin package file name and a server address.
 */
package com.lanveria.payment.huafubao;

public class Constant {
	public static final String PAY_PLUGIN_NAME = "huafubaopsV1.1.5_0002.apk";
	public static final String server_url = "http://payment.umpay.com/hfwebbusi/pay/wxVersionUpdate.do";
}
