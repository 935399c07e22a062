/*
 * run hands a Robolectric-hosted class to JUnit, prints each failure's trace and exits with 0 or
 * 1. Start.start does the work inside Robolectric's sandbox. It follows at most one further
 * activity, draws the window and the latest showing dialog into one bitmap, and walks both view
 * trees with printTexts.
 */
package com.lanveria.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does, with Robolectric as the host: the manifest's Application, then
 * the activity of the launcher intent, the main looper run; prints the texts on screen and writes
 * target/start-screen.png. Not a test: run it with mvn -q test-compile exec:exec@start
 */
public class AppStart {

	public static void main(String[] args) {
		run(Start.class);
	}

	/** Runs the Robolectric-hosted class, prints its failures and exits with its outcome. */
	static void run(Class<?> hosted) {
		Result result = new JUnitCore().run(hosted);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// The exit code is 0 only when every test passed, so a script can check it; System.exit
		// also ends the JVM whatever threads remain.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/**
	 * NATIVE graphics mode makes draw() paint real pixels, so the saved PNG is not blank.
	 */
	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Start {
		@Test
		public void start() throws Exception {
			Application app = RuntimeEnvironment.getApplication();
			System.out.println("Application: " + app.getClass().getName());
			// This is null when the manifest names no launcher activity, and the next line then
			// fails.
			Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
			// Runs the main-looper tasks already due, such as those the activity posted during
			// setup().
			shadowOf(Looper.getMainLooper()).idle();
			Activity shown = activity;
			// Robolectric records startActivity calls instead of launching them. A launcher that
			// forwards, such as a splash screen, is followed here, but only one step.
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				System.out.println("Started: " + next.getComponent().getClassName());
				shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
				shadowOf(Looper.getMainLooper()).idle();
			}
			System.out.println("Activity: " + shown.getClass().getName());
			View screen = shown.getWindow().getDecorView();
			// Before layout the decor view may measure 0 by 0, and createBitmap rejects a zero
			// size, so each side is at least 1.
			Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.drawColor(Color.BLACK);
			screen.draw(canvas);
			printTexts(screen);
			// A dialog has its own window outside the activity's decor view, so it is printed and
			// drawn separately.
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				System.out.println("Dialog:");
				View dialogView = dialog.getWindow().getDecorView();
				printTexts(dialogView);
				// Centres the dialog: a 480-pixel-wide bitmap and a 320-pixel dialog give an x
				// offset of 80.
				canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
				dialogView.draw(canvas);
			}
			// The path is relative to the working directory; if target does not exist,
			// FileOutputStream throws.
			File png = new File("target", "start-screen.png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screenshot: " + png.getAbsolutePath());
		}

		private static void printTexts(View view) {
			// Returning before the recursion means a hidden or gone view hides its whole subtree.
			if (view.getVisibility() != View.VISIBLE) {
				return;
			}
			if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
				System.out.println("  " + ((TextView) view).getText());
			}
			if (view instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) view;
				for (int i = 0; i < group.getChildCount(); i++) {
					printTexts(group.getChildAt(i));
				}
			}
		}
	}
}
