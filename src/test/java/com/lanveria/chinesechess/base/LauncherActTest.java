/*
 * Tests the launcher's first-run and later-run paths. On a first run a privacy dialog appears;
 * agreeing clears isFirstOpenApp and stores a 36-character agreeUUID in share_data, then a
 * permission description dialog leads to Game, while declining finishes and stores nothing. Later
 * runs go straight to Game with notch extras worked out from the display cutout, and on SDK P
 * storage is asked for first. Each launch and click idles the main looper so posted dialogs and
 * activity starts exist before the checks.
 */
package com.lanveria.chinesechess.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.ViewGroup;

import com.lanveria.chinesechess.platform91.Game;
import com.lanveria.chinesechess.platform91.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LauncherActTest {

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE);
	}

	/**
	 * setup drives the activity through create, start and resume. The idle then runs the work it
	 * posted.
	 */
	private LauncherAct launch() {
		LauncherAct act = Robolectric.buildActivity(LauncherAct.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return act;
	}

	private void click(Dialog dialog, int id) {
		dialog.getWindow().findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Takes the next recorded start off the queue, so each call needs a fresh start to find.
	 */
	private Intent gameIntent(LauncherAct act) {
		Intent next = shadowOf(act).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(Game.class.getName(), next.getComponent().getClassName());
		return next;
	}

	@Test
	public void firstRunAgreeConfirmStartsGame() {
		LauncherAct act = launch();
		Dialog privacy = ShadowDialog.getLatestDialog();
		assertTrue(privacy.isShowing());
		click(privacy, R.id.chess_privicy_yes_btn);
		assertFalse(prefs().getBoolean("isFirstOpenApp", true));
		// 36 characters is the length of a UUID in its hyphenated text form.
		assertEquals(36, prefs().getString("agreeUUID", "").length());

		Dialog permissionDec = ShadowDialog.getLatestDialog();
		assertTrue(permissionDec != privacy && permissionDec.isShowing());
		assertNotNull(permissionDec.getWindow().findViewById(R.id.permission_webview));
		click(permissionDec, R.id.permission_confirm_btn);

		Intent game = gameIntent(act);
		// No cutout is set in this test, so isNotch is false and the height is 0. The defaults
		// (true and -1) differ from these, so a missing extra fails the check.
		assertFalse(game.getBooleanExtra("GameBase_isNotch", true));
		assertEquals(0, game.getIntExtra("GameBase_notchHeightIntentKey", -1));
		assertTrue(act.isFinishing());
	}

	@Test
	public void declineFinishesAndStoresNothing() {
		LauncherAct act = launch();
		click(ShadowDialog.getLatestDialog(), R.id.chess_privicy_no_btn);
		assertTrue(act.isFinishing());
		assertNull(shadowOf(act).getNextStartedActivity());
		// Declining writes neither the first-run flag nor the agreement id.
		assertTrue(prefs().getAll().isEmpty());
	}

	@Test
	public void laterRunGoesToGameWithNotchHeight() {
		prefs().edit().putBoolean("isFirstOpenApp", false).commit();
		// A notch taller than the status bar gives its own height.
		setTopCutout(200);
		LauncherAct act = launch();
		assertNull(ShadowDialog.getLatestDialog());
		Intent game = gameIntent(act);
		assertTrue(game.getBooleanExtra("GameBase_isNotch", false));
		assertEquals(200, game.getIntExtra("GameBase_notchHeightIntentKey", 0));
		// The game is drawn below the notch.
		Game started = Robolectric.buildActivity(Game.class, game).setup().get();
		// Game applies the notch height as the top padding of its content view's first child.
		assertEquals(200, ((ViewGroup) started.findViewById(android.R.id.content)).getChildAt(0).getPaddingTop());

		// A lower one gives the status bar's height.
		setTopCutout(1);
		game = gameIntent(launch());
		// The status bar height is read from the framework dimen status_bar_height. It is asserted
		// above 1 so that the two cases cannot give the same number.
		int statusBar = act.getResources().getDimensionPixelSize(
				act.getResources().getIdentifier("status_bar_height", "dimen", "android"));
		assertTrue(statusBar > 1);
		assertEquals(statusBar, game.getIntExtra("GameBase_notchHeightIntentKey", 0));
	}

	@Test
	public void belowAndroid10StorageIsAskedBeforeTheGame() {
		prefs().edit().putBoolean("isFirstOpenApp", false).commit();
		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is a static field shared with later tests in the same runtime, so it is set by
		// reflection and restored in finally.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
		try {
			LauncherAct act = launch();
			String[] asked = shadowOf(act).getLastRequestedPermission().requestedPermissions;
			assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked));
			// Robolectric records the permission request as a started activity. Taking it off the
			// queue leaves Game as the next start for gameIntent.
			assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(act).getNextStartedActivity().getAction());
			// Storage is no forced permission: a denial still leads to the game.
			act.onRequestPermissionsResult(shadowOf(act).getLastRequestedPermission().requestCode, asked,
					new int[] {PackageManager.PERMISSION_DENIED});
			// The denial is fed back under the request code the launcher used, and Game must still
			// start.
			gameIntent(act);
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	private static void setTopCutout(int height) {
		// A 100-px-wide bounding rect at the top edge with the given height, and a top inset of
		// the same height; the other sides have no cutout.
		Rect top = new Rect(100, 0, 200, height);
		DisplayCutout cutout = new DisplayCutout(Insets.of(0, height, 0, 0), null, top, null, null);
		ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
		display.setDisplayCutout(cutout);
	}
}
