/*
 * Adapts EhooPay to the channel interface: the pay goes to the EhooPay singleton, and its success
 * or failure is mapped onto the shared status codes with an empty detail.
 */
package com.lanveria.payment.pay.ehoo;

import android.content.Context;

import com.lanveria.payment.PayResultCallBack;
import com.lanveria.payment.ehoopay.EhooPay;
import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayable;

import java.util.HashMap;

/**
 * The Ehoo channel over EhooPay; its result comes back through the game activity's result.
 */
public class EhooPayWrapper implements LanveriaPayable {

	public EhooPayWrapper(Context context) {
	}

	@Override
	public void doLanveriaPayment(String orderId, String ext, HashMap<String, String> params,
			final LanveriaPayResultCallback callback) {
		// Only the amount ("amt") is handed to EhooPay; the order id and ext do not reach it.
		EhooPay.getInstance().pay(params.get("amt"), new PayResultCallBack() {
			public void onSuccess() {
				callback.onSuccess(LanveriaPayResultCodes.STATUS_SUCCESS, "");
			}

			public void onFail() {
				callback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, "");
			}
		});
	}
}
