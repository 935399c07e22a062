/*
 * An activity that WeChat opens with a pay result. It needs the appid before it can handle the
 * intent. So onCreate registers a local receiver and broadcasts a request to WeChatPay that names
 * the receiver's action. The reply builds the WeChat API, which is handed the intent and this
 * activity as handler. onResp sends a pay response's error code and message back to WeChatPay by
 * local broadcast and then finishes.
 */
package com.lanveria.chinesechess.platform91.wxapi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.lanveria.payment.pay.wechat.WeChatPay;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Where WeChat returns a pay result: it asks WeChatPay for the appid, hands its intent to the
 * WeChat API made with that appid, and sends the pay answer back to WeChatPay, all within the app
 * (LocalBroadcastManager).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	private static final String ACTION_RECEIVE_APPID = WXPayEntryActivity.class.getName() + ".ACTION_RECEIVE_APPID";

	private BroadcastReceiver appidReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Unregistering first makes the receiver act on only one reply, even if several
			// arrive.
			LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
			String appid = intent.getStringExtra(WeChatPay.EXTRA_APPID);
			// When handleIntent returns false, the activity finishes here rather than in onResp.
			if (!WXAPIFactory.createWXAPI(WXPayEntryActivity.this, appid).handleIntent(getIntent(), WXPayEntryActivity.this)) {
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The receiver is registered before the request is sent, so a quick reply is not missed.
		LocalBroadcastManager.getInstance(this).registerReceiver(appidReceiver, new IntentFilter(ACTION_RECEIVE_APPID));
		LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(WeChatPay.ACTION_WECHAT_GET_APPID)
				.putExtra(WeChatPay.EXTRA_RECEIVE_APPID_ACTION, ACTION_RECEIVE_APPID));
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp instanceof PayResp) {
			LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(WeChatPay.ACTION_WECHAT_FINISH_PAY)
					.putExtra(WeChatPay.EXTRA_PAY_ERR_CODE, resp.errCode)
					.putExtra(WeChatPay.EXTRA_PAY_ERR_MSG, resp.errStr));
		}
		finish();
	}
}
