/*
 * Alipay variant of the direct create-order task. The order id from the server is itself the
 * result handed to the order callback, and this class only supplies the pmode value sent with the
 * request.
 */
package com.lanveria.payment.pay.alipay;

import android.content.Context;

import com.lanveria.payment.pay.common.DirectlyCreateOrderTask;
import com.lanveria.payment.pay.interfaces.LanveriaOrderCreateCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在去支付宝的页面之前直接向游戏返回支付宝创建订单结果的任务
 */
public class AlipayCreateOrderTask extends DirectlyCreateOrderTask<String> {

	public AlipayCreateOrderTask(Context context, LanveriaOrderCreateCallback<String> orderCallback,
			LanveriaPayResultCallback payCallback) {
		super(context, orderCallback, payCallback);
	}

	@Override
	protected String getPmode() {
		// Sent as pmode in the create request, and recorded with each createOrder and finishOrder
		// entry.
		return String.valueOf(4);
	}

	@Override
	protected String getOrderId(String result) {
		return result;
	}

	@Override
	protected String getResultFromJSON(int code, String orderId, JSONObject json) throws JSONException {
		return orderId;
	}
}
