/*
 * Order-creation task for pay mode "33": when the order response is parsed it keeps the server's
 * order ID and returns the TOKENID field as the order result.
 */
package com.lanveria.payment.pay.tenpay;

import android.content.Context;

import com.lanveria.payment.pay.common.DirectlyCreateOrderTask;
import com.lanveria.payment.pay.interfaces.LanveriaOrderCreateCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class TenPayCreateOrderTask extends DirectlyCreateOrderTask<String> {
	private String mOrderId;

	public TenPayCreateOrderTask(Context context, 
			LanveriaOrderCreateCallback<String> createCallback,
			LanveriaPayResultCallback payCallback) {
		super(context, createCallback, payCallback);
	}

	/**
	 * Ignores its argument and returns the ID saved by getResultFromJSON, so it yields null if
	 * called before that has run.
	 */
	@Override
    protected String getOrderId(String order) {
        return mOrderId;
    }
	
	@Override
	protected String getPmode() {
		return "33";
	}

	@Override
	protected String getResultFromJSON(int resultCode, String orderID,
			JSONObject data) throws JSONException {
		mOrderId = orderID;
		return data.optString("TOKENID");
	}

}
