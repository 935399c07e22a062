package com.lanveria.payment.util;

import android.content.Context;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * GET requests to the pay server. The answer map holds "code" (the HTTP status, -1 when no answer
 * came) and "result" (the body, "" when none).
 */
public class BHttpRequest {

	/**
	 * Sends params as the query. When the pay host does not answer, the same path is tried on each
	 * backup host that the parameters named (BConstant.getBackupHosts).
	 */
	public static HashMap<String, Object> requestNewGet(Context context, String url, HashMap params) {
		HashMap<String, Object> result = get(url, params);
		String host = BConstant.getPayApiCnHostFromCurrentParams();
		if ((Integer) result.get("code") == -1 && url.startsWith(host)) {
			for (String backup : BConstant.getBackupHosts()) {
				if (backup.equals(host)) {
					continue;
				}
				result = get((backup.endsWith("/") ? backup : backup + "/") + url.substring(host.length()), params);
				if ((Integer) result.get("code") != -1) {
					break;
				}
			}
		}
		return result;
	}

	/** The China Mobile base's delivery check; the same GET. */
	public static HashMap<String, Object> requestYiDongGet(Context context, String url, HashMap params) {
		return get(url, params);
	}

	private static HashMap<String, Object> get(String url, HashMap<?, ?> params) {
		HashMap<String, Object> result = new HashMap<String, Object>();
		result.put("code", -1);
		result.put("result", "");
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url + query(url, params)).openConnection();
			connection.setConnectTimeout(BConstant.TIME_OUT);
			connection.setReadTimeout(BConstant.TIME_OUT);
			int code = connection.getResponseCode();
			InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
			result.put("code", code);
			result.put("result", in == null ? "" : new String(IOUtils.readBytes(in), "UTF-8"));
		} catch (Exception e) {
			BDebug.d("BHttpRequest", url + " " + e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return result;
	}

	private static String query(String url, HashMap<?, ?> params) throws Exception {
		if (params == null || params.isEmpty()) {
			return "";
		}
		StringBuilder query = new StringBuilder(url.contains("?") ? "&" : "?");
		for (Map.Entry<?, ?> entry : params.entrySet()) {
			if (entry.getValue() == null) {
				continue;
			}
			if (query.length() > 1) {
				query.append('&');
			}
			query.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
					.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
		}
		return query.toString();
	}
}
