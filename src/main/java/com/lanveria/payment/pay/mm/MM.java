package com.lanveria.payment.pay.mm;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.proxy.LanveriaPayProxy;

import java.util.HashMap;

/**
 * The China Mobile MM channel (weak network): bills the pay code that the order carries through
 * China Mobile's billing; result 1 is paid, any other is not.
 */
public class MM {

	public void doByPayment(Activity activity, HashMap<String, String> params, final LanveriaPayResultCallback callback) {
		GameInterface.doBilling(activity, true, true, params.get(LanveriaPayProxy.KEY_MM_PAY_CODE),
				params.get(LanveriaPayProxy.KEY_ORDER_ID), new GameInterface.IPayCallback() {
					@Override
					public void onResult(int resultCode, String billingIndex, Object obj) {
						if (resultCode == 1) {
							callback.onSuccess(LanveriaPayResultCodes.STATUS_SUCCESS, billingIndex);
						} else {
							callback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, billingIndex);
						}
					}
				});
	}
}
