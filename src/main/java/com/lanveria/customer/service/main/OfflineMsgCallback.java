/*
 * Passes the offline-message reply on to the integrator's callback: the count from the reply's
 * data object on success, or error code 2 with the request's failure text on failure.
 */
package com.lanveria.customer.service.main;

import com.lanveria.customer.service.utils.CommentUploader;

import org.json.JSONObject;

/**
 * offmsgnum 的结果交给接入方的回调
 */
public class OfflineMsgCallback implements CommentUploader.ResponseCallback {
	private final LanveriaCustomerServiceCallBack callBack;

	OfflineMsgCallback(LanveriaCustomerServiceManager manager, LanveriaCustomerServiceCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onSuccess(JSONObject response) {
		// A missing num reads as 0.
		callBack.onOfflineMsgNum(response.optJSONObject("data").optInt("num"));
	}

	@Override
	public void onFailure(String message) {
		callBack.onError(2, "obtain offline messages failed:" + message);
	}
}
