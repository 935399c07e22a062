/*
 * Handles a tap on an ad and the download of the ad's app. clickAd launches the app if it is
 * installed, installs a downloaded apk if present, or else downloads the app or opens the click
 * page, depending on report_mode. startDownApp queues a DownloadManager job and records it in
 * DownloadCompleteBroadcastReceiver.downLoadHashMap, whose receiver installs the apk and removes
 * the entry on completion. checkIsDownload scans the same map. Progress is polled on the main
 * thread and broadcast only to this app.
 */
package com.lanveria.boyaaad.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.admanager.AdDataManagement;
import com.lanveria.boyaaad.broadcast.DownloadCompleteBroadcastReceiver;
import com.lanveria.boyaaad.httpUtil.HttpResult;
import com.lanveria.boyaaad.network.ResponseListener;
import com.lanveria.boyaaad.network.request.RequestConfig;
import com.lanveria.boyaaad.network.request.ServerRequest;
import com.lanveria.boyaaad.service.FloatWindowService;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Downloads an ad's app to Download_Ad/<name>.apk and broadcasts its progress
 * (com.report.download: downId, filesize, filedownlingsize) each second until it ends.
 */
public class DownAppUtil {
	public static final String ACTION_PROGRESS = "com.report.download";

	public static String getApkPath(AdEntity ad) {
		// The apk lies under the external storage root; clickAd and the completion receiver both
		// rely on this same path.
		return new File(Environment.getExternalStorageDirectory(), "Download_Ad/" + ad.getName() + ".apk").getPath();
	}

	/** Whether this ad's app is downloading now. */
	public static boolean checkIsDownload(int adgroupId) {
		// A linear scan; an entry stays until the completion receiver removes it.
		for (Map.Entry<Long, AdEntity> entry : DownloadCompleteBroadcastReceiver.downLoadHashMap.entrySet()) {
			if (entry.getValue().getAdgroup_id() == adgroupId) {
				return true;
			}
		}
		return false;
	}

	public static void startDownApp(Context context, AdEntity ad) {
		final Context app = context.getApplicationContext();
		final DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(ad.getLink_url()))
				.setTitle(ad.getName())
				.setDestinationUri(Uri.fromFile(new File(getApkPath(ad))));
		final long id = manager.enqueue(request);
		// Recorded before polling starts, so a second tap during the download sees it through
		// checkIsDownload.
		DownloadCompleteBroadcastReceiver.downLoadHashMap.put(id, ad);
		final Handler handler = new Handler(Looper.getMainLooper());
		// The first poll runs as soon as the main thread is free, then once a second.
		handler.post(new Runnable() {
			@Override
			public void run() {
				Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
				// A missing cursor or row, for example a download removed from DownloadManager,
				// stops polling with no final broadcast.
				if (cursor == null) {
					return;
				}
				try {
					if (!cursor.moveToFirst()) {
						return;
					}
					int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
					Intent progress = new Intent(ACTION_PROGRESS);
					progress.setPackage(app.getPackageName());
					progress.putExtra("downId", id);
					// DownloadManager reports the total size as -1 until it is known, so receivers
					// can see -1 in filesize early on.
					progress.putExtra("filesize", cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
					progress.putExtra("filedownlingsize", cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)));
					app.sendBroadcast(progress);
					// Pending, running and paused downloads keep polling; success or failure stops
					// it after this last broadcast.
					if (status != DownloadManager.STATUS_SUCCESSFUL && status != DownloadManager.STATUS_FAILED) {
						handler.postDelayed(this, 1000);
					}
				} finally {
					cursor.close();
				}
			}
		});
	}

	/**
	 * What a tap on a wall's ad does: start the app when it is installed, install it when it was
	 * downloaded, download it (report mode "imei", with a click report) or open the ad's page
	 * through the click report address.
	 */
	public static void clickAd(Context context, AdEntity ad) {
		// Order matters: an installed app wins over a downloaded apk, which wins over starting a
		// new download.
		if (PackageUtil.getAllPackageName(context).contains(ad.getPackage_name())) {
			PackageUtil.startAPP(ad.getPackage_name(), context);
			return;
		}
		String apk = getApkPath(ad);
		if (new File(apk).exists()) {
			PackageUtil.installApp(context, apk);
			return;
		}
		final List<AdEntity> clicked = Collections.singletonList(ad);
		String data = RequestConfig.getReportData(clicked);
		if ("imei".equals(ad.getReport_mode())) {
			// A tap while the app is already downloading starts nothing and sends no second click
			// report.
			if (!checkIsDownload(ad.getAdgroup_id())) {
				startDownApp(context, ad);
				AdDataManagement.getInstance().aDshowReport("click", data, context,
						new ResponseListener<HttpResult>() {
							public void onSuccess(HttpResult result) {
							}

							public void onError(HttpResult result) {
								AdDataManagement.getInstance().saveReportData(clicked, "click",
										FloatWindowService.firstServerTime
												+ FloatWindowService.pastTime * 1000L);
							}
						});
			}
			// Ads in "imei" mode never open the page, even when no download was started.
			return;
		}
		// The click is reported by opening its report address in a viewer; nothing is saved if
		// that fails.
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(ServerRequest.getRequestUrl("click", data, context)));
		// Needed because the context may not be an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
