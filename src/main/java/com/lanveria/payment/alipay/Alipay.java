/*
 * Builds an Alipay order string from merchant fields, signs it with the merchant RSA private key,
 * and reads the payment result that arrives as a Handler message. doPay forwards to startPay,
 * which goes on only when the helper reports the Alipay service present. startPay then joins
 * getOrderInfo's quoted key=value pairs, the URL-encoded signature and the sign type. A result
 * reaching mHandler with what RQF_PAY goes through checkResult, which checks the signature and
 * extracts the numeric status that is routed to the OnResultListener. The instance is shared
 * through a static field, and the static debug switch applies to every instance.
 */
package com.lanveria.payment.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.net.URLEncoder;

public class Alipay {
	private Activity mActivity=null;
	/**
	 * Shared instance: getInstance reuses it, so an Activity passed on a later call is ignored
	 * until newInstance replaces it.
	 */
	private static Alipay mAlipay=null;
	private static final int STATUS_SUCCESS = 9000;
	/**
	 * Static, so one setDebugMode call turns toasts and logs on or off for every instance; it
	 * starts on.
	 */
	private static boolean isDebugMode=true;
	private OnResultListener mListener=null;

	
	public static void setDebugMode(boolean bool){
		isDebugMode=bool;
	}
	protected void debugToast(String text){
		if(isDebugMode){
			Toast.makeText(mActivity, TextUtils.isEmpty(text)?"":text, Toast.LENGTH_SHORT).show();
		}
	}
	protected void debugLog(String text){
		if(isDebugMode){
			Log.i(TAG, TextUtils.isEmpty(text)?"":text)	;
		}
	}
	
	public static Alipay getInstance(Activity activity){
		if(mAlipay==null){
			mAlipay=new Alipay(activity);
		}
		return mAlipay;
	}
	
	public static Alipay newInstance(Activity activity){
		mAlipay=new Alipay(activity);
		return mAlipay;
	}
	
	/**
	 * Protected, so callers go through getInstance or newInstance; the helper is bound to the same
	 * Activity that debug toasts use.
	 */
	protected Alipay(Activity activity) {
		mActivity=activity;
		mHelper=new MobileSecurePayHelper(mActivity);
	}

	private static final String TAG = "Alipay测试";

	private MobileSecurePayHelper mHelper;
	
	public boolean isAlipayspExist(){
		return mHelper.isMobile_spExist();
	}
	/**
	 * startPay builds an order only when this returns true.
	 */
	public boolean initAlipay(){
		return mHelper.detectMobile_sp();
	}

	/**
	 * create the order info. 创建订单信息
	 *
	 */
	private String getOrderInfo(String partner,String seller,String orderId,String productName,String productDesc,String productPrice,String notifyURL) {
		// 合作者身份ID
		debugLog("----正在生成未签名订单----");
		// Produces partner="P"&seller="S"&out_trade_no=...&notify_url="N": each value is wrapped
		// in double quotes and pairs are joined by &, with no & after the last pair.
		StringBuilder orderInfo = new StringBuilder();
		orderInfo.append("partner=").append("\"").append(partner).append("\"").append("&");

		// 卖家支付宝账号
		orderInfo.append("seller=").append("\"").append(seller).append("\"").append("&");

		// 商户网站唯一订单号
		orderInfo.append("out_trade_no=").append("\"").append(orderId).append("\"").append("&");

		// 商品名称
		orderInfo.append("subject=").append("\"").append(productName).append("\"").append("&");

		// 商品详情
		orderInfo.append("body=").append("\"").append(productDesc).append("\"").append("&");

		// 商品金额
		orderInfo.append("total_fee=").append("\"").append(productPrice).append("\"").append("&");

		// 服务器异步通知页面路径
		orderInfo.append("notify_url=").append("\"").append(notifyURL).append("\"");
		
		debugLog("----已生成未签名订单----");
		debugLog("订单字符串为: "+orderInfo.toString());
		return orderInfo.toString();
	}

	/**
	 * sign the order info. 对订单信息进行签名
	 *参数:
	 *	content - 待签名字符串
	 *	privateRSAKey - 商户私钥
	 */
	private String sign(String content,String privateRSAKey) {
		return Rsa.sign(content, privateRSAKey);
	}

