package com.lanveria.payment.pay.alipay;

import android.app.Activity;
import android.content.Context;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayable;
import com.lanveria.payment.util.BUtility;

import java.util.HashMap;

/**
 * The Alipay channel over the Alipay secure-pay service (payment.alipay.Alipay): the order the
 * pay server created is paid with the merchant data it sent, and the service's answer goes to the
 * pay callback.
 */
public class Alipay implements LanveriaPayable {
	private final com.lanveria.payment.alipay.Alipay alipay;

	private Alipay(Context context) {
		alipay = com.lanveria.payment.alipay.Alipay.newInstance((Activity) context);
	}

	public static Alipay newInstance(Context context) {
		return new Alipay(context);
	}

	/** Whether the secure-pay service is there; if not, the player is asked to install it. */
	public boolean initAlipay() {
		return alipay.initAlipay();
	}

	@Override
	public void doLanveriaPayment(String orderId, String ext, HashMap<String, String> params,
			final LanveriaPayResultCallback callback) {
		alipay.setOnResultListener(new com.lanveria.payment.alipay.Alipay.OnResultListener() {
			public void onSuccess(int status) {
				callback.onSuccess(LanveriaPayResultCodes.STATUS_SUCCESS, String.valueOf(status));
			}

			public void onFailed(int status) {
				callback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, String.valueOf(status));
			}

			public void onError() {
				callback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, "");
			}
		});
		alipay.doPay(BUtility.getResult(params, "partner"), BUtility.getResult(params, "seller"), orderId,
				BUtility.getResult(params, "desc"), BUtility.getResult(params, "desc"), BUtility.getResult(params, "amt"),
				BUtility.getResult(params, "notify_url"), BUtility.getResult(params, "rsa_private"));
	}
}
