package com.lanveria.payment.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanveria.payment.model.PayModel;
import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.proxy.LanveriaPayProxy;
import com.lanveria.until.SIMCardInfo;
import com.lanveria.util.NetworkUtils;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;

/**
 * The payment's helpers: the pay parameters, the SIM and device, values saved between runs, the
 * pay-method list, SMS pay and the start of a pay mode, signing, JSON and XML.
 */
public class BUtility {
	/** Every pay needs these parameters, none empty. */
	private static final String[] REQUIRED_PARAMS = {
			BConstant.PAY_APP_ID, BConstant.PAY_SID, BConstant.PAY_SITEMID, BConstant.PAY_MID,
			BConstant.PAY_AMT, BConstant.PAY_PTYPE, BConstant.PAY_DESC};

	/** The value as a string, "" when it is missing. */
	public static String getResult(HashMap<?, ?> map, String key) {
		Object value = map == null ? null : map.get(key);
		return value == null ? "" : value.toString();
	}

	/** A value the pay server sent URL-encoded; "" for null. */
	public static String decode(String value) {
		if (value == null) {
			return "";
		}
		try {
			return URLDecoder.decode(value, "UTF-8");
		} catch (Exception e) {
			return value;
		}
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(BConstant.PAY_CONFIG, Context.MODE_PRIVATE);
	}

	public static void saveValue(Context context, String key, Object value, Class<?> type) {
		SharedPreferences.Editor editor = prefs(context).edit();
		if (type == Integer.class) {
			editor.putInt(key, (Integer) value);
		} else if (type == Boolean.class) {
			editor.putBoolean(key, (Boolean) value);
		} else if (type == Long.class) {
			editor.putLong(key, (Long) value);
		} else {
			editor.putString(key, value == null ? null : value.toString());
		}
		editor.commit();
	}

	/** The saved value; 0, false or null when none was saved. */
	public static Object getValue(Context context, String key, Class<?> type) {
		SharedPreferences sp = prefs(context);
		if (type == Integer.class) {
			return sp.getInt(key, 0);
		} else if (type == Boolean.class) {
			return sp.getBoolean(key, false);
		} else if (type == Long.class) {
			return sp.getLong(key, 0L);
		}
		return sp.getString(key, null);
	}

