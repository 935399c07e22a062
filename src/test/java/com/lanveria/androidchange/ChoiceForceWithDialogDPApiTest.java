/*
 * Tests the forced-permission request flow, with CAMERA as the permission whose denial raises a
 * dialog and READ_CONTACTS as one that is only reported. Both are requested with code 290. The
 * Result set in setUp turns the dialog texts into "require [...]" and "setting [...]" and records
 * every callback as a string in calls, so each test compares calls with the expected sequence. A
 * scenario calls request, then answer feeds the system's permission result back. Dialog buttons
 * are clicked with the main looper idled so their handlers have run before the checks.
 */
package com.lanveria.androidchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.lanveria.androidchange.AndroidM.DynamicPermissions.impl.ChoiceForceWithDialogDPApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChoiceForceWithDialogDPApiTest {
	private static final String CAMERA = Manifest.permission.CAMERA;
	private static final String CONTACTS = Manifest.permission.READ_CONTACTS;
	/**
	 * Passed as both codes to request and fed back unchanged to onRequestPermissionsResult.
	 */
	private static final int CODE = 290;

	/**
	 * Callbacks in the order they fire, as "result <granted> <denied>" or "cancel".
	 */
	private final List<String> calls = new ArrayList<String>();
	private final ChoiceForceWithDialogDPApi api = AndroidChangeUtils.getForceDPApi();
	private Activity activity;
	private ShadowActivity shadow;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		shadow = shadowOf(activity);
		// Each test installs its own Result, writing into this test instance's calls list.
		api.setResult(new ChoiceForceWithDialogDPApi.Result() {
			public String showRequireContent(List<String> permissions) {
				return "require " + permissions;
			}

			public String showGotoSettingContent(List<String> permissions) {
				return "setting " + permissions;
			}

			public void onResult(List<String> granted, List<String> denied) {
				calls.add("result " + granted + " " + denied);
			}

			public void canCelAndGotoGame() {
				calls.add("cancel");
			}
		});
	}

	/**
	 * Idling the main looper after the click runs whatever the button's listener posts, so
	 * callbacks and new activity starts are visible afterwards.
	 */
	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void request() {
		api.request(activity, Collections.singletonList(CAMERA), Collections.singletonList(CONTACTS), CODE, CODE);
	}

	/**
	 * Checks that both permissions went out in one system request, CAMERA first. It then drops the
	 * recorded request activity so that the next getNextStartedActivityForResult sees only a
	 * settings intent. Granting in the shadow keeps later permission checks consistent with the
	 * result array. The returned dialog is null when none was shown.
	 */
	private AlertDialog answer(boolean cameraGranted, boolean canAskAgain) {
		assertEquals(Arrays.asList(CAMERA, CONTACTS), Arrays.asList(shadow.getLastRequestedPermission().requestedPermissions));
		shadow.getNextStartedActivityForResult();
		if (cameraGranted) {
			shadow.grantPermissions(CAMERA);
		}
		// The rationale flag picks the dialog: true leads to the "require" text, false to the
		// "setting" text.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, canAskAgain);
		api.onRequestPermissionsResult(activity, CODE, new String[] {CAMERA, CONTACTS},
				new int[] {cameraGranted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void nothingToAskReportsAtOnce() {
		// With both permissions already held, no system request is made and onResult fires at once
		// with nothing denied.
		shadow.grantPermissions(CAMERA, CONTACTS);
		request();
		assertNull(shadow.getLastRequestedPermission());
		assertEquals(Arrays.asList("result [" + CAMERA + ", " + CONTACTS + "] []"), calls);
	}

	@Test
	public void deniedNormalPermissionIsOnlyReported() {
		request();
		// Camera granted and contacts denied: no dialog appears, and contacts is reported as
		// denied without any prompt.
		assertNull(answer(true, false));
		assertEquals(Arrays.asList("result [" + CAMERA + "] [" + CONTACTS + "]"), calls);
	}

	@Test
	public void deniedForcedPermissionThatCanBeAskedAgainExplains() {
		request();
		AlertDialog dialog = answer(false, true);
		assertEquals("require [" + CAMERA + "]", shadowOf(dialog).getMessage());
		// Positive on the require dialog reports nothing granted, with both permissions listed as
		// denied.
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("result [] [" + CAMERA + ", " + CONTACTS + "]"), calls);

		// A second round on the same api: negative calls canCelAndGotoGame and makes no onResult.
		calls.clear();
		request();
		click(answer(false, true), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Arrays.asList("cancel"), calls);
	}

	@Test
	public void deniedForcedPermissionNoLongerAskedLeadsToSettings() {
		request();
		AlertDialog dialog = answer(false, false);
		assertEquals("setting [" + CAMERA + "]", shadowOf(dialog).getMessage());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		// Positive on the setting dialog opens this package's app details screen for a result, and
		// no callback fires yet.
		ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
		assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());
		assertTrue(calls.isEmpty());

		shadow.grantPermissions(CAMERA);
		// Camera is granted while the settings screen is open; returning with RESULT_CANCELED and
		// the recorded request code still makes the api check again and report camera granted.
		api.onActivityResult(activity, settings.requestCode, Activity.RESULT_CANCELED, new Intent());
		assertEquals(Arrays.asList("result [" + CAMERA + "] [" + CONTACTS + "]"), calls);
	}
}
