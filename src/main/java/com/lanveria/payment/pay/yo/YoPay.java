/*
 * Pays through a web page: a create-order task sends the parameters to the pay server, picks the
 * "URL" field out of its answer, and opens that page in the pay web window. The page, not this
 * class, completes the pay.
 */
package com.lanveria.payment.pay.yo;

import android.content.Context;

import com.lanveria.payment.pay.common.DirectlyCreateOrderTask;
import com.lanveria.payment.pay.interfaces.LanveriaOrderCreateCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.proxy.LanveriaPayProxy;
import com.lanveria.payment.util.BPayProxy;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The Yo channel: a web pay. The pay server's order carries the pay page (URL), opened in the pay
 * page screen.
 */
public class YoPay {
	private final Context mContext;

	/**
	 * The parameters are not kept; the ones given to doLanveriaPayment create the order.
	 */
	public YoPay(Context context, HashMap<String, String> params) {
		mContext = context;
	}

	public void doLanveriaPayment(final Context context, HashMap<String, String> params, LanveriaPayResultCallback callback) {
		// mContext runs the order task, while the context argument opens the page.
		new DirectlyCreateOrderTask<String>(mContext, new LanveriaOrderCreateCallback<String>() {
			@Override
			public void onCallback(String url) {
				// Null means the task failed or the answer had no "URL", and then no page opens.
				if (url != null) {
					new BPayProxy().openWebWindow(context, url);
				}
			}
		}, callback) {
			@Override
			protected String getOrderId(String url) {
				// The page URL stands in as the order id.
				return url;
			}

			@Override
			protected String getResultFromJSON(int ret, String order, JSONObject json) {
				// The null default makes a missing "URL" come back as null, not "".
				return json.optString("URL", null);
			}

			@Override
			protected String getPmode() {
				// The pay mode sent with the order is PAY_YO as a decimal string.
				return String.valueOf(LanveriaPayProxy.PAY_YO);
			}
		}.execute(params);
	}
}
