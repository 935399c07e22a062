package com.lanveria.payment.pay.yidongjidi;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayable;
import com.lanveria.payment.pdata.PayDataUtility;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BDebug;
import com.lanveria.payment.util.BDialogUtil;
import com.lanveria.payment.util.BProgressDialogUtil;
import com.lanveria.payment.util.BRequestUtil;
import com.lanveria.payment.util.BUtility;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class DumpYiDongJiDi implements LanveriaPayable {
	public static final String TAG = DumpYiDongJiDi.class.getSimpleName();
	protected static final String SMS_SUCCESS_ACTION = "com.lanveria.payment.pay.yidongjidi.sms_success";//发送短信成功后广播的Intent的Action
	protected static final String RECEIVE_NUMBER = "106588992";//接收短信的短信端口
	private SmsManager mSmsManager = SmsManager.getDefault();
	private static Context mContext;//调用该类的Context对象
	protected static int count=0;
	protected static int firstSendFlag=0;
	private HashMap prams;
    private Context application;
	private String signKey="";
	public DumpYiDongJiDi(Context mContext){
		DumpYiDongJiDi.mContext = mContext;
		application = mContext.getApplicationContext();
	}

	@Override
	public void doLanveriaPayment(String orderId2, final String ext,
			HashMap<String, String> paramMap, final LanveriaPayResultCallback callback) {
		final String sum =  BUtility.getResult(paramMap,"amt") ;//支付金额
		final String orderId = BUtility.getResult(paramMap, "order");//订单号
		final String productType = BUtility.getResult(paramMap, "ptype");//商品类型
		String realSum = "";
		if((int)Float.parseFloat(sum)==30&&Integer.parseInt(productType)==3){
			realSum="29.9";
		}else {
			realSum = sum;
		}
		String key = BUtility.getResult(paramMap, "APP_FLASH_PAY_KEY");
    	if(TextUtils.isEmpty(key)){
    		signKey="YOUR_FLASH_PAY_SIGN_KEY";
    	}else{
    		signKey=key;
    	}
        prams = initSignParamMap(mContext,paramMap);
        //支付前提示
		String info = "使用短信支付"+realSum+"元，购买"+BUtility.getResult(paramMap, "desc");
		String cancel = mContext.getResources().getString(android.R.string.cancel);
		String ok =  mContext.getResources().getString(android.R.string.ok);
		BDialogUtil dialog = new BDialogUtil(mContext, true);
		
		dialog.showDialog("温馨提示", info, cancel, ok, new BDialogUtil.IDealDialog() {
			
			@Override
			public void okDeal(View v) {
				if (ext!=null) {
					//发送短信，发送成功的广播到达后再与服务器验证发货
					final String sendToken = UUID.randomUUID().toString();
					Intent sentIntent = new Intent(SMS_SUCCESS_ACTION);
					sentIntent.setPackage(mContext.getPackageName());
					sentIntent.putExtra("send_token", sendToken);
					// Each payment has its own request code, so its own PendingIntent and token.
					PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, sendToken.hashCode(), sentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
					receiver = new BroadcastReceiver() {
						
						@Override
						public void onReceive(Context context, Intent intent) {
							if (intent == null || !sendToken.equals(intent.getStringExtra("send_token"))) {
								return;
							}
	 							application.unregisterReceiver(this);
	 							// An SMS that was not sent is no payment: nothing to verify.
	 							if (getResultCode() != Activity.RESULT_OK) {
	 								if (callback != null) {
	 									callback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, "");
	 								} else {
	 									PayDataUtility.setPtype("3");
	 									PayDataUtility.addPayData("reback", "", "");
	 								}
	 								return;
	 							}
	 							Toast.makeText(mContext,BConstant.getSendResult(mContext,BConstant.SEND_RESULT_KEY),Toast.LENGTH_LONG).show();
	 							String sig = BUtility.getNewSign(prams, signKey);
	 							BDebug.d("first_send_sign", sig);
	                          	prams.put("sig", sig);
	                          	String payurl = BConstant.getFlayPayUrl(mContext, BConstant.FIRST_SEND_URL_KEY);
							BRequestUtil.exec(mContext, payurl, prams);//验证发货
							if (callback != null) {
								callback.onSuccess(LanveriaPayResultCodes.STATUS_SUCCESS, "");
							} else {
								PayDataUtility.setPtype("1");
								PayDataUtility.addPayData("reback", "", "");
							}
						}
					};
					application.registerReceiver(receiver, new IntentFilter(SMS_SUCCESS_ACTION));
					
					String allOrderID = orderId;//订单号超过16位时只取后16位
					if (orderId.length() > 16) {
						allOrderID = allOrderID.substring(allOrderID.length() - 16, allOrderID.length());
					}
					List<String> singleSMSString =  mSmsManager.divideMessage(ext+allOrderID);
					 
					 for (String str : singleSMSString) {
						Log.d(TAG,"text = "+str);
						mSmsManager.sendTextMessage(RECEIVE_NUMBER, null, str, pendingIntent, null);
					}
					BProgressDialogUtil.closeDialog(mContext);
				}
			}
			
			@Override
			public void cancleDeal(View v) {
				if (callback!=null) {
					callback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, "");
				}else {
					PayDataUtility.setPtype("3");
					PayDataUtility.addPayData("reback", "", "");
				}
				BProgressDialogUtil.closeDialog(mContext);
			}
		});
		
	}

    /*发送短信成功的广播接收器*/
    private static  BroadcastReceiver receiver;
  public HashMap<String, String> initSignParamMap(Context context,HashMap<String, String> paramMaps){
	  HashMap<String, String> prams = new HashMap<String, String>();
	  prams.put("sid", paramMaps.get("sid"));//会话Id
	  prams.put("appid",paramMaps.get("appid"));//接入应用 id
	  prams.put("pid", paramMaps.get("order"));//订单号
      prams.put("ip", BUtility.getHostIp(context));//ip
      prams.put("gps",  BUtility.getGpsInfo(context));//gps
      prams.put("phone", BUtility.getPhoneNo(context));//phone
      prams.put("sim", BUtility.getImei(context));//imei
      prams.put("t", BUtility.getUnixTimestamp());//时间戳
	 return prams;
  }
}
