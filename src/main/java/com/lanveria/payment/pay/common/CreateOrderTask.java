/*
 * Base AsyncTask for creating a pay order. It shows a progress dialog before work starts, runs
 * doInBackground on a worker thread, then closes the dialog and hands the result to the order
 * callback on the main thread. The base doInBackground returns null, so subclasses supply the
 * network call. A null result counts as failure: it shows a toast, and the callback still receives
 * null.
 */
package com.lanveria.payment.pay.common;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lanveria.payment.pay.interfaces.LanveriaOrderCreateCallback;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BProgressDialogUtil;

import java.util.HashMap;

/**
 * 支付中联网(或其他支付)相关的操作
 *
 * @param <T> 创建订单成功返回时给游戏传递的参数类名
 */
public class CreateOrderTask<T> extends AsyncTask<HashMap<String, String>, Integer, T> {
	public static final String TAG = CreateOrderTask.class.getSimpleName();

	protected Context mContext;
	protected LanveriaOrderCreateCallback<T> mOrderCallback;

	/**
	 * 全币
	 */
	protected static final String PARAM_SUM = "amt";
	
	/**
	 * 卡类型(smscard)
	 */
	protected static final String PARAM_PRODUCT_TYPE = "ptype";
	
	/**
	 * 支付类型(sms、alipay、mojiu)
	 */
	protected static final String PARAM_PAY_TYPE = "pmode";
	
	/**
	 * 渠道号
	 */
	protected static final String PARAM_PRODUCT_ID = "id";
	
	/**
	 * 应用ID
	 */
	protected static final String PARAM_APP_ID = "appid";
	
	/**
	 * 
	 * 游戏id
	 */
	protected static final String PARAM_USER_ID = "mid";
	
	/**
	 * 
	 * 渠道id
	 */
	protected static final String PARAM_SITE_USER_ID = "sitemid";
	
	/**
	 * 
	 * https会话id
	 */
	protected static final String PARAM_SID = "sid";

	public CreateOrderTask(Context context, LanveriaOrderCreateCallback<T> orderCallback) {
		mContext = context;
		mOrderCallback = orderCallback;
	}

	/**
	 * 后台处理
	 */
	@Override
	protected T doInBackground(HashMap<String, String>... params) {
		// Always null here, so a task run without overriding this ends in the failure toast.
		return null;
	}

	// 可以在这里显示滚动条
	@Override
	protected void onPreExecute() {
		BProgressDialogUtil.showDialog(mContext, null, BConstant.getLoadingAlert(mContext, BConstant.LOADING_ALERT_KEY));
		super.onPreExecute();
	}

	/**
	 * 后台任务执行完毕后进行前台显示
	 */
	@Override
	protected void onPostExecute(T result) {
		// Closed before the cancel check, so the dialog is dismissed on every path that reaches
		// here.
		BProgressDialogUtil.closeDialog(mContext);
		if (isCancelled()) {
			return;
		}

		// 显示验证结果
		if (result == null) {
			// The callback is still called below with null, so callers must treat null as a failed
			// order.
			Toast.makeText(mContext, "连接失败，请重试", Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(result);
		if (mOrderCallback != null) {
			mOrderCallback.onCallback(result);
		}
	}

	/**
	 * 更新进度
	 */
	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

}
