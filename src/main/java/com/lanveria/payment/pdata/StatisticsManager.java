package com.lanveria.payment.pdata;

import android.content.Context;
import android.os.AsyncTask;

import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BHttpRequest;
import com.lanveria.payment.util.BUtility;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * The statistics of one pay flow: its events in order, sent to the pay server's
 * payment/statistics when the flow ends (PayDataUtility).
 */
public class StatisticsManager {
	private static final StatisticsManager INSTANCE = new StatisticsManager();

	private Context context;
	private String flow;
	private JSONArray events = new JSONArray();

	public static StatisticsManager getInstance() {
		return INSTANCE;
	}

	public synchronized void init(Context context, String flow, HashMap parameterMap) {
		this.context = context.getApplicationContext();
		this.flow = flow;
	}

	public synchronized void clearEvent() {
		events = new JSONArray();
	}

	synchronized void addEvent(String event, String pmode, String orderId) {
		try {
			events.put(new JSONObject().put("event", event).put("pmode", pmode).put("order", orderId)
					.put("time", System.currentTimeMillis() / 1000));
		} catch (Exception e) {
			// a JSON put of strings and numbers does not fail
		}
	}

	/** Sends the events with the pay's result type and clears them. */
	synchronized void send(HashMap parameterMap, String ptype) {
		if (context == null || parameterMap == null || events.length() == 0) {
			return;
		}
		final HashMap<String, String> request = new HashMap<String, String>();
		request.put(BConstant.PAY_APP_ID, BUtility.getResult(parameterMap, BConstant.PAY_APP_ID));
		request.put(BConstant.PAY_SID, BUtility.getResult(parameterMap, BConstant.PAY_SID));
		request.put(BConstant.PAY_FLOW, flow);
		request.put(BConstant.PAY_PTYPE, ptype);
		request.put("events", events.toString());
		final String url = BConstant.getPayApiCnHost(context, BConstant.NEW_PAYMENT_HOST_KEY, parameterMap) + "payment/statistics";
		final Context appContext = context;
		events = new JSONArray();
		AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				BHttpRequest.requestNewGet(appContext, url, request);
			}
		});
	}
}