	/**
	 * get the sign type we use. 获取签名方式
	 */
	private String getSignType() {
		return "sign_type=\"RSA\"";
	}

	/**
	 * Builds and signs the order request. 生成并签名订单请求
	 * 
	 * @param partner 合作者ID
	 * @param privateRSAKey 商户私钥
	 */
	private void startPay(String partner,String seller,String orderId,String productName,String productDesc,String productPrice,String notifyURL,String privateRSAKey) {
		boolean exists=initAlipay();
		if(exists){
			String orderInfo = getOrderInfo(partner, seller, orderId, productName, productDesc, productPrice, notifyURL);
			String strsign = sign(orderInfo, privateRSAKey);
			// Only the signature is URL-encoded; the order fields stay as getOrderInfo wrote them.
			// The one-argument encode uses the platform default charset.
			strsign = URLEncoder.encode(strsign);
			// The final request has the form orderInfo&sign="<encoded>"&sign_type="RSA".
			String info = new StringBuilder(orderInfo).append("&sign=\"")
					.append(strsign).append("\"&").append(getSignType()).toString();
			debugLog(info);
			
			new MobileSecurePayer();
		}
	}

	/**
	 * The method needs the partner private key.
	 * 需要商户私钥。
	 */
	public void doPay(String partner,
		String seller,
		String orderId,
		String productName,
		String productDesc,
		String productPrice,
		String notifyURL,
		String privateRSAKey) {
		// start pay for this order.
		startPay(partner,seller,orderId,productName,productDesc,productPrice,notifyURL,privateRSAKey);
	}
	
	public void setOnResultListener(OnResultListener listener){
		// A null listener is ignored, so this cannot clear a listener that is already set.
		if(listener!=null){
			mListener=listener;
		}
	}
	
	
	
	
	/**
	 * Example: for resultStatus={9000};memo=..., the start is the index of resultStatus= plus the
	 * 14 characters of resultStatus={, and the end is where };memo= begins, so the slice is
	 * "9000". If either marker is missing, substring or parseInt throws, and handleMessage catches
	 * it.
	 */
	private int checkResult(String strRet) {
		String tradeStatus = "resultStatus={";
		int imemoStart = strRet.indexOf("resultStatus=");
		imemoStart += tradeStatus.length();
		int imemoEnd = strRet.indexOf("};memo=");

		tradeStatus = strRet.substring(imemoStart, imemoEnd);

		// 先验签通知
		ResultChecker resultChecker = new ResultChecker(strRet);
		// A checkSign result of 1 returns 1 at once, so callers read 1 as a signature failure
		// rather than as a status code.
		int retVal = resultChecker.checkSign();
		// 验签失败
		if (retVal == 1) {
			return 1;
			// 验签成功
		} else {
			return Integer.parseInt(tradeStatus);
		}
	}
	
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs Alipay; msg.obj
	 * must hold the raw result string.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				String strRet = (String) msg.obj;
				debugLog(strRet);
				switch (msg.what) {
				// Only RQF_PAY is handled; any other what-code just reaches super.handleMessage.
				case AlixId.RQF_PAY:
					try {
						int retVal=checkResult(strRet);
						// 1 means the signature check failed
						if (retVal == 1) {
							debugToast("验签失败");
							if(mListener!=null){
								mListener.onError();
							}
						}else if (retVal == STATUS_SUCCESS) {// 交易成功
							debugToast("支付成功");
							if(mListener!=null){
								mListener.onSuccess(retVal);
							}
						} else { // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
							debugToast("支付失败");
							if(mListener!=null){
								mListener.onFailed(retVal);
							}
							
						}

					} catch (Exception e) {
						// A parse failure is only printed, and no listener method is called.
						e.printStackTrace();
					}

					break;
				}

				super.handleMessage(msg);
			}catch(Exception e){
				e.printStackTrace();
			}
		}

	};
	
	/**
	 * onSuccess receives 9000, onFailed receives any other parsed status, and onError reports a
	 * failed signature check.
	 */
	public interface OnResultListener{
		public void onSuccess(int status);
		public void onFailed(int status);
		public void onError();
	}
}
