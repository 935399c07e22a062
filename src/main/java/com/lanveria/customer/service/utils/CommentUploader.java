/*
 * Sends the customer-service HTTP calls, each through request, which runs on a new thread and
 * posts the outcome to the main looper. Static calls take the ids as arguments; instance calls
 * read them from UserInfoManager. A call fails when the connection throws, the status is not 200,
 * or the JSON's code is not 0; otherwise onSuccess gets the parsed body.
 */
package com.lanveria.customer.service.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lanveria.customer.service.bean.CommentRequest;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.main.UserInfoManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONObject;

/**
 * 客服HTTP请求:配置、离线消息数、图片上传、意见反馈及其历史。结果在主线程回调。
 */
public class CommentUploader {

	/** 请求结果,code为0时成功 */
	public interface ResponseCallback {
		void onSuccess(JSONObject response);

		void onFailure(String message);
	}

	/**
	 * Shared handler, so every callback runs on the main thread whichever thread called request.
	 */
	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	private final Context context;

	public CommentUploader(Context context) {
		this.context = context;
	}

	/** The query fields that name the player: game, site and station. */
	public static String ids(String gid, String sid, String stationId) {
		// Uri.encode percent-escapes each value, so a gid of "a b" goes out as a%20b and an &
		// inside a value cannot split the query.
		return Constant.COLUMN_GID_CONFIG + "=" + Uri.encode(gid) + "&" + Constant.COLUMN_SID_CONFIG + "="
				+ Uri.encode(sid) + "&" + Constant.COLUMN_STATIONID_CONFIG + "=" + Uri.encode(stationId);
	}

	private static String ids(Context context) {
		UserInfoManager user = UserInfoManager.getInstance(context);
		return ids(user.getGameId(), user.getSiteId(), user.getStationId());
	}

	private static String withQuery(String uri, String query) {
		// Appends with & when the uri already has a query and starts one with ? otherwise: "x?a=1"
		// plus "b=2" gives "x?a=1&b=2".
		return uri + (uri.contains("?") ? "&" : "?") + query;
	}

	public static void requestDynamicInfo(String gid, String sid, String stationId, ResponseCallback callback) {
		request(withQuery(Constant.HTTP_GET_DYNAMIC_INFO_URI, ids(gid, sid, stationId)), null, null, callback);
	}

	public static void requestOfflineMsgs(String gid, String sid, String stationId, ResponseCallback callback) {
		request(withQuery(Constant.HTTP_OBTAIN_OFFLINE_MESSAGES, ids(gid, sid, stationId)), null, null, callback);
	}

	public void uploadFile(File file, ResponseCallback callback) {
		request(withQuery(Constant.FILE_UPLOAD_URI, ids(context)), null, file, callback);
	}

	public void uploadComment(CommentRequest comment, ResponseCallback callback, Activity activity) {
		// Posts the ids and the comment's fields together as the form body rather than in the
		// query; the ids here are read through the activity passed in.
		request(Constant.HTTP_SUBMIT_ADVISE_URI, ids(activity) + "&" + comment.toForm(), null, callback);
	}

	public void loadResponses(int offset, int limit, ResponseCallback callback) {
		// offset and limit go out as given, after the ids.
		request(withQuery(Constant.HTTP_SUBMIT_ADVISE_HISTORY_URI, ids(context) + "&offset=" + offset + "&limit=" + limit),
				null, null, callback);
	}

	/**
	 * GET without a form or file, a form POST, or the file as multipart under FILE_UPLOAD_INPUTNAME.
	 */
	public static void request(final String uri, final String form, final File file, final ResponseCallback callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String failure = null;
				JSONObject response = null;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
					// Ten seconds each for connecting and for reading; a timeout throws and
					// becomes the failure message.
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(10000);
					if (form != null || file != null) {
						conn.setDoOutput(true);
						// Used only in the multipart branch, both as the Content-Type parameter
						// and as the part delimiter.
						String boundary = "----lanveria" + System.currentTimeMillis();
						conn.setRequestProperty("Content-Type", file == null ? "application/x-www-form-urlencoded"
								: "multipart/form-data; boundary=" + boundary);
						OutputStream out = conn.getOutputStream();
						if (file == null) {
							out.write(form.getBytes("UTF-8"));
						} else {
							out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\""
									+ Constant.FILE_UPLOAD_INPUTNAME + "\"; filename=\"" + file.getName()
									+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
							// The whole file is read into memory at once.
							out.write(Files.readAllBytes(file.toPath()));
							out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
						}
						out.close();
					}
					// Any status other than 200 is reported as, for example, "http 404", and the
					// body is not read.
					if (conn.getResponseCode() != 200) {
						failure = "http " + conn.getResponseCode();
					} else {
						InputStream in = conn.getInputStream();
						ByteArrayOutputStream body = new ByteArrayOutputStream();
						byte[] buf = new byte[4096];
						// Stops when read returns -1 at the end of the stream.
						for (int n; (n = in.read(buf)) > 0;) {
							body.write(buf, 0, n);
						}
						in.close();
						response = new JSONObject(body.toString("UTF-8"));
						// A missing code counts as -1 and so fails; the message is msg, or "code
						// 3" style text when msg is absent and code is 3.
						if (response.optInt("code", -1) != 0) {
							failure = response.optString("msg", "code " + response.optInt("code", -1));
						}
					}
				} catch (Exception e) {
					// Covers connection errors, bad JSON and file reads; an exception with no
					// message becomes the text "null".
					failure = String.valueOf(e.getMessage());
				}
				// Copied to final locals so the posted Runnable can capture them.
				final String error = failure;
				final JSONObject result = response;
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						if (error == null) {
							callback.onSuccess(result);
						} else {
							callback.onFailure(error);
						}
					}
				});
			}
		}).start();
	}
}
