/*
 * Asks for runtime permissions and reports which of them were granted and which were denied.
 * request records the forced and normal lists and asks only for the missing ones. The activity
 * must pass its onRequestPermissionsResult and onActivityResult calls on to this object. After the
 * system's answer, checkForced re-reads the live state. If a forced permission is still missing, a
 * non-cancelable dialog either leads to the app's settings or goes straight to the report. Every
 * outcome ends in Result.onResult, except the negative button, which calls canCelAndGotoGame
 * instead.
 */
package com.lanveria.androidchange.AndroidM.DynamicPermissions.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions. Forced permissions that stay denied get a dialog: while they can
 * still be asked for it explains why; once the system no longer asks, it leads to the app's
 * settings. Normal permissions are asked for once and their outcome is only reported.
 */
public class ChoiceForceWithDialogDPApi {

	/**
	 * Callbacks the caller supplies; the two show methods return the dialog text for the forced
	 * permissions that are still denied.
	 */
	public interface Result {
		String showRequireContent(List<String> permissions);

		String showGotoSettingContent(List<String> permissions);

		void onResult(List<String> grantedPerms, List<String> deniedPerms);

		void canCelAndGotoGame();
	}

	/**
	 * Must be set before request, because report and checkForced call it without a check.
	 */
	private Result result;
	private List<String> forcePerms = new ArrayList<String>();
	private List<String> allPerms = new ArrayList<String>();
	private int permissionRequestCode;
	private int settingRequestCode;

	public void setResult(Result result) {
		this.result = result;
	}

	public void request(Activity activity, List<String> forcePerms, List<String> normalPerms,
			int permissionRequestCode, int settingRequestCode) {
		// The lists are copied, so later changes the caller makes to its lists have no effect
		// here. allPerms holds the forced permissions first, then the normal ones; a permission in
		// both lists appears twice in the reported lists.
		this.forcePerms = new ArrayList<String>(forcePerms);
		this.allPerms = new ArrayList<String>(forcePerms);
		this.allPerms.addAll(normalPerms);
		this.permissionRequestCode = permissionRequestCode;
		this.settingRequestCode = settingRequestCode;
		// Only permissions not yet granted are asked for; when all are granted, the result is
		// reported at once without a system prompt.
		List<String> toAsk = denied(activity, allPerms);
		if (toAsk.isEmpty()) {
			report(activity);
			return;
		}
		activity.requestPermissions(toAsk.toArray(new String[0]), permissionRequestCode);
	}

	public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
		// grantResults is ignored; checkForced reads the real state again, so any other request
		// code leaves this object untouched.
		if (requestCode == permissionRequestCode) {
			checkForced(activity);
		}
	}

	/**
	 * Coming back from the app's settings page.
	 */
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		// resultCode is ignored; the permissions are read again and reported, even if forced ones
		// are still denied.
		if (requestCode == settingRequestCode) {
			report(activity);
		}
	}

	private void checkForced(final Activity activity) {
		List<String> deniedForce = denied(activity, forcePerms);
		if (deniedForce.isEmpty()) {
			report(activity);
			return;
		}
		// Going by the code, the settings route is taken only when no denied forced permission
		// returns true here, i.e. the system will not show its prompt for any of them.
		boolean canAskAgain = false;
		for (String permission : deniedForce) {
			canAskAgain |= activity.shouldShowRequestPermissionRationale(permission);
		}
		final boolean gotoSetting = !canAskAgain;
		String message = gotoSetting ? result.showGotoSettingContent(deniedForce) : result.showRequireContent(deniedForce);
		// Not cancelable, so only its two buttons close it.
		new AlertDialog.Builder(activity)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(gotoSetting ? "去设置" : "确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (gotoSetting) {
							Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
									Uri.fromParts("package", activity.getPackageName(), null));
							activity.startActivityForResult(intent, settingRequestCode);
						} else {
							report(activity);
						}
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						result.canCelAndGotoGame();
					}
				})
				.show();
	}

	private void report(Activity activity) {
		List<String> denied = denied(activity, allPerms);
		List<String> granted = new ArrayList<String>(allPerms);
		granted.removeAll(denied);
		result.onResult(granted, denied);
	}

	/**
	 * Below Android 6 every permission is granted at install, so nothing is asked for there.
	 */
	private static List<String> denied(Activity activity, List<String> permissions) {
		List<String> denied = new ArrayList<String>();
		for (String permission : permissions) {
			if (activity.checkPermission(permission, Process.myPid(), Process.myUid())
					!= PackageManager.PERMISSION_GRANTED) {
				denied.add(permission);
			}
		}
		return denied;
	}
}
