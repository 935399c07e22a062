/*
 * Runs a Unicom carrier payment. doLanveriaPayment pulls order, app and product fields from the
 * request map and initialises the dcLoader Utils singleton once per process. It then sets the
 * SDK's base info and starts a single payment with a 24-character order id. Results arrive
 * asynchronously in PayResultListener, which passes the first outcome to the stored callback and
 * then clears it, so later results only add a pay-data entry.
 */
package com.lanveria.payment.pay.liantongwo;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.proxy.LanveriaPayProxy;
import com.lanveria.payment.pdata.PayDataUtility;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BDebug;
import com.lanveria.payment.util.BUtility;
import com.unicom.dcLoader.Utils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * Bridges one payment request to the Unicom dcLoader SDK and maps its result flags onto a
 * LanveriaPayResultCallback.
 */
public class LianTongPay {
	
	/**
	 * Static, so the SDK init step runs once per process however many LianTongPay objects are
	 * created; nothing here resets it.
	 */
	public static boolean hasInit = false;

	private Context mContext;

	/**
	 * Set at the start of each payment and nulled by the listener once it has delivered a result,
	 * so this listener answers a request's callback at most once.
	 */
	private LanveriaPayResultCallback mCallback;

	/**
	 * Values of the flag argument that PayResult switches on; any other flag value is ignored.
	 */
	public static final int SUCCESS = 1;
	public static final int FAILED = 2;
	public static final int CANCEL = 3;

	public static final int OTHERPAY = 6;
	public static final int ALIPAY_WAP = 7;
	
	Format format = new SimpleDateFormat("yyyyMMddHHmmss");

	public LianTongPay(Context context) {
		mContext = context;
	}

	/**
	 * Reads keys such as woAppid, cpcode, cpid, vacCode, consumeCode, desc, amt, company, phone
	 * and gamename from result, and passes on whatever BUtility.getResult returns for each.
	 */
	public void doLanveriaPayment(HashMap<String, String> result, LanveriaPayResultCallback callback) {
		mCallback = callback;
		
		String orderid = BUtility.getResult(result, LanveriaPayProxy.KEY_ORDER_ID);
		String appid =  BUtility.getResult(result, LanveriaPayProxy.KEY_WO_APPID);
		
		String cpCode = BUtility.getResult(result,LanveriaPayProxy.KEY_CP_CODE);
		
		String cpId = BUtility.getResult(result, LanveriaPayProxy.KEY_CP_ID);
		
		String vacCode = BUtility.getResult(result, LanveriaPayProxy.KEY_VAC_CODE);
		
		String customCode = BUtility.getResult(result,"consumeCode");
		
		String test = appid + "&cpCode=" + cpCode + "&cpId=" + cpId + "&vacCode=" + vacCode + "&customCode=" + customCode;
		
		BDebug.d("LianTongPay", test);
		
		String payResult = BConstant.getLianTongWoUrl(mContext, BConstant.LIANTONGWO_URL_KEY);
		
		String desc = BUtility.getResult(result, LanveriaPayProxy.KEY_PRODUCT_NAME);
		String pamount = BUtility.getResult(result, LanveriaPayProxy.KEY_SUM);
		
		String company = BUtility.getResult(result, "company");
		String phone = BUtility.getResult(result, "phone");
		String game = BUtility.getResult(result,"gamename");
		
		
		BDebug.d("LianTongPay", payResult + desc + "   " + pamount + "   "  + company + "   " + phone + "   " + game);
		
		// Init must come before pay, and company, phone and game reach the SDK only on the first
		// call, so later values of those keys are not sent.
		if (!hasInit) {
			Utils.getInstances().init(mContext, appid, cpCode, cpId,
					company, phone, game,
					new PayResultListener());
			
			hasInit = true;
		}
		
		
		// Base info is set again on every payment, using the URL read through BConstant.
		Utils.getInstances().setBaseInfo(mContext, true, false,
				payResult);
		
		// A fresh listener is given to each payment; being an inner instance, it reads this
		// object's mContext and mCallback.
		Utils.getInstances().pay(mContext, vacCode, customCode,
				desc, pamount,handleOrderId(orderid), "uid", Utils.VacMode.single, new PayResultListener());
	}
	
	// Cuts or right-pads with zeros the order id to exactly 24 characters
	private String handleOrderId(String orderId){
		
		String mOrderId;
		// Longer ids keep their last 24 characters, so a 30-character id loses its first 6.
		// Shorter ids get 24 minus their length in zeros, so "12345" gains 19.
		if (orderId.length() > 24) {
			
			mOrderId = orderId.substring(orderId.length() - 24);
		} else if (orderId.length() < 24) {
			int oLength = orderId.length();
			int addLenth = 24 - oLength;
			StringBuffer sbBuffer = new StringBuffer();
			int count = 0;
			while (count < addLenth) {
				count++;
				sbBuffer.append("0");
			}
			mOrderId = orderId + sbBuffer.toString();
		}else {
			mOrderId = orderId;
		}
		
		Log.d("mOrderId", mOrderId);
		
		return mOrderId;
	}

	/**
	 * Inner class so that results can reach the enclosing instance's context and callback.
	 */
	class PayResultListener implements Utils.UnipayPayResultListener {

		@Override
		public void PayResult(String paycode, int flag, int flag2, String error) {
			switch (flag) {
			case SUCCESS:
				Toast.makeText(mContext, "支付短信发送成功", Toast.LENGTH_SHORT).show();
				// With the callback already answered and cleared, the outcome is recorded instead,
				// as a pay-data entry with ptype 1.
				if (mCallback != null) {
					mCallback.onSuccess(LanveriaPayResultCodes.STATUS_SUCCESS, "");
					mCallback = null;
				}else {
					PayDataUtility.setPtype("1");
					PayDataUtility.addPayData("reback", "", "");
				}
				break;
			case FAILED:
				Toast.makeText(mContext, "支付短信发送失败", Toast.LENGTH_SHORT).show();
				if (mCallback != null) {
					mCallback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, "");
					mCallback = null;
				}else {
					PayDataUtility.setPtype("2");
					PayDataUtility.addPayData("reback", "", "");
				}
				break;
			// A cancel is reported as a failure, with no toast and no ptype set.
			case CANCEL:
				if (mCallback != null) {
					mCallback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, "");
					mCallback = null;
				}else {
					PayDataUtility.addPayData("reback", "", "");
				}
				break;
			}
		}

	}
}
