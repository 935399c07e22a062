/*
 * Routes one payment request to a provider chosen by a numeric channel code. requestCommon hands a
 * string mode to requestPay, which parses it, switches on the value and calls one request method
 * per channel. Each request method builds its provider from the shared mContext and passes on the
 * same parameter map and result callback. The Alipay, UnionPay, union credit and TenPay routes
 * first run an order-creation task and start the payment only when its callback yields a non-null
 * string. The KEY_ constants are the map keys looked up here and in LianTongPay.
 */
package com.lanveria.payment.pay.proxy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.payment.pay.alipay.Alipay;
import com.lanveria.payment.pay.alipay.AlipayCreateOrderTask;
import com.lanveria.payment.pay.ehoo.EhooPayWrapper;
import com.lanveria.payment.pay.fmm.VoginManager;
import com.lanveria.payment.pay.huajian.HuaJian;
import com.lanveria.payment.pay.interfaces.LanveriaOrderCreateCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.liantongwo.LianTongPay;
import com.lanveria.payment.pay.mm.MM;
import com.lanveria.payment.pay.skymobi.SkyManager;
import com.lanveria.payment.pay.tenpay.TenPay;
import com.lanveria.payment.pay.tenpay.TenPayCreateOrderTask;
import com.lanveria.payment.pay.tianyikongjian.TianYiKongJian;
import com.lanveria.payment.pay.unioncredit.UnionCreditPayCreateOrderTask;
import com.lanveria.payment.pay.unioncredit.UnionCreditPayWrapper;
import com.lanveria.payment.pay.unionpay.UnionPayCreateOrderTask;
import com.lanveria.payment.pay.wechat.WeChatRequestor;
import com.lanveria.payment.pay.yidongjidi.YiDongJiDi;
import com.lanveria.payment.pay.yo.YoPay;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BDebug;
import com.lanveria.payment.util.BUtility;

