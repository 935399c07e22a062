/*
 * Constants for the Alipay plugin package and class name, and the Alipay RSA public key used for
 * signature verification.
 */
package com.lanveria.payment.alipay;

public class AlipayConfig {
	/**
	 * 支付宝插件客户端的包名和类名
	 */
	public static final String ALIPAY_PLUGIN_NAME="";
	/**
	 * 支付宝公钥,用于验签
	 */
	public static final String RSA_ALIPAY_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCpW4glPcDMqhO0fNwBZvpkibwVmST/Yl2fRt3YbghJVjLHSulBjZjfnYbAXBGAW539+W09Xb+SIlUH4OLom65CG/Tt4IxMujDlbzec8zhBu9MhccpySNZTow4KC8yPK8QY2ZoJRR4Ar0ul4JvOC9n2Foj+DGE+8OHBuZtMQtQGJwIDAQAB";

}
