package com.lanveria.androidchange;

import android.os.Build;

import com.lanveria.androidchange.AndroidM.DynamicPermissions.impl.ChoiceForceWithDialogDPApi;
import com.lanveria.androidchange.AndroidO.Notch.NotchUtils;
import com.lanveria.androidchange.AndroidO.Notch.api.NotchAPI;

/**
 * Entry points to the helpers that cover behaviour changed across Android versions.
 */
public class AndroidChangeUtils {

	public static ChoiceForceWithDialogDPApi getForceDPApi() {
		return new ChoiceForceWithDialogDPApi();
	}

	public static NotchAPI getNotchApi() {
		return NotchUtils.getInstance().getApi();
	}

	/**
	 * From Android 10 (Q) apps write their own files without the storage permission.
	 */
	public static boolean isSupportScopedStorage() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
	}
}
