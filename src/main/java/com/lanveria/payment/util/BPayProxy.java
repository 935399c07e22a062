/*
 * Starts a payment either through the SDK proxy or in PaymentActivity's web page, and in both
 * cases only after a network check; with no network, a dialog shows the no-network alert and
 * nothing starts.
 */
package com.lanveria.payment.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanveria.payment.activity.PaymentActivity;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.proxy.LanveriaPayProxy;

import java.util.HashMap;

public class BPayProxy {

	// 调用SDK Token 模式充值
	public void openSdkWindow(Context context, String pmode, HashMap paramsMap,
			LanveriaPayResultCallback iPayCallback) {
		BDebug.d("openSdkWindow -- ", " " + pmode);
		if (isNetWork(context)) {
			LanveriaPayProxy mLanveriaPayProxy = new LanveriaPayProxy(context);
			mLanveriaPayProxy.requestCommon(pmode, paramsMap, iPayCallback);
		}
	}

	/**
	 * Returns true when connected; otherwise it shows the alert dialog and returns false, so
	 * callers just skip the payment.
	 */
	private boolean isNetWork(Context context) {
		boolean available = true;
		boolean connected = BUtility.getAlertOfNetWork(context);
		if (!connected) {
			BDialogUtil dialog = new BDialogUtil(context, true);
			dialog.showDialog("\u6e29\u99a8\u63d0\u793a",
					BConstant.getNetAlert(context, BConstant.NO_NETWORK_KEY), null, null,
					null);
			available = false;
		}
		return available;
	}

	// 调用SDK H5模式充值
	public void openWebWindow(Context context, String address) {
		BDebug.d("openWebWindow  -- 1", address);
		if (isNetWork(context)) {
			// The context must be an Activity, because it is cast to start the page for a result
			// with request code 0.
			Intent intent = new Intent(context, PaymentActivity.class);
			intent.putExtra("address", address);
			// The orientation comes from the shared map stored by updateParams; a missing key is
			// sent as the text null.
			intent.putExtra("orientation",
					BConstant.getParameterMap().get("orientation") + "");
			((Activity) context).startActivityForResult(intent, 0);
		}
	}

}
