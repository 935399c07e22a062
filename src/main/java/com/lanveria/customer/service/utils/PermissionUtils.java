package com.lanveria.customer.service.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

/**
 * 运行时权限
 */
public class PermissionUtils {

	/**
	 * True when the permission is held; otherwise asks for it with the request code and returns
	 * false.
	 */
	public static boolean checkPermission(Activity activity, Fragment fragment, String permission, int requestCode) {
		if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		activity.requestPermissions(new String[] { permission }, requestCode);
		return false;
	}
}
