package com.lanveria.payment.pdata;

import java.util.HashMap;

/**
 * Records a pay flow's steps (start, the pay screen, order created and finished, the result) and
 * its result type: "1" paid, "2" failed, "3" cancelled.
 */
public class PayDataUtility {
	private static String ptype = "";

	public static void setPtype(String type) {
		ptype = type;
	}

	public static void addPayData(String event, String pmode, String orderId) {
		StatisticsManager.getInstance().addEvent(event, pmode, orderId);
	}

	public static void sendPayData(HashMap parameterMap) {
		StatisticsManager.getInstance().send(parameterMap, ptype);
		ptype = "";
	}
}
