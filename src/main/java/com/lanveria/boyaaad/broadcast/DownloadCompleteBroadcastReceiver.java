package com.lanveria.boyaaad.broadcast;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.util.DownAppUtil;
import com.lanveria.boyaaad.util.PackageUtil;

import java.util.HashMap;

/**
 * An ad app's download ended: it is installed, and forgotten as a running download.
 */
public class DownloadCompleteBroadcastReceiver extends BroadcastReceiver {
	/** The running ad downloads by DownloadManager id. */
	public static HashMap<Long, AdEntity> downLoadHashMap = new HashMap<Long, AdEntity>();

	@Override
	public void onReceive(Context context, Intent intent) {
		long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		AdEntity ad = downLoadHashMap.remove(id);
		if (ad != null) {
			PackageUtil.installApp(context, DownAppUtil.getApkPath(ad));
		}
	}
}
