/*
 * Creates an order on the payment server and, on success, tells the pay callback at once with the
 * order id, pay mode and order data, before the order callback gets the parsed result. Subclasses
 * give the pmode, turn the reply into the result type, and pull an order id back out of that
 * result. Around the base task it records a createOrder entry before the request, and a
 * finishOrder entry with that id after the result is delivered.
 */
package com.lanveria.payment.pay.common;

import android.content.Context;
import android.util.Log;

import com.lanveria.payment.pay.interfaces.LanveriaOrderCreateCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pdata.PayDataUtility;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BHttpRequest;
import com.lanveria.payment.util.BUtility;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值中创建订单成功返回时需要立即向游戏主动返回支付模式和订单id充值结果的类
 *
 * @param <T> 创建订单成功返回时给游戏传递的参数类名
 */
public abstract class DirectlyCreateOrderTask<T> extends CreateOrderTask<T> {

	/**
	 * Told of a new order from the worker thread inside doInBackground, so before onPostExecute
	 * runs; may be null.
	 */
	protected final LanveriaPayResultCallback mPayCallback;
	private String orderId;

	public static final String MAP_KEY_RESULT = "result";

	// 服务器返回结果处理相关变量(Response)
	public static final String RESPONSE_KEY_CODE = "code";
	public static final String RESPONSE_KEY_RESULT = "result";

	public static final String RESULT_KEY_ORDER = "ORDER";
	public static final String RESULT_KEY_RET = "RET";

	public DirectlyCreateOrderTask(Context context, LanveriaOrderCreateCallback<T> orderCallback,
			LanveriaPayResultCallback payCallback) {
		super(context, orderCallback);
		mPayCallback = payCallback;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		PayDataUtility.addPayData("createOrder", getPmode(), "");
	}

	@Override
	protected void onPostExecute(T result) {
		super.onPostExecute(result);
		
		// Runs after the order callback. A failed task passes null here, and the subclass decides
		// what id that gives; the Alipay variant gives null.
		orderId = getOrderId(result);
		PayDataUtility.addPayData("finishOrder", getPmode(), orderId);
	}

	protected abstract String getOrderId(T result);
	
	@SuppressWarnings({ "unchecked" })
	@Override
	protected T doInBackground(HashMap<String, String>... parameterMaps) {
		// Only the first map is read; any extra maps passed to execute are ignored.
		HashMap<String, String> parameters = parameterMaps[0];
		String amount = parameters.get(PARAM_SUM);
		String sid = parameters.get(PARAM_SID);
		String appid = parameters.get(PARAM_APP_ID);
		String pmode = getPmode();
		String ptype = parameters.get(PARAM_PRODUCT_TYPE);
		String siteuid = parameters.get(PARAM_SITE_USER_ID);
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(PARAM_SID, sid);
		params.put(PARAM_APP_ID, appid);
		params.put(PARAM_SITE_USER_ID, siteuid);
		params.put(PARAM_USER_ID, parameters.get(PARAM_USER_ID));
		params.put(PARAM_PAY_TYPE, pmode);
		params.put(PARAM_SUM, amount);
		params.put(PARAM_PRODUCT_TYPE, ptype);
		params.put(PARAM_USER_ID, parameters.get(PARAM_USER_ID));
		params.put("productId", parameters.get("productId"));
		
		params.put("imsi", BUtility.getImsi(mContext));
		
		// GET request to the host chosen from the parameters plus the payment/create path. The
		// reply body is expected as a String under the result key.
		HashMap<String, Object> maps = BHttpRequest.requestNewGet(mContext,
				BConstant.getPayApiCnHost(mContext, BConstant.NEW_PAYMENT_HOST_KEY, parameters) + "payment/create",
				params);
		String result = (String) maps.get(MAP_KEY_RESULT);
		
		Log.d(TAG, "result = " + result);
		
		try {
			// 处理返回的消息
			JSONObject jsonObject;
			jsonObject = new JSONObject(result);
			int code = jsonObject.getInt(RESPONSE_KEY_CODE);

			Log.d(TAG, "code = " + code);

			if (code == 200) {
				JSONObject resultJsonObject = jsonObject.getJSONObject(RESPONSE_KEY_RESULT);
				String order = resultJsonObject.getString(RESULT_KEY_ORDER);
				int ret = resultJsonObject.getInt(RESULT_KEY_RET);

				// An order counts as created only when code is 200, RET is 0 and ORDER is not
				// blank. Any other reply, or a JSON error, falls through to return null.
				if (ret == 0 && order != null && order.trim().length() > 0) {
					if (mPayCallback != null) {
						HashMap<String, Object> data = new HashMap<String, Object>();
						HashMap<String, ?> parameterMap = BConstant.getParameterMap();
						if (parameterMap != null) {
							// Request parameters go in first, so any key also present in the
							// result JSON is overwritten by the server's value.
							data.putAll(parameterMap);
						}
						
						HashMap<String, ?> map = BUtility.jsonToMap(resultJsonObject.toString());
						if(map != null) {
							data.putAll(map);
						}
						mPayCallback.onOrderCreated(order, pmode, data);
					}
					// ret is always 0 on this path, so the first argument subclasses receive here
					// is 0.
					return getResultFromJSON(ret, order, resultJsonObject);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 从JSON中解析出所需要的信息
	 * 
	 * @param order
	 * @param resultJsonObject
	 * 
	 * @return 网络结果
	 * 
	 * @throws JSONException
	 */
	protected abstract T getResultFromJSON(int ret, String order, JSONObject resultJsonObject) throws JSONException;

	/**
	 * 获取支付类型
	 */
	protected abstract String getPmode();
}
