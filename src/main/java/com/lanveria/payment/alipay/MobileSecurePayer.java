/*
 * Has only an empty no-argument constructor; Alipay.startPay creates one after signing an order.
 */
package com.lanveria.payment.alipay;

public class MobileSecurePayer {
	public MobileSecurePayer(){
		
	}
}
