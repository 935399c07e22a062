/*
 * Holds the payment module's fixed keys, default texts and fallback server addresses, and resolves
 * configurable values against them. Most getters read a stored string through getPayConfiInfo and
 * return the matching constant when that string is null or empty. initPayConfig writes a
 * server-sent JSON object into the web_payconfig preferences. setParameterMap installs the shared
 * parameter map, and then builds the backup host list from it; getPayApiCnHostFromCurrentParams
 * and isShowSms later read that same map, so they depend on setParameterMap having been called
 * first.
 */
package com.lanveria.payment.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lanveria.payment.model.PayModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class BConstant {
	/**
	 * Mutable static that no code in this class reads or writes.
	 */
	public static String PAY_HOST;
	
	public static final String NEW_PAYMENT_HOST = "https://payapi.vendor.example/";
	public static final String OLD_PAYMENT_HOST = "https://pay.vendor.example/pay_order_alipay.php";
	public static final String LIANTONGWO_URL = "https://pay.vendor.example/unicom_pay_order.php";
	public static final String FIRST_SEND_URL = "https://pay.vendor.example/flash_pay_order.php";
	
	public static final String PAY_APP_ID = "appid";
	public static final String PAY_CONFIG = "payConfig";
	public static final String PAY_CONFIG_WEB = "web_payconfig";
	public static final String PHONE = "phone";
	public static final String IMSI = "imsi";
	public static final String IP = "ip";
	public static final String OPERATOR = "operator";
	public static final String PAY_PRODUCTID = "productId";
	public static final String PAY_ORDER = "order";
	public static final String PAY_SITEMID = "sitemid";
	public static final String PAY_MID = "mid";
	public static final String PAY_MONEY = "payMoney";
	public static final String PAY_SID = "sid";
	public static final String PAY_DESC = "desc";
	public static final String PAY_PTYPE = "ptype";
	public static final String PAY_AMT = "amt";
	public static final String PAY_PMODE = "pmode";
	public static final String PAY_FLOW = "flow";
	public static final String GPS = "gps";
	public static final String PAY_VERSION_NAME = "version_name";
	public static final String PHONE_TYPE = "phoneType";
	public static final String SIM_TYPE = "simType";
	public static final String PAY_LIST = "payList";
	public static final String ALONE_PAY_TYPE = "aloneType";
	
	public static final String UPDATE_TIMESTAMP_KEY = "update_time";
	public static final String ADDRESS_NAME = "address";
	public static final String ADDRESS_VALUE = "http://pal.vendor.example/";
	
	public static String PAY_VERSION = "v2.1.1";
	public static boolean IS_PRINT_LOG = false;
	public static String SMS_ORDER_URL = "ipayment/limit";
	public static final String TELPHOE_SERVER = "075500000000";
	
	public static final String ORIENTATION = "orientation";
	public static final String ORIENTATION_VALUE = "0";
	
	public static final String MAIN_UPDATE = "updated";
	public static final String MAIN_FIRST = "main_isFirst";
	
	public static final String NO_NETWORK = "暂无可用网络连接";
	public static final String NO_NETWORK_KEY = "nonetwork";
	
	public static final String SEND_RESULT = "支付短信请求已发送成功！";
	public static final String SEND_RESULT_KEY = "sendresult";
	
	public static final String TIMESTAMP = "yes";
	public static final String TIMESTAMP_KEY = "timestamp";
	public static final String TIMESTAMP_INDEX_KEY = "timestamp_index";
	
	public static final String NEW_PAYMENT_HOST_KEY = "payNewHost";
	public static final String OLD_PAYMENT_HOST_KEY = "alipay_url";
	public static final String LIANTONGWO_URL_KEY = "union_url";
	public static final String FIRST_SEND_URL_KEY = "flash_url";
	
	public static final String H5CACHE = "yes";
	public static final String H5CACHE_KEY = "h5cache";
	
	public static final String LOADING_FAIL = "连接失败，请重试";
	public static final String LOADING_FAIL_KEY = "loadingFail";
	
	public static final String LESSPARAM = "参数不全，请检查参数";
	public static final String LESSPARAM_KEY = "lessParam";
	
	public static final String EXCEPTION = "出现异常";
	public static final String EXCEPTION_KEY = "exception";
	
	public static final String SETUPPAYMENT = "请先安装财付通安全支付服务";
	public static final String SETUPPAYMENT_KEY = "setUpPayment";
	
	public static final String MORESETUPMESSAGE_KEY = "moreSetUpMessage";
	public static final String MORESETUPMESSAGE="为保证您的交易安全，需要您安装支付宝安全支付服务，才能进行付款。\n\n点击确定，立即安装。";
	
	public static final String HUAJIANMSG1 = "此操作会发送一条短信，并扣取费用";
	public static final String HUAJIANMSG1_KEY = "huajianMsg1";
	
	public static final String HUAJIANMSG2 = "元（不包含信息费），信息费由运营商收取，继续请按确定，退出请按取消";
	public static final String HUAJIANMSG2_KEY = "huajianMsg2";
	
	public static final String PAYMENTFAIL = "支付失败";
	public static final String PAYMENTFAIL_KEY = "paymentFail";
	
	public static final String PAYMENTSECCUSS = "支付成功";
	public static final String PAYMENTSECCUSS_KEY = "paymentSeccuss";
	
	public static final String PARAMFORMATERROR = "参数格式错误";
	public static final String PARAMFORMATERROR_KEY = "paramFormatError";
	
	public static final String PAYMENTCHANNELERROR = "支付渠道参数错误";
	public static final String PAYMENTCHANNELERROR_KEY = "paymentchannelError";
	
	public static final String WEIXIN_ALERT = "温馨提示";
	public static final String WENXIN_ALERT = "温馨提示";
	public static final String WEIXIN_ALERT_KEY = "prompt";
	
	public static final String LOADING_YEMIAN = "正在加载数据...";
	public static final String LOADING_YEMIAN_KEY = "ymalert";
	
	public static final String LOADING_ALERT = "正在为您连接，请稍候....";
	public static final String LOADING_ALERT_KEY = "loadalert";
	
	public static final int TIME_OUT = 60*1000;
	public static final String LIANDONGYOUSHI = "36";
	
	/**是否是调试模式*/
	public final static boolean IS_DEBUG = false;
	
	/** 下次更新的时间*/
	public final static String One_Minute = "Minute";
	public final static String One_Hour = "Hour";
	public final static String One_Day = "Day";
	public final static String One_Week = "Week";
	
	/**
	 * Raw, shared parameter map set by setParameterMap; it is null until then, and the methods
	 * that read it catch the resulting exceptions.
	 */
	private static HashMap mParameterMap;
	
	/**
	 * Builds the built-in list of eight payment channels from a JSON literal and hands it to
	 * BUtility.getPayList. Each entry carries pmode, payName, payType ("sdk" or "web"), payUrl,
	 * isImgLocal, imageUrl and showVaule; only the pmode 36 entry has a non-empty payUrl. The
	 * literal uses single quotes and unquoted keys, so it must stay in that form if the parser is
	 * changed.
	 */
	public static List<PayModel> getInitConfig(Context context) {
		String orderJson = "[{pmode:'4', payName:'zhifubao', payType:'sdk', payUrl:'', isImgLocal:1, imageUrl:'zhifubao', showVaule:''},"
				+ "{pmode:'0', payName:'sms', payType:'sdk', payUrl:'', isImgLocal:1, imageUrl:'sms', showVaule:''},"
				+ "{pmode:'29', payName:'mo9', payType:'web', payUrl:'', isImgLocal:1, imageUrl:'mo9', showVaule:''},"
				+ "{pmode:'20', payName:'yinlian', payType:'sdk', payUrl:'', isImgLocal:1, imageUrl:'yinlian', showVaule:''},"
				+ "{pmode:'131', payName:'xinyongka', payType:'sdk', payUrl:'', isImgLocal:1, imageUrl:'xinyongka', showVaule:''},"
				+ "{pmode:'33', payName:'caifutong', payType:'sdk', payUrl:'', isImgLocal:1, imageUrl:'caifutong', showVaule:''},"
				+ "{pmode:'171', payName:'weixin', payType:'sdk', payUrl:'', isImgLocal:1, imageUrl:'weixin', showVaule:''},"
				+ "{pmode:'36', payName:'chongzhika', payType:'web', payUrl:'http://pal.vendor.example/payyibao_all.html', isImgLocal:1, imageUrl:'chongzhika', showVaule:''}]";
		return BUtility.getPayList(context, orderJson);
	}

	/**
	 * The "string" argument is the preference key to look up; a null or empty stored value falls
	 * back to LIANTONGWO_URL. The other getXxx(context, key) methods below follow the same pattern
	 * with their own constants.
	 */
	public static String getLianTongWoUrl(Context context, String string) {
		String url = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(url)) {
			url = LIANTONGWO_URL;
		} 
		return url;
	}
	
	public static HashMap getParameterMap() {
		return mParameterMap;
	}

	/**
	 * Order matters: the map must be stored before setBackupHosts runs, because setBackupHosts
	 * reads payCnHost and backupHosts from mParameterMap.
	 */
	public static void setParameterMap(HashMap parameterMap) {
		mParameterMap = parameterMap;
		setBackupHosts();
	}

	/**
	 * Ordered, de-duplicated host list; it stays null until a successful setBackupHosts.
	 */
	private static String[] backupHosts;  //备份host
	private static void setBackupHosts(){
		try {
			// remove() takes the key out of the caller's map. A second call with the same map
			// therefore hits a null here, throws and is ignored.
			JSONArray json =  new JSONArray(mParameterMap.remove(BACKUP_HOSTS).toString());
			HashSet<String> checkHostSet = new HashSet<String>();
			List<String> hostList = new ArrayList<String>();
			
			String currentHost = getPayApiCnHostFromCurrentParams();
			hostList.add(currentHost);
			checkHostSet.add(currentHost);
			for (int i = 0; i < json.length(); i++) {
				String url = json.getString(i);
				if(checkHostSet.add(url)){
					hostList.add(url);
				}
			}
			backupHosts = new String[hostList.size()];
			hostList.toArray(backupHosts);
		} catch (Exception e) {
		}	
	}
	
	/**
	 * Returns the stored array itself, so callers share it, or a fresh empty array when no list
	 * has been built.
	 */
	public static String[] getBackupHosts(){
		if(backupHosts == null){
			return new String[0];
		}
		return backupHosts;
	}
	
	public static String getNetAlert(Context context, String string) {
		String url = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(url)) {
			url = NO_NETWORK;
		}
		return url;
	}
	
	public static String getPayOldHost(Context context, String string) {
		String url = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(url)) {
			url = OLD_PAYMENT_HOST;
		}
		return url;
	}
	
	public static String getOrientation(Context context, String string) {
		String num = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(num)) {
			num = ORIENTATION_VALUE;
		}
		return num;
	}
	
	public static String getSendResult(Context context, String string) {
		String str = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(str)) {
			str = SEND_RESULT;
		}
		return str;
	}
	
	/**
	 * Falls back to TIMESTAMP ("yes") and trims the result, so a stored " yes " compares equal to
	 * "yes".
	 */
	public static String getTimeStamp(Context context, String string) {
		String timeStamp = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(timeStamp)) {
			timeStamp = TIMESTAMP;
		}
		timeStamp = timeStamp.trim();
		return timeStamp;
	}
	
	public static final String BACKUP_HOSTS = "backupHosts";

	/**
	 * The pay server when the parameters name none: NEW_PAYMENT_HOST, or the one the system
	 * property pay.host names.
	 */
	private static String defaultPayHost() {
		return System.getProperty("pay.host", NEW_PAYMENT_HOST);
	}

	public static String getPayApiCnHost(Context context, String string,HashMap<String, String> pameterMap) {
		if (pameterMap == null||!pameterMap.containsKey("payCnHost")) {
			return defaultPayHost();
		} 
		String host = pameterMap.get("payCnHost");
		if(TextUtils.isEmpty(host)){
			return defaultPayHost();			
		}
		if (!host.endsWith("/")) {//如果后面没有/结尾
			host += "/";
		} 
		return host;
	}
	
	/**
	 * Same rule as getPayApiCnHost but reads the static map. A null map or missing key throws
	 * inside toString(), and the catch turns that into defaultPayHost(). The default is returned
	 * without adding a slash.
	 */
	public static String getPayApiCnHostFromCurrentParams() {
		String host;
		try {
			host = mParameterMap.get("payCnHost").toString();
			if(TextUtils.isEmpty(host)){
				host = defaultPayHost();
			}else{
				if (!host.endsWith("/")) {//如果后面没有/结尾
					host += "/";
				} 
			}
		} catch (Exception e) {
			host = defaultPayHost();
		}	
		return host;
	}
	
	
	public static String getFlayPayUrl(Context context, String string) {
		String host = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(host)) {
			host = FIRST_SEND_URL;
		}
		return host;
	}
	
	public static String getLoadingFail(Context context, String string) {
		String loadingFail = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(loadingFail)) {
			loadingFail = LOADING_FAIL;
		}
		return loadingFail;
	}
	
	public static String getH5cache(Context context, String string) {
		String h5cache = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(h5cache)) {
			h5cache = H5CACHE;
		}
		return h5cache;
	}
	
	public static String getLessParam(Context context, String string) {
		String lessParam = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(lessParam)) {
			lessParam = LESSPARAM;
		}
		return lessParam;
	}
	
	public static String getPaymentFail(Context context, String string) {
		String paymentFail = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(paymentFail)) {
			paymentFail = PAYMENTFAIL;
		}
		return paymentFail;
	}
	
	public static String getPaymentSeccuss(Context context, String string) {
		String paymentSeccuss = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(paymentSeccuss)) {
			paymentSeccuss = PAYMENTSECCUSS;
		}
		return paymentSeccuss;
	}
	
	public static String getMoreSetUpMessage(Context context, String string) {
		String moreSetUpMessage = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(moreSetUpMessage)) {
			moreSetUpMessage = MORESETUPMESSAGE;
		}
		return moreSetUpMessage;
	}
	
	public static String getSetUpPayment(Context context, String string) {
		String setUpPayment = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(setUpPayment)) {
			setUpPayment = SETUPPAYMENT;
		}
		return setUpPayment;
	}
	
	public static String getHuajianMsg1(Context context, String string) {
		String huajianMsg1 = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(huajianMsg1)) {
			huajianMsg1 = HUAJIANMSG1;
		}
		return huajianMsg1;
	}
	
	public static String getHuajianMsg2(Context context, String string) {
		String huajianMsg2 = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(huajianMsg2)) {
			huajianMsg2 = HUAJIANMSG2;
		}
		return huajianMsg2;
	}
	
	public static String getParamFormatError(Context context, String string) {
		String paramFormatError = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(paramFormatError)) {
			paramFormatError = PARAMFORMATERROR;
		}
		return paramFormatError;
	}
	
	public static String getPaymentchannelError(Context context, String string) {
		String paymentchannelError = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(paymentchannelError)) {
			paymentchannelError = PAYMENTCHANNELERROR;
		}
		return paymentchannelError;
	}
	
	public static String getWeixinAlert(Context context, String string) {
		String weixinAlert = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(weixinAlert)) {
			weixinAlert = WENXIN_ALERT;
		}
		return weixinAlert;
	}
	
	public static String getYeMianAlert(Context context, String string) {
		String ymAlert = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(ymAlert)) {
			ymAlert = LOADING_YEMIAN;
		}
		return ymAlert;
	}
	
	public static String getLoadingAlert(Context context, String string) {
		String ymAlert = getPayConfiInfo(context,string);
		if (TextUtils.isEmpty(ymAlert)) {
			ymAlert = LOADING_ALERT;
		}
		return ymAlert;
	}
	
	/**
	 * Central lookup used by every getter above; it returns whatever BUtility.getValue yields for
	 * the key as a String.
	 */
	public static String getPayConfiInfo(Context context, String string) {
		String value = (String) BUtility.getValue(context, string,
				String.class);
		return value;
	}
	
	/**
	 * Copies every top-level key of the JSON object into the web_payconfig preferences as strings;
	 * Android's org.json turns non-string values into their text form.
	 */
	public static void initPayConfig(Context context, String result){
		if (!TextUtils.isEmpty(result)) {
			SharedPreferences config = context.getSharedPreferences(
					BConstant.PAY_CONFIG_WEB, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = config.edit();
			try {
				
				if (!TextUtils.isEmpty(result)) {
					JSONObject jsonObject = new JSONObject(result);

					Iterator<String> it = jsonObject.keys();
					while (it.hasNext()) {
						String key = it.next();
						String value = jsonObject.getString(key);
						BDebug.d("BConstant", key+"    "+value);
						editor.putString(key, value);
					}
					
				} 

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Runs after the catch, so keys stored before a parse or read error are still
			// committed.
			editor.commit();
		}
	}

	/**
	 * Shows SMS only when the stored payMoney string contains a token built from the current
	 * amount and ptype.
	 */
	public static boolean isShowSms(Context context) {
		try {
			
			String payOuts = (String) BUtility.getValue(context, BConstant.PAY_MONEY, String.class);
			BDebug.d(BConstant.PAY_MONEY, payOuts);
			if(TextUtils.isEmpty(payOuts)){
				return false;
			}
			// Locale.US keeps the decimal point as "." on every device locale. A missing or
			// non-numeric amt throws, and the catch then returns false.
			String str =  String.format(Locale.US, "%.1f", Float.parseFloat((String) mParameterMap.get(PAY_AMT)));
			// Example: amt "2" and ptype "1" give "_2.0|1_". The method returns true if payMoney
			// is "_2.0|1__5.0|1_" and false if it is "_5.0|1_".
			String value = "_"+str+"|"+mParameterMap.get(PAY_PTYPE)+"_";
			if (payOuts.contains(value)) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
