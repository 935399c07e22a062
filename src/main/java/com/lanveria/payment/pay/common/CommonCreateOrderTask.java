/*
 * Runs an order-creation request off the main thread and turns the server reply into a result of
 * type T through subclass hooks. Before the request it records a createOrder statistics event.
 * doInBackground copies fields from the caller's map into new request parameters, adds the pmode
 * from getPmode and the device IMSI, and sends a GET to the payment/create path. Only a reply with
 * code 200, RET 0 and a non-blank ORDER reaches getResultFromJSON; any other reply yields null.
 * After completion it records finishOrder with the id that getOrderId takes from the result.
 */
package com.lanveria.payment.pay.common;

import android.content.Context;
import android.util.Log;

import com.lanveria.payment.pay.interfaces.LanveriaOrderCreateCallback;
import com.lanveria.payment.pdata.PayDataUtility;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BHttpRequest;
import com.lanveria.payment.util.BUtility;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommonCreateOrderTask<T> extends CreateOrderTask<T> {

	public CommonCreateOrderTask(Context context,
			LanveriaOrderCreateCallback<T> callback) {
		super(context, callback);
	}
	
	public static final String RESPONSE_KEY_CODE = "code";
	public static final String RESPONSE_KEY_RESULT = "result";
	public static final String RESULT_KEY_RET = "RET";
	public static final String RESULT_KEY_ORDER = "ORDER";
	public static final String MAP_KEY_RESULT = "result";
	
	private String orderId;
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		//统计数据，创建订单开始
		PayDataUtility.addPayData("createOrder", getPmode(), "");
	}
	
	@Override
	protected void onPostExecute(T result) {
		super.onPostExecute(result);
		// This receives the possibly null result from doInBackground, so getOrderId
		// implementations must accept null.
		orderId = getOrderId(result);
		
		//统计数据，创建订单结束
		PayDataUtility.addPayData("finishOrder", getPmode(), orderId);
	}
	
	protected abstract String getPmode();
	
	protected abstract String getOrderId(T result);
	
	protected abstract T getResultFromJSON(int ret, String order,JSONObject resultJSON) throws JSONException;
	
	@Override
	protected T doInBackground(HashMap<String, String>... params) {
		// Only the first map is read, so the task must be started with at least one argument.
		HashMap<String, String> paramMap = params[0];
		String amt = paramMap.get("amt");
		String sid = paramMap.get("sid");
		String appid = paramMap.get("appid");
		String pmode = getPmode();
		String ptype = paramMap.get("ptype");
		String sitemid = paramMap.get("sitemid");
		
		HashMap<String, String> parameterMap = new HashMap<String, String>();
		
		parameterMap.put("sid", sid);
		parameterMap.put("appid", appid);
		parameterMap.put("sitemid", sitemid);
		parameterMap.put("pmode", pmode);
		parameterMap.put("amt", amt);
		parameterMap.put("ptype", ptype);
		parameterMap.put("mid", paramMap.get("mid"));
		parameterMap.put("productId", paramMap.get("productId"));
		parameterMap.put("imsi", BUtility.getImsi(mContext));
		
		// The host comes from BConstant using the new-payment key and the caller's map, with
		// payment/create appended.
		HashMap<String, Object> maps = BHttpRequest.requestNewGet(mContext, BConstant.getPayApiCnHost(mContext, BConstant.NEW_PAYMENT_HOST_KEY, paramMap) + "payment/create", parameterMap);
		String response = (String) maps.get(MAP_KEY_RESULT);
		Log.d(TAG, "result = " + response);
		try {
			JSONObject responseJSON = new JSONObject(response);
			int code = responseJSON.getInt(RESPONSE_KEY_CODE);
			Log.d(TAG, "code = " + code);
			/** 下单接口的成功返回 */
			if (code == 200) {
				JSONObject resultJSON = responseJSON.getJSONObject(RESPONSE_KEY_RESULT);
				String order = resultJSON.getString(RESULT_KEY_ORDER);
				int ret = resultJSON.getInt(RESULT_KEY_RET);
				// For example, code 200 with RET 0 and an ORDER of only spaces fails the trim
				// check and returns null.
				if (ret == 0 && order != null && order.trim().length() > 0) {
					return getResultFromJSON(ret, order, resultJSON);
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
