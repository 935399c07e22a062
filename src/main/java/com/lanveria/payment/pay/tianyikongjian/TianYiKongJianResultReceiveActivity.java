/*
 * Bridges the payment to CTEStoreSDKActivity: onCreate repackages the extras from TianYiKongJian
 * into the bundle that SDK screen reads and starts it for a result, and onActivityResult maps its
 * answer onto the static callback, then finishes. Each path clears the callback after one call;
 * when no callback is set, the outcome is recorded through PayDataUtility instead, with ptype "1"
 * for success and "2" for failure.
 */
package com.lanveria.payment.pay.tianyikongjian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pdata.PayDataUtility;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BDebug;
import com.estore.ui.CTEStoreSDKActivity;

public class TianYiKongJianResultReceiveActivity extends Activity {
	public static final String TAG = TianYiKongJianResultReceiveActivity.class.getSimpleName();
	/**
	 * Written by TianYiKongJian before this activity starts; it must be set for each payment,
	 * because it is nulled once a result is delivered.
	 */
	public static LanveriaPayResultCallback sLanveriaPayResultCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent inIntent = this.getIntent();
		String orderId = inIntent.getStringExtra("orderId");
		
		String channelId = inIntent.getStringExtra("channelId");
		String appCode = inIntent.getStringExtra("appCode");
		String desc = inIntent.getStringExtra("desc");
		String price = inIntent.getStringExtra("amt");
		
		// An absent or empty channel ID is sent to the SDK as "0".
		if (TextUtils.isEmpty(channelId)) channelId = "0";
			
		BDebug.d(TAG, orderId +" 1  " + channelId + " 2  " + appCode + "  3 " + desc+  " 4 " + price);
		//设置跳转天翼空间sdk的intent，channelId，appcode到intent中
		Intent intent = new Intent();
		intent.setClass(this, CTEStoreSDKActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("appcode", appCode);
		bundle.putString("channelId", channelId);
		bundle.putBoolean("ScreenHorizontal", true);
		bundle.putString("chargeName", desc);
		bundle.putInt("priceType", 0);
		bundle.putString("price", price);
		//requestId取订单号后10位
		if(orderId != null && orderId.length() > 10)
			orderId = orderId.substring(orderId.length() - 10);
		// Example: order "ORD0012345678901" gives requestId "2345678901"; a null ID, or one of ten
		// characters or fewer, is sent unchanged.
		bundle.putString("requestId",orderId);
		intent.putExtras(bundle);
		this.startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// With no result data (the store screen was cancelled) the pay failed.
		if (data == null) {
			Toast.makeText(this, BConstant.getPaymentFail(this,BConstant.PAYMENTFAIL_KEY), Toast.LENGTH_SHORT).show();
			if(null != sLanveriaPayResultCallback) {
				sLanveriaPayResultCallback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, "");
				sLanveriaPayResultCallback = null;
			} else {
				PayDataUtility.setPtype("2");
				PayDataUtility.addPayData("reback", "", "");
			}
		} else {
			Bundle bundle = data.getExtras();
			// This is the SDK's own code inside the extras, not the resultCode argument;
			// Bundle.getInt returns 0 for a missing key, which the check below counts as success.
			int payResultCode = bundle.getInt("resultCode");
	    	if (payResultCode == 0 || 1 == payResultCode) { // 支付成功
	    		String orderSn = bundle.getString("orderSn");
	    		String channelId = bundle.getString("channelId");
	    		Log.d(TAG, "pay success. orderSn = " + orderSn);
	    		Log.d(TAG, "channelId = " + channelId);
	    		
	    		Toast.makeText(this,
	    				BConstant.getSendResult(this, BConstant.SEND_RESULT_KEY),
						Toast.LENGTH_LONG).show();
	    		
	    		if(null != sLanveriaPayResultCallback){
	    			sLanveriaPayResultCallback.onSuccess(LanveriaPayResultCodes.STATUS_SUCCESS, orderSn);
					sLanveriaPayResultCallback = null;
				} else {
					PayDataUtility.setPtype("1");
					PayDataUtility.addPayData("reback", "", "");
				}
	    	} else { // 支付失败
	    		// Any SDK code other than 0 or 1 lands here and is reported with an empty message.
	    		Toast.makeText(this, BConstant.getPaymentFail(this,BConstant.PAYMENTFAIL_KEY), Toast.LENGTH_SHORT).show();
	    		
	    		if(null != sLanveriaPayResultCallback) {
	    			sLanveriaPayResultCallback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, "");
					sLanveriaPayResultCallback = null;
				} else {
					PayDataUtility.setPtype("2");
					PayDataUtility.addPayData("reback", "", "");
				}
	    	}
		}
		// Reached on every branch, so this relay activity leaves the back stack once the SDK
		// screen returns.
		this.finish();
	}
}
