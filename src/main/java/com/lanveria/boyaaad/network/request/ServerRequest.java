/*
 * Builds ad server addresses and runs GET requests on the AsyncTask thread pool. Each address is
 * Config.serverUrl, plus a path, plus the common appid, channel and version query, plus
 * request-specific parameters. get reads the whole body, then posts the result to the main thread.
 * There the listener receives onSuccess only for status 200 and onError otherwise.
 */
package com.lanveria.boyaaad.network.request;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.lanveria.boyaaad.Config;
import com.lanveria.boyaaad.httpUtil.HttpResult;
import com.lanveria.boyaaad.network.ResponseListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The ad server's requests. Each carries the game's appid, channel and version (setParams); the
 * answer reaches the listener on the main thread, onSuccess for HTTP 200.
 */
public class ServerRequest {
	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	/**
	 * Empty until setParams runs, and then URLs start their query with "?&"; AdDataManagement.init
	 * calls setParams before any request.
	 */
	private static String common = "";

	public static void setParams(String appid, String channel, String version) {
		// Values are URL-encoded: an appid of "a b" becomes "a+b".
		common = "appid=" + encode(appid) + "&channel=" + encode(channel) + "&version=" + encode(version);
	}

	/** The address of an exposure or click report; a click's answer leads on to the ad. */
	public static String getRequestUrl(String type, String data, Context context) {
		// context is not used; report passes null.
		return url("report", "type=" + encode(type) + "&data=" + encode(data));
	}

	public static void report(String type, String data, ResponseListener<HttpResult> listener) {
		get(getRequestUrl(type, data, null), listener);
	}

	/** The ads of one position: 1 the sudoku wall, 2 interstitial, 3 banner, 4 posters. */
	public static void getAdList(String position, ResponseListener<HttpResult> listener) {
		get(url("ad/list", "position=" + encode(position)), listener);
	}

	public static void getClassifyData(ResponseListener<HttpResult> listener) {
		get(url("ad/classify", ""), listener);
	}

	public static void getH5Data(ResponseListener<HttpResult> listener) {
		get(url("ad/h5", ""), listener);
	}

	public static void getGoldData(Context context, ResponseListener<HttpResult> listener) {
		get(url("ad/h5gold", ""), listener);
	}

	/** Claims the gold of the ad whose app the player installed. */
	public static void claimGold(String adgroupId, ResponseListener<HttpResult> listener) {
		get(url("gold/claim", "adgroup_id=" + encode(adgroupId)), listener);
	}

	private static String url(String path, String query) {
		// url("ad/list", "position=1") gives serverUrl +
		// "ad/list?appid=…&channel=…&version=…&position=1"; an empty query adds nothing.
		return Config.serverUrl + path + "?" + common + (query.isEmpty() ? "" : "&" + query);
	}

	private static String encode(String value) {
		try {
			// null is sent as an empty value rather than the text "null".
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	private static void get(final String url, final ResponseListener<HttpResult> listener) {
		AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final HttpResult result = new HttpResult();
				HttpURLConnection connection = null;
				try {
					connection = (HttpURLConnection) new URL(url).openConnection();
					// Connect and read each time out after 15 s, ending in the catch with code -1.
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(15000);
					result.code = connection.getResponseCode();
					// Statuses of 400 and up carry their body on the error stream, which can be
					// null; the loop then reads nothing.
					InputStream in = result.code < 400 ? connection.getInputStream() : connection.getErrorStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					int n;
					while (in != null && (n = in.read(buffer)) != -1) {
						out.write(buffer, 0, n);
					}
					result.result = out.toByteArray();
				} catch (Exception e) {
					// Any failure, even one after the status was read, turns into -1 and onError;
					// result.result stays empty unless the whole body was read.
					result.code = -1;
				} finally {
					if (connection != null) {
						connection.disconnect();
					}
				}
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						// Only exactly 200 succeeds; 204 or an unfollowed redirect goes to
						// onError.
						if (result.code == 200) {
							listener.onSuccess(result);
						} else {
							listener.onError(result);
						}
					}
				});
			}
		});
	}
}
