/*
 * Sends GET requests in two ways. A plain thread retries until the reply's ret field is 1 or three
 * attempts are made. An AsyncTask can show a progress dialog and passes the reply body to an
 * IResult callback on the main thread.
 */
package com.lanveria.payment.util;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanveria.payment.interfaces.IResult;

import java.util.HashMap;
import java.util.Map;

public class BRequestUtil {

	public static void exec(final Context context, final String url, final HashMap parameterMap) {
		new Thread() {
			// Each call has its own count and flag, so calls running together do not cut each
			// other short.
			private int count = 0;
			private boolean flag = true;

			public void run() {
				while (flag) {
					// Each pass counts as one attempt, so passes 1 to 3 send a request and the 4th
					// ends the loop.
					count ++;
					if (count > 3) {
						flag = false;
						count = 0;
						break;
					}
					// A null reply, a non-200 code, a parse error or a ret other than 1 all lead
					// to the next attempt with no delay; an empty ret counts as 0.
					HashMap<String, Object> resultMap = BHttpRequest.requestYiDongGet(context, url, parameterMap);
					if (resultMap != null) {
						int request_code = (Integer) resultMap.get("code");
						if (request_code == 200) {
							try {
								String reStr = (String) resultMap.get("result");
								BDebug.d("BRequestUtil", reStr);
								Map<String, String> temp = (Map<String, String>) (BUtility.jsonToMap(reStr));
								String ret = (String) temp.get("ret");
								if (TextUtils.isEmpty(ret)) {
									ret = "0";
								}
								if (Integer.parseInt(ret) == 1) {
									flag = false;
									count = 0;
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
		}.start();
	}

	/**
	 * Does nothing when parameterMap is null; the converted copy is what gets sent.
	 */
	public static void exec(final Context context, final String url, final HashMap parameterMap, final IResult Ireslt, final boolean isShowProgress) {

		if (parameterMap != null) {
			BDebug.d("BRequestUtil", url + "");
			final HashMap requestMap = BUtility.conversionMap(parameterMap);
			AsyncTask<Object, String, HashMap> task = new AsyncTask<Object, String, HashMap>() {

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					// The dialog opens on the main thread before the request and closes in
					// onPostExecute, whether or not a result came back.
					if (isShowProgress)
						BProgressDialogUtil.showDialog(context, null, BConstant.getLoadingAlert(context, BConstant.LOADING_ALERT_KEY));
				}

				@Override
				protected HashMap doInBackground(Object... params) {
					return BHttpRequest.requestNewGet(context, url, requestMap);
				}

				@Override
				protected void onPostExecute(HashMap result) {
					super.onPostExecute(result);
					if (isShowProgress)
						BProgressDialogUtil.closeDialog(context);
					if (!isCancelled()) {
						if (result != null) {
							try {
								String reStr = (String) result.get("result");
								BDebug.d("BRequestUtil", reStr);
								// The callback gets only the raw result string; a null reply or a
								// null body makes no call at all.
								if (reStr != null && Ireslt != null) {
									Ireslt.onResult(reStr);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			};
			task.execute(new Object());
		}
	}

}