import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LanveriaPayProxy {
	/**
	 * The YiDongJiDi and MM routes cast this to Activity, so it must be an Activity for those
	 * channels.
	 */
	private Context mContext;
	public static final String TAG = LanveriaPayProxy.class.getSimpleName();
	
	/**
	 * Channel codes matched by requestPay. Two Alipay codes share one route, and a code with no
	 * case, such as PAY_TYPE_MM (130) or PAY_TYPE_SMS_GENERICS (0), ends in the default toast.
	 */
	public static final int PAY_TYPE_SANWANGHEYI = -1;
	
	public static final int PAY_TYPE_ALIPAY_DEFAULT = -111;
	
	public static final int PAY_TYPE_ALIPAY = 4;
	
	public static final int PAY_TYPE_WECHAT = 171;
	
	
	public static final int PAY_TYPE_CHONGZHIKA = 30;
	
	public static final int PAY_TYPE_UNION_PAY = 20;
	
	public static final int PAY_TYPE_EHOO_PAY = 15;
	
	public static final int PAY_TYPE_UNION_CREDIT_PAY = 131;
	
	public static final int PAY_TYPE_HUAJIAN_PAY = 28;

	public static final int PAY_TYPE_MO9_PAY = 29;
	
	public static final int PAY_LIAN_TONG = 109;	
	
	public static final int PAY_FMM = 195;	
	
	public static final int PAY_SKYMOBI = 191;
	
	
	public static final int PAY_YO = 165;
	
	public static final int PAY_TYPE_TIANYIKONGJIAN = 117;
	
	public static final int PAY_TYPE_TENPAY = 33;
	
	public static final int PAY_TYPE_YIDONGJIDI = 31;
	
	public static final int PAY_TYPE_HUAFUBAO = 35;
	
	public static final int PAY_TYPE_LIANDONGYOUSHI = 36;
	
	public static final int PAY_TYPE_MM = 130;
	public static final int PAY_TYPE_MM_WEAK = 218;
	
	public static final int PAY_TYPE_SMS_GENERICS = 0;
	
	
	/**
	 * Keys into paramMap. The values read for the Huajian and YiDongJiDi routes pass through
	 * BUtility.decode before use.
	 */
	public static final String APP_FLASH_PAY_KEY = "APP_FLASH_PAY_KEY";
	
	public static final String KEY_APP_TIANYI_ID = "APPID";
	
	public static final String KEY_MID = "mid";
	
	public static final String KEY_PID = "pid";
	
	public static final String KEY_PRODUCT_TYPE = "ptype";
	
	public static final String KEY_SIM = "sim";

	public static final String KEY_PRODUCT_NAME = "desc";

	public static final String KEY_SUM = "amt";

	public static final String KEY_CP_CODE = "cpcode";
	
	public static final String KEY_CP_ID = "cpid";
	
	public static final String KEY_VAC_CODE = "vacCode";
	
	public static final String KEY_WO_APPID = "woAppid";
	
	public static final String KEY_PHONE = "phone";
	
	public static final String KEY_RCV_NUMBER="telphone";
	
	public static final String KEY_COMMAND_CODE="command";
	
	public static final String KEY_SITE_ID="sid";
	public static final String KEY_SITE_USER_ID="sitemid";
	public static final String KEY_SIG = "sig";

	public static final String KEY_APP_ID = "appid";
	public static final String KEY_APP_CODE = "APPCODE";
	public static final String KEY_APP_SECRET = "APSECRET";

	public static final String KEY_APP_MM_ID = "appmmid";
	public static final String KEY_APP_MM_KEY = "appkey";

	public static final String KEY_BUSINESS_CODE="busiCode";
	

	public static final String KEY_FEE_TYPE = "FeeType";
	public static final String KEY_CPID = "CPID";
	public static final String KEY_CP_SERVICE_ID = "CPServiceID";
	public static final String KEY_CONSUME_CODE = "ConsumeCode";
	public static final String KEY_FID = "FID";
	public static final String KEY_PACKAGE_ID = "PackageID";
	public static final String KEY_CP_SIGN = "CPSign";
	public static final String KEY_CP_PARAM = "CPParam";
	
	public static final String KEY_IP = "ip";
	
	public static final String KEY_GPS = "gps";
	
	public static final String KEY_ORDER_ID = "order";
	
	public static final String KEY_T = "t";
	
	public static final String KEY_SWHY_KEYS = "keys";

	public static final String KEY_SWHY_SOFTCODE = "softcode";
	
	public static final String KEY_MM_PAY_CODE = "paycode";
	
	public LanveriaPayProxy(Context context) {
		mContext = context;
	}
	
	/**
	 * Proceeds only when initAlipay returns true; otherwise no task runs and this method never
	 * passes the callback on. On a non-null order string from the task, a new Alipay instance
	 * starts the payment.
	 */
	private void requestAlipay(final HashMap<String, String> paramMap, final LanveriaPayResultCallback callback) {
		Alipay alipay = Alipay.newInstance(mContext);
		if (alipay.initAlipay()) {
			new AlipayCreateOrderTask(mContext, new LanveriaOrderCreateCallback<String>() {
				@Override
				public void onCallback(String orderInfo) {
					if (orderInfo != null) {
						Alipay.newInstance(mContext).doLanveriaPayment(orderInfo, "", paramMap, callback);
					}
				}
			}, callback).execute(paramMap);
		}
	}
	
	private void requestEhooPay(final HashMap<String, String> paramMap, final LanveriaPayResultCallback callback) {
		EhooPayWrapper ehoo = new EhooPayWrapper(mContext);
		ehoo.doLanveriaPayment("", "", paramMap, callback);
	}



	private void requestHuafubaoPay(final HashMap<String, String> paramMap, final LanveriaPayResultCallback callback) {
		
		
	}

	/**
	 * Decodes the receiving number and the command code and joins them with one space, so values A
	 * and B give "A B". That string is passed as the second argument.
	 */
	private void requestHuajianPay(HashMap<String, String> paramMap, LanveriaPayResultCallback callback) {
		
		String rcvNumber = BUtility.decode(paramMap.get(KEY_RCV_NUMBER));
		String cmdCode = BUtility.decode(paramMap.get(KEY_COMMAND_CODE));
		
		BDebug.d("huajian", "rcvNumber:"+rcvNumber + "    cmdCode:" +  cmdCode);
		
		String ext = rcvNumber + " " + cmdCode;
		
		new HuaJian(mContext).doLanveriaPayment("", ext, paramMap, callback);
	}

	/**
	 * Decodes eight fields but joins only the first seven, with no separator, in the order
	 * feeType, cpID, cpServiceID, consumeCode, fID, packageID, cpSign; cpParam appears only in the
	 * log. A non-Activity mContext makes the cast throw ClassCastException.
	 */
	private void requestYiDongJiDi(HashMap<String, String> paramMap, LanveriaPayResultCallback callback) {
		String feeType = BUtility.decode(paramMap.get(KEY_FEE_TYPE));
		String cpID = BUtility.decode(paramMap.get(KEY_CPID));
		String cpServiceID = BUtility.decode(paramMap.get(KEY_CP_SERVICE_ID));
		String consumeCode = BUtility.decode(paramMap.get(KEY_CONSUME_CODE));
		String fID = BUtility.decode(paramMap.get(KEY_FID));
		String packageID = BUtility.decode(paramMap.get(KEY_PACKAGE_ID));
		String cpSign = BUtility.decode(paramMap.get(KEY_CP_SIGN));
		String cpParam = BUtility.decode(paramMap.get(KEY_CP_PARAM));

		BDebug.d("yidongjidi", "feeType:" + feeType + "    cpID:" + cpID
				+ "    cpServiceID:" + cpServiceID + "    consumeCode:"
				+ consumeCode + "    fID:" + fID + "    packageID:" + packageID
				+ "    cpSign:" + cpSign + "    cpParam:" + cpParam);
		
		String content = feeType + cpID + cpServiceID + consumeCode + fID + packageID + cpSign;
		new YiDongJiDi((Activity)mContext).doLanveriaPayment("", content, paramMap, callback);
	}

	private void requestMo9Pay(HashMap<String, String> paramMap, LanveriaPayResultCallback callback) {

	}

	/**
	 * Runs the order-creation task with paramMap. On a non-null XML reply it extracts
	 * merchantOrderId and hands the whole XML to UnionCreditPayWrapper.
	 */
	private void requestUnionPay(final HashMap<String, String> paramMap, final LanveriaPayResultCallback callback) {
		UnionPayCreateOrderTask task = new UnionPayCreateOrderTask(mContext, new LanveriaOrderCreateCallback<String>() {
			@Override
			public void onCallback(String xmlStr) {
				if (xmlStr != null) {
					String merchantOrderId = decodeOrderId(xmlStr);
					new UnionCreditPayWrapper(mContext).doLanveriaPayment("", xmlStr, paramMap, callback);
				}
			}

			// Returns the text of the first child of the first merchantOrderId element. Any
			// failure, including the NullPointerException raised when no such element exists, is
			// caught and yields null.
			private String decodeOrderId(String ticketContent) {
				String merchantOrderId = null;
				try {
					Document doc = BUtility.parseXmlStrToDoc(ticketContent);
					NodeList nl = doc.getElementsByTagName("merchantOrderId");
					Node node = nl.item(0);
					Node valueNode = node.getChildNodes().item(0);
					merchantOrderId = valueNode.getNodeValue();
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				return merchantOrderId;
			}

		}, callback);
		task.execute(paramMap);
	}

	/**
	 * Follows the union pay flow but skips the order-id extraction; a null XML reply starts no
	 * payment here.
	 */
	private void requestUnionCreditPay(final HashMap<String,String> paramMap, final LanveriaPayResultCallback callback){
		UnionCreditPayCreateOrderTask task = new UnionCreditPayCreateOrderTask(mContext, new LanveriaOrderCreateCallback<String>() {
			@Override
			public void onCallback(String xmlStr) {
				if (xmlStr != null) {
                    UnionCreditPayWrapper optionCreditPay = new UnionCreditPayWrapper(mContext);
                    optionCreditPay.doLanveriaPayment("", xmlStr, paramMap, callback);
				}
			}
		}, callback);
		task.execute(paramMap);
	}
	
	/**
	 * If the TenPay app is missing, only installApk runs and no order is created, so the caller
	 * has to request again after installation. Otherwise the token id from the order task starts
	 * the payment on a new TenPay instance.
	 */
	private void requestTenPay(final HashMap<String, String> paramMap, final LanveriaPayResultCallback callback) {
		final TenPay tenPay = new TenPay(mContext);
		if (!tenPay.isApkInstalled()) {
			tenPay.installApk();
		} else {
			new TenPayCreateOrderTask(mContext, new LanveriaOrderCreateCallback<String>() {
				@Override
				public void onCallback(String tokenId) {
					if (tokenId != null) {
						TenPay tenPay = new TenPay(mContext);
						tenPay.doLanveriaPayment(tokenId, "", paramMap, callback);
					}
				}
			}, callback).execute(paramMap);
		}
	}

	private void requestSanWangHeYi(final HashMap<String, String> paramMap, final LanveriaPayResultCallback callback) {
	}
	
	private void requestTianYiKongJian(final HashMap<String, String> paramMap, final LanveriaPayResultCallback callback) {
		TianYiKongJian tianyi = new TianYiKongJian(mContext);
		tianyi.doLanveriaPayment("", "", paramMap, callback);
	}
	
	/**
	 * Needs an Activity context because of the cast; requestPay reaches this method only for
	 * PAY_TYPE_MM_WEAK.
	 */
	private void requestMM(final HashMap<String, String> paramMap, final LanveriaPayResultCallback callback) {
		Log.d(TAG, "MM");
		new MM().doByPayment((Activity) mContext, paramMap, callback);
	}



	
	
	/**
	 * Public entry point; all parsing and routing happens in requestPay.
	 */
	public void requestCommon(String pmode, 
			final HashMap<String, String> paramMap, final LanveriaPayResultCallback callback){
		requestPay(pmode, paramMap, callback);
	}
	
	private void requestPay(String pmode, 
			final HashMap<String, String> paramMap, final LanveriaPayResultCallback callback) {
		
		// A pmode that is not an integer, including null, shows a format-error toast and returns
		// without calling the callback.
		int type = 0;
		try {
			type = Integer.parseInt(pmode);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(mContext, BConstant.getParamFormatError(mContext, BConstant.PARAMFORMATERROR_KEY), Toast.LENGTH_SHORT).show();
			return;
		}
		Log.d(TAG, "type = "+type);
		
		// Each case only starts a provider, and the outcome reaches the caller through callback
		// from that provider, not through a return value.
		switch (type) {
		case PAY_TYPE_SANWANGHEYI:
			requestSanWangHeYi(paramMap, callback);
			break;

		case PAY_TYPE_ALIPAY_DEFAULT:
		case PAY_TYPE_ALIPAY:
			requestAlipay(paramMap, callback);
			break;
		
		case PAY_TYPE_WECHAT:
			requestWeChatPay(paramMap, callback);
			break;	
		case PAY_TYPE_HUAFUBAO:
			requestHuafubaoPay(paramMap, callback);
			break;
		case PAY_TYPE_UNION_PAY:
			requestUnionPay(paramMap, callback);
			break;
		case PAY_TYPE_EHOO_PAY:
			requestEhooPay(paramMap, callback);
			break;
			
		case PAY_TYPE_UNION_CREDIT_PAY:
			requestUnionCreditPay(paramMap, callback);
			break;
			
		case PAY_TYPE_HUAJIAN_PAY:
			requestHuajianPay(paramMap, callback);
			break;
		case PAY_TYPE_MO9_PAY:
			requestMo9Pay(paramMap, callback);
			break;
		case PAY_TYPE_TIANYIKONGJIAN:
			requestTianYiKongJian(paramMap, callback);
			break;
		case PAY_TYPE_TENPAY:
			requestTenPay(paramMap, callback);
			break;
			
		case PAY_TYPE_YIDONGJIDI:
			requestYiDongJiDi(paramMap, callback);
			break;
			
			
		case PAY_TYPE_MM_WEAK:
			requestMM(paramMap, callback);
			break;
			
		case PAY_LIAN_TONG:
			requestLianTong(paramMap,callback);
			break;
		case PAY_FMM:
			requestFmm(paramMap,callback);
			break;
		case PAY_SKYMOBI:
			requestSkymobi(paramMap,callback);
			break;
		// Yo is the one route built inline, with paramMap given both to the constructor and to the
		// payment call.
		case PAY_YO:
			new YoPay(mContext, paramMap).doLanveriaPayment(mContext, paramMap, callback);
			break;
			
		// Unknown codes only show a channel-error toast, and callback is not invoked.
		default:
			Toast.makeText(mContext, BConstant.getPaymentchannelError(mContext, BConstant.PAYMENTCHANNELERROR_KEY), Toast.LENGTH_SHORT).show();
			break;
		}
		
	}

	private void requestWeChatPay(HashMap<String,String> paramMap,LanveriaPayResultCallback callback){
		WeChatRequestor weChat = new WeChatRequestor();
		weChat.requestPay(mContext, paramMap, callback);
	}
	
	private void requestSkymobi(HashMap<String, String> paramMap,
			LanveriaPayResultCallback callback) {
		
		SkyManager.pay(mContext,paramMap,callback);	
	}

	private void requestFmm(HashMap<String, String> paramMap,LanveriaPayResultCallback callback) {
		
		VoginManager.pay(mContext, paramMap, callback);
    }

	/**
	 * Creates a new LianTongPay per request, while that class's static flag still limits its SDK
	 * init to once per process.
	 */
	private void requestLianTong(HashMap<String, String> paramMap,
			LanveriaPayResultCallback callback) {
		new LianTongPay(mContext).doLanveriaPayment(paramMap, callback);
	}
	
}