	/**
	 * Whether the parameters can make a pay; a missing parameter or an amount that is no positive
	 * number is told to the player.
	 */
	public static boolean checkParameter(Context context, HashMap<?, ?> parameterMap) {
		if (parameterMap == null) {
			Toast.makeText(context, BConstant.getLessParam(context, BConstant.LESSPARAM_KEY), Toast.LENGTH_SHORT).show();
			return false;
		}
		for (String key : REQUIRED_PARAMS) {
			if (TextUtils.isEmpty(getResult(parameterMap, key))) {
				Toast.makeText(context, BConstant.getLessParam(context, BConstant.LESSPARAM_KEY), Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		try {
			if (Float.parseFloat(getResult(parameterMap, BConstant.PAY_AMT)) > 0) {
				return true;
			}
		} catch (NumberFormatException e) {
			// told below
		}
		Toast.makeText(context, BConstant.getParamFormatError(context, BConstant.PARAMFORMATERROR_KEY), Toast.LENGTH_SHORT).show();
		return false;
	}

	private static TelephonyManager telephony(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	private static final int PHONE_IMSI = 0;
	private static final int PHONE_IMEI = 1;
	private static final int PHONE_NUMBER = 2;

	/** A value the phone holds behind READ_PHONE_STATE; "" when it may not be read or is unknown. */
	private static String phoneValue(Context context, int which) {
		try {
			if (context.checkPermission(Manifest.permission.READ_PHONE_STATE, android.os.Process.myPid(),
					android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
				return "";
			}
			TelephonyManager telephony = telephony(context);
			String value;
			switch (which) {
			case PHONE_IMSI:
				value = telephony.getSubscriberId();
				break;
			case PHONE_IMEI:
				value = telephony.getDeviceId();
				break;
			default:
				value = telephony.getLine1Number();
				break;
			}
			return value == null ? "" : value;
		} catch (Exception e) {
			return "";
		}
	}

	/** The subscriber id. */
	public static String getImsi(Context context) {
		return phoneValue(context, PHONE_IMSI);
	}

	/** The device id. */
	public static String getImei(Context context) {
		return phoneValue(context, PHONE_IMEI);
	}

	/** The SIM's phone number. */
	public static String getPhoneNo(Context context) {
		return phoneValue(context, PHONE_NUMBER);
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static boolean isSimExsits(Context context) {
		return telephony(context).getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	/** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none (SIMCardInfo). */
	public static int checkSIMType(Context context) {
		return new SIMCardInfo(context).getProvidersType();
	}

	public static String getDeviceName() {
		return Build.MODEL;
	}

	/** This device's IPv4 address, "" when it has none. */
	public static String getHostIp(Context context) {
		return NetworkUtils.getIPv4Address();
	}

	/** "longitude,latitude" of the last known position, "" when there is none or no permission. */
	public static String getGpsInfo(Context context) {
		try {
			LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			return location == null ? "" : location.getLongitude() + "," + location.getLatitude();
		} catch (Exception e) {
			return "";
		}
	}

	public static String getUnixTimestamp() {
		return String.valueOf(System.currentTimeMillis() / 1000);
	}

	public static boolean getAlertOfNetWork(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** The parameters as strings, for a request's query; null values are left out. */
	public static HashMap<String, String> conversionMap(HashMap<?, ?> map) {
		HashMap<String, String> result = new HashMap<String, String>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			if (entry.getValue() != null) {
				result.put(String.valueOf(entry.getKey()), entry.getValue().toString());
			}
		}
		return result;
	}

	/** A JSON object's top-level values as strings; null when it is no JSON object. */
	public static HashMap<String, String> jsonToMap(String json) {
		try {
			JSONObject object = new JSONObject(json);
			HashMap<String, String> map = new HashMap<String, String>();
			Iterator<String> keys = object.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				map.put(key, object.get(key).toString());
			}
			return map;
		} catch (Exception e) {
			return null;
		}
	}

	/** The value at a dotted path such as "result.flag", or null. */
	public static Object jsonGet(JSONObject json, String path) {
		Object value = json;
		for (String key : path.split("\\.")) {
			if (!(value instanceof JSONObject)) {
				return null;
			}
			value = ((JSONObject) value).opt(key);
		}
		return value;
	}

	public static Document parseXmlStrToDoc(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
	}

	/**
	 * The signature of a request: MD5 (lowercase hex) of its parameters sorted by name as
	 * name=value joined with '&', then the key; the sig parameter itself is left out.
	 */
	public static String getNewSign(HashMap<?, ?> params, String signKey) {
		TreeMap<String, String> sorted = new TreeMap<String, String>();
		for (Map.Entry<?, ?> entry : params.entrySet()) {
			if (entry.getValue() != null && !"sig".equals(entry.getKey())) {
				sorted.put(String.valueOf(entry.getKey()), entry.getValue().toString());
			}
		}
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> entry : sorted.entrySet()) {
			if (text.length() > 0) {
				text.append('&');
			}
			text.append(entry.getKey()).append('=').append(entry.getValue());
		}
		text.append(signKey);
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"))) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The pay methods of a JSON array such as BConstant.getInitConfig's; empty when unreadable. */
	public static List<PayModel> getPayList(Context context, String json) {
		List<PayModel> list = new ArrayList<PayModel>();
		if (TextUtils.isEmpty(json)) {
			return list;
		}
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				list.add(new PayModel(item.optString("pmode"), item.optString("payName"), item.optString("payType"),
						item.optInt("isImgLocal"), item.optString("imageUrl"), item.optString("showVaule"),
						item.optString("payUrl")));
			}
		} catch (Exception e) {
			BDebug.d("getPayList", e.toString());
		}
		return list;
	}

	/** The pay methods the pay server last sent (BPayConfigUtil); empty when none was saved. */
	public static List<PayModel> getInitConfig(Context context) {
		return getPayList(context, (String) getValue(context, BConstant.PAY_LIST, String.class));
	}

	public static int getResId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static String getPayModelDisplayName(PayModel model) {
		switch (model.getPayName()) {
			case "zhifubao":
				return "支付宝";
			case "sms":
				return "短信支付";
			case "mo9":
				return "先玩后付";
			case "yinlian":
				return "银联支付";
			case "xinyongka":
				return "信用卡";
			case "caifutong":
				return "财付通";
			case "weixin":
				return "微信支付";
			case "chongzhika":
				return "充值卡";
			case "liandongyoushi":
				return "联动优势";
			default:
				return model.getPayName();
		}
	}

	/** Pays with the pay mode's channel (LanveriaPayProxy). */
	public static void startByMode(Activity activity, String pmode, HashMap parameterMap, LanveriaPayResultCallback callback) {
		new LanveriaPayProxy(activity).requestCommon(pmode, parameterMap, callback);
	}

	/**
	 * SMS pay: the pay server's SMS order (BConstant.SMS_ORDER_URL) names the SMS channel and its
	 * data, and that channel pays. A request that gets no answer fails with
	 * STATUS_LOADING_FAILED, an order the server refuses with STATUS_SMS_CREATE_ORDER_FAILED and
	 * the server's answer.
	 */
	public static void smsPay(final Activity activity, final HashMap parameterMap, final LanveriaPayResultCallback callback) {
		final HashMap<String, String> request = conversionMap(parameterMap);
		request.put(BConstant.IMSI, getImsi(activity));
		request.put(BConstant.OPERATOR, String.valueOf(checkSIMType(activity)));
		final String url = BConstant.getPayApiCnHost(activity, BConstant.NEW_PAYMENT_HOST_KEY, request) + BConstant.SMS_ORDER_URL;
		new AsyncTask<Object, Object, HashMap<String, Object>>() {
			@Override
			protected void onPreExecute() {
				BProgressDialogUtil.showDialog(activity, null, BConstant.getLoadingAlert(activity, BConstant.LOADING_ALERT_KEY));
			}

			@Override
			protected HashMap<String, Object> doInBackground(Object... params) {
				return BHttpRequest.requestNewGet(activity, url, request);
			}

			@Override
			protected void onPostExecute(HashMap<String, Object> result) {
				BProgressDialogUtil.closeDialog(activity);
				String body = (String) result.get("result");
				if ((Integer) result.get("code") != 200 || TextUtils.isEmpty(body)) {
					callback.onFailure(LanveriaPayResultCodes.STATUS_LOADING_FAILED, body);
					return;
				}
				try {
					JSONObject json = new JSONObject(body);
					JSONObject order = json.optJSONObject("result");
					if (json.optInt("code") != 200 || order == null || order.optInt("RET", -1) != 0) {
						callback.onFailure(LanveriaPayResultCodes.STATUS_SMS_CREATE_ORDER_FAILED, body);
						return;
					}
					HashMap<String, String> payParams = new HashMap<String, String>(request);
					payParams.putAll(jsonToMap(order.toString()));
					payParams.put(BConstant.PAY_ORDER, order.getString("ORDER"));
					String pmode = order.getString(BConstant.PAY_PMODE);
					callback.onOrderCreated(order.getString("ORDER"), pmode, payParams);
					new LanveriaPayProxy(activity).requestCommon(pmode, payParams, callback);
				} catch (Exception e) {
					callback.onFailure(LanveriaPayResultCodes.STATUS_SMS_CREATE_ORDER_FAILED, body);
				}
			}
		}.execute();
	}
}
