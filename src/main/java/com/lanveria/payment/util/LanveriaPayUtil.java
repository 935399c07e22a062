/*
 * Entry points that start a payment in one of several ways. Each first stores the caller's map in
 * BConstant through updateParams, which also chooses the SMS order path and the log switch; later
 * code reads that shared map. pay opens MainActivity with a wrapped callback, and paySimple may
 * show a one-tap SMS dialog for small amounts. paySms charges by SMS and reports the outcome to
 * PayDataUtility, and payDirectly goes straight to a given mode.
 */
package com.lanveria.payment.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lanveria.payment.activity.MainActivity;
import com.lanveria.payment.model.PayModelEnum;
import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.imp.PayAllCallback;
import com.lanveria.payment.pay.imp.PaySmsCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pdata.PayDataUtility;
import com.lanveria.payment.pdata.StatisticsManager;

import java.util.HashMap;

public class LanveriaPayUtil {

	public static void pay(final Activity context, final HashMap parameterMap, LanveriaPayResultCallback resultCallback) {
		// Nothing happens if checkParameter rejects the map. The callback reaches MainActivity
		// through its static field, which is set before startActivity.
		if (BUtility.checkParameter(context, parameterMap)) {
			final PayAllCallback callback = new PayAllCallback(context, resultCallback);
			updateParams(parameterMap);
			pdataInit(context, parameterMap);
			UIUtil.prepareBackgroundImage(context);
			Intent intent = new Intent(context, MainActivity.class);
			MainActivity.mIPayCallback = callback;
			context.startActivity(intent);
		}
	}

	public static void paySimple(final Activity context, final HashMap parameterMap, final LanveriaPayResultCallback callback) {
		updateParams(parameterMap);
		// The SMS route is offered only when a SIM is present and the config enables it; otherwise
		// this does the same as pay.
		boolean showsms = BUtility.isSimExsits(context) && BConstant.isShowSms(context);
		if (!showsms) {
			pay(context, parameterMap, callback);
		} else {
			if (BUtility.checkParameter(context, parameterMap)) {
				// amt is parsed as a float and truncated: "30.9" gives 30 and shows the dialog,
				// while "31" gives 31 and goes to pay.
				int amt = (int) Float.parseFloat((String) parameterMap.get("amt"));
				if (amt > 30) {
					pay(context, parameterMap, callback);
				} else {
					UIUtil.prepareBackgroundImage(context);
					OneBondPay onePay = new OneBondPay(context, true);
					onePay.showDialog(parameterMap, new OneBondPay.IOnePayDialog() {
						public void okPay(View v) {
							paySms(context, parameterMap, callback);
						}

						public void goOtherPay(View v) {
							pay(context, parameterMap, callback);
						}
					});
				}
			}
		}
	}

	public static void payDirectly(final Activity context, final HashMap<?, ?> parameterMap, final PayModelEnum payModelEnum, final LanveriaPayResultCallback callback) {
		updateParams(parameterMap);
		// The callback is stored even when the SDK or web route is taken. The SDK and mode routes
		// read the map that updateParams has just saved.
		MainActivity.mIPayCallback = callback;
		if (payModelEnum.isPayBySDK()) {
			BPayProxy bPayProxy = new BPayProxy();
			bPayProxy.openSdkWindow(context, payModelEnum.pmode, BConstant.getParameterMap(), callback);
		} else if (!TextUtils.isEmpty(payModelEnum.payUrl)) {
			BPayProxy bPayProxy = new BPayProxy();
			bPayProxy.openWebWindow(context, payModelEnum.payUrl);
		} else {
			BUtility.startByMode(context, payModelEnum.pmode, BConstant.getParameterMap(), callback);
		}
	}

	public static void paySms(final Activity context, final HashMap parameterMap, final LanveriaPayResultCallback resultCallback) {
		if (BUtility.checkParameter(context, parameterMap)) {
			updateParams(parameterMap);
			boolean showsms = BConstant.isShowSms(context);
			if (!showsms) {
				pay(context, parameterMap, resultCallback);
			} else {
				final PaySmsCallback callback = new PaySmsCallback(context, resultCallback);
				pdataInit(context, parameterMap);
				BUtility.smsPay(context, parameterMap, new LanveriaPayResultCallback() {

					@Override
					public void onSuccess(LanveriaPayResultCodes code, String infoData) {
						if (callback != null) {
							callback.onSuccess(code, infoData);
						}
						// ptype 1 marks success and 2 marks failure, set before the reback event
						// is sent with the caller's map.
						PayDataUtility.setPtype("1");
						PayDataUtility.addPayData("reback", "", "");
						PayDataUtility.sendPayData(parameterMap);
					}

					@Override
					public void onOrderCreated(String orderId, String pmode, HashMap<?, ?> paramsMap) {
						if (callback != null) {
							callback.onOrderCreated(orderId, pmode, paramsMap);
						}
					}

					@Override
					public void onFailure(LanveriaPayResultCodes code, String infoData) {
						if (callback != null) {
							callback.onFailure(code, infoData);
						}
						PayDataUtility.setPtype("2");
						PayDataUtility.addPayData("reback", "", "");
						PayDataUtility.sendPayData(parameterMap);
					}
				});
			}
		}
	}

	/**
	 * Resets the statistics session for this payment's flow and records the start event, so the
	 * events sent later begin from this payment.
	 */
	private static void pdataInit(Context context, HashMap parameterMap) {
		String flow = (String) parameterMap.get("flow");
		StatisticsManager.getInstance().init(context, flow, parameterMap);
		StatisticsManager.getInstance().clearEvent();
		PayDataUtility.addPayData("start", "", "");
	}

	private static void updateParams(HashMap<?, ?> parameterMap) {
		if (parameterMap != null) {
			BConstant.setParameterMap(parameterMap);
			// Any value other than the string "1", including a missing key or the number 1,
			// selects the regular path and turns logging off.
			Object useDebugApi = parameterMap.get("useDebugApi");
			BConstant.SMS_ORDER_URL = "1".equals(useDebugApi) ? "upayment/limit" : "ipayment/limit";// 调试用
			Object isPrintLog = parameterMap.get("isPrintLog");
			BConstant.IS_PRINT_LOG = "1".equals(isPrintLog)?true:false;// 是否输出日志
		}
	}
}
