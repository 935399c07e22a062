package com.lanveria.payment.pay.interfaces;

import java.util.HashMap;

/**
 * A pay channel: pays the order with the channel's own data (ext) and the pay parameters.
 */
public interface LanveriaPayable {
	void doLanveriaPayment(String orderId, String ext, HashMap<String, String> params, LanveriaPayResultCallback callback);
}
