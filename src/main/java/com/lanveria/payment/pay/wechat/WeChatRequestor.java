/*
 * Starts a WeChat payment. It first checks that WeChat is installed and supports the API, and if
 * not it shows a toast and returns without calling the callback. Otherwise it runs a
 * WeChatCreateOrderTask with paramMap. When the task yields a non-null JSON result, a new
 * WeChatPay is built and given the ORDER value and the whole reply as its payment input.
 */
package com.lanveria.payment.pay.wechat;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.payment.R;
import com.lanveria.payment.pay.interfaces.LanveriaOrderCreateCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.json.JSONObject;

public class WeChatRequestor {

	public void requestPay(final Context mContext,final HashMap<String, String> paramMap,final LanveriaPayResultCallback callback) {
		IWXAPI wxAPI = WXAPIFactory.createWXAPI(mContext, "");
		Log.i("WeChatRequestor", "context package name: "
				+ mContext.getPackageName());
		if (!wxAPI.isWXAppInstalled()) {
			Toast.makeText(mContext, R.string.err_wechat_not_installed,
					Toast.LENGTH_LONG).show();
			return;
		} else if (!wxAPI.isWXAppSupportAPI()) {
			Toast.makeText(mContext, R.string.err_wechat_not_support_api,
					Toast.LENGTH_LONG).show();
			return;
		}
		
		WeChatCreateOrderTask task = new WeChatCreateOrderTask(mContext,
				new LanveriaOrderCreateCallback<JSONObject>() {

					@Override
					public void onCallback(JSONObject result) {

						if (result != null) {
							String orderid = result.optString("ORDER");
							// A fresh WeChatPay is made for each result because each instance
							// unregisters its receiver after its first pay result.
							WeChatPay weChatPay = new WeChatPay(mContext);
							weChatPay.doLanveriaPayment(orderid,
									result.toString(), paramMap, callback);
						}
					}
				}, callback);
		
		task.execute(paramMap);
	}

}
