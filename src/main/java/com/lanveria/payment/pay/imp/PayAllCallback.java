/*
 * Shows a toast for two failure codes before forwarding every failure with a non-null code to the
 * wrapped callback; success and order-created events pass straight through.
 */
package com.lanveria.payment.pay.imp;

import android.content.Context;
import android.widget.Toast;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.util.BDebug;
import com.lanveria.payment.util.BUtility;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class PayAllCallback extends FilterResultCallback {
	
	/**
	 * Weak, so this callback does not keep the context alive; toasts are skipped once it is gone.
	 */
	private WeakReference<Context> contextRef;
	public PayAllCallback(Context con, LanveriaPayResultCallback callback) {
		super(callback);
		contextRef = new WeakReference<Context>(con);
	}

	@Override
	public void onFailure(LanveriaPayResultCodes resultCode, String data) {
		// A null code is dropped without being forwarded, unlike every other code.
		if (resultCode == null) {
			return;
		}

		switch (resultCode) {
		case STATUS_LOADING_FAILED:
			// No toast once the context is gone; the failure is still forwarded.
			if (contextRef.get() != null) {
				Toast.makeText(contextRef.get(), "连接失败，请重试", Toast.LENGTH_SHORT).show();
			}
			break;
		case STATUS_SMS_CREATE_ORDER_FAILED:
			showCreateOrderFailed(data);
			break;
		default:
			break;
		}
		super.onFailure(resultCode, data);
	}
	
	private void showCreateOrderFailed(String data) {
		BDebug.printStackTrace();
		String defaultStr = "创建订单失败！";
		try {
			// The data is read as JSON, with the flag at the path "result.flag":
			// {"result":{"flag":101}} gives "101" and the limit message, while data that is not
			// JSON or any error in reading the flag keeps the default text.
			JSONObject jsonObject = new JSONObject(data);
			Object flag = BUtility.jsonGet(jsonObject, "result.flag");
			String strFlag = flag.toString();
			if ("101".equals(strFlag)) {
				defaultStr = "短信支付渠道达到限制,请采用其他的支付方式。";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (contextRef.get() != null) {
			Toast.makeText(contextRef.get(), defaultStr, Toast.LENGTH_SHORT).show();
		}
	}

}
