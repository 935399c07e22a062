/*
 * Reads the SIM operator code from TelephonyManager and maps it to one of four provider constants.
 */
package com.lanveria.until;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The SIM card's operator, from its MCC+MNC.
 */
public class SIMCardInfo {
	public static final int PROVIDER_NONE = 0;
	public static final int PROVIDER_MOBILE = 1;
	public static final int PROVIDER_UNICOM = 2;
	public static final int PROVIDER_TELECOM = 3;

	private final TelephonyManager telephonyManager;

	public SIMCardInfo(Context context) {
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 no SIM or another operator.
	 */
	public int getProvidersType() {
		// Without a telephony service the result is PROVIDER_NONE rather than a
		// NullPointerException.
		String operator = telephonyManager == null ? null : telephonyManager.getSimOperator();
		if (operator == null) {
			return PROVIDER_NONE;
		}
		// A string switch matches whole codes exactly, so "4600" or "460000" falls to default.
		switch (operator) {
			case "46000":
			case "46002":
			case "46004":
			case "46007":
			case "46008":
				return PROVIDER_MOBILE;
			case "46001":
			case "46006":
			case "46009":
				return PROVIDER_UNICOM;
			case "46003":
			case "46005":
			case "46011":
				return PROVIDER_TELECOM;
			// Any other code, an empty one included, also gives PROVIDER_NONE.
			default:
				return PROVIDER_NONE;
		}
	}
}
