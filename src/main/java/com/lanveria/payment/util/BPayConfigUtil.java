/*
 * Fetches the payment channel config from the server in the background and caches its fields on
 * the device. Each call cancels a fetch that is still running, then adds version, operator and the
 * last saved update marker to the caller's map before sending a GET to the channels path. A reply
 * is stored only when both the HTTP code and the body's own code are 200. The update value stored
 * from that reply is sent back on the next call.
 */
package com.lanveria.payment.util;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashMap;

import org.json.JSONObject;

public class BPayConfigUtil {

	/**
	 * Only one fetch is tracked at a time; when a new call cancels it, its onPostExecute sees
	 * isCancelled and saves nothing.
	 */
	private static AsyncTask task;
	/**
	 * doInBackground reads this when the task runs, so it holds the address set by the latest
	 * call; it is cleared after any reply that was not cancelled and not null.
	 */
	private static String url;

	public static void preLoadConfigInfo(final Context context,
			HashMap parameterMap) {
		if (task != null && AsyncTask.Status.RUNNING == task.getStatus()) {
			task.cancel(true);
		}
		if (parameterMap != null) {

			parameterMap.put("version", BConstant.PAY_VERSION);
			parameterMap.put("operator", BUtility.checkSIMType(context));

			parameterMap.put("updated",
					(Integer) BUtility.getValue(context, BConstant.MAIN_UPDATE,
							Integer.class));

			url = BConstant.getPayApiCnHost(context, BConstant.NEW_PAYMENT_HOST_KEY, parameterMap)
					+ "appv2/channels";

			BDebug.d("preLoadConfigInfo", url + "");
			final HashMap requestMap = BUtility.conversionMap(parameterMap);

			task = new AsyncTask<Object, String, HashMap>() {

				@Override
				protected HashMap doInBackground(Object... params) {
					return BHttpRequest.requestNewGet(context, url, requestMap);
				}

				@Override
				protected void onPostExecute(HashMap result) {
					super.onPostExecute(result);
					if (!isCancelled() && result != null) {
						int code = (Integer) result.get("code");
						if (code == 200) {
							JSONObject returnJson;
							try {
								returnJson = new JSONObject(result.get("result")
										.toString());
								if (returnJson.getInt("code") == 200) {
									JSONObject jsonObject = returnJson
											.getJSONObject("result");
									BUtility.saveValue(context, BConstant.MAIN_UPDATE,
											jsonObject.getInt("updated"),
											Integer.class);

									// A payList of 8 characters or fewer leaves the previously
									// saved list in place.
									if (jsonObject.getString("payList").length() > 8) {
										BUtility.saveValue(context, BConstant.PAY_LIST,
												jsonObject.getString("payList"),
												String.class);
									}

									BUtility.saveValue(context, BConstant.FIRST_SEND_URL_KEY,
											jsonObject.getString("flash_url"),
											String.class);

									BUtility.saveValue(context, BConstant.OLD_PAYMENT_HOST_KEY,
											jsonObject.getString("alipay_url"),
											String.class);
									BUtility.saveValue(context, BConstant.LIANTONGWO_URL_KEY,
											jsonObject.getString("union_url"),
											String.class);
									BUtility.saveValue(context, BConstant.PAY_MONEY,
											jsonObject.getString("payMoney"),
											String.class);
									BDebug.i("paymoney config initialized");

								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						url = null;
					}
				}

			};
			task.execute(new Object());
		}
	}

}
