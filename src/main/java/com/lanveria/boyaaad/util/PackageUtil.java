/*
 * Lists the package names of installed apps, starts an app through its launch intent, and hands a
 * downloaded package file to the system installer. Each method works through the Context it is
 * given and keeps no state between calls.
 */
package com.lanveria.boyaaad.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The apps on the phone: which are installed, starting one, installing a downloaded one.
 */
public class PackageUtil {

	public static List<String> getAllPackageName(Context context) {
		List<String> names = new ArrayList<String>();
		// Flags 0 asks for no extra package details; only each package name is kept, in the order
		// the manager returns them.
		for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
			names.add(info.packageName);
		}
		return names;
	}

	public static void startAPP(String packageName, Context context) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		// The intent is null when the package is not installed or has no launcher activity, and
		// then nothing starts.
		if (intent != null) {
			// NEW_TASK lets a Context that is not an activity start the activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	public static void installApp(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
