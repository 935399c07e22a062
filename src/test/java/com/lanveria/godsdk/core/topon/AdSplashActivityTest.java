/*
 * Drives the splash-ad screen under Robolectric's paused main looper. An AdCallbacks built on the
 * application starts an ad load, and the clock is moved past the load delay. The activity is then
 * launched with the class to go to next. The test checks that the ad sits in its container at
 * three quarters of the screen height, that the callback's status list grows as the ad shows and
 * ends, and that finishing clears the showing flag and starts the next activity.
 */
package com.lanveria.godsdk.core.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.StandInAd;
import com.anythink.splashad.api.ATSplashAd;
import com.lanveria.chinesechess.platform91.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdSplashActivityTest {

	@Test
	public void showsThePreloadedSplashThenGoesOn() {
		AdCallbacks callbacks = new AdCallbacks(RuntimeEnvironment.getApplication());
		// Moving the clock by exactly the load delay lets the ad arrive before the activity
		// starts, so the splash has an ad to show at once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAd.LOAD_DELAY_MS));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdSplashActivity.class)
				.putExtra("jump_to_activity", Game.class.getName())
				.putExtra("need_callback_data", true)
				.putExtra("ad_splash_logo_image", "start_screen");
		ActivityController<AdSplashActivity> controller = Robolectric.buildActivity(AdSplashActivity.class, intent).setup();
		AdSplashActivity splash = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ToponConstants.splashAdIsShowing);
		ViewGroup container = splash.findViewById(AdUtils.getViewId(splash, "splah_ad_container"));
		assertEquals(1, container.getChildCount());
		// The size the splash ad was loaded for: three quarters of the screen.
		assertEquals((int) (splash.getResources().getDisplayMetrics().heightPixels * 0.75d), container.getLayoutParams().height);
		assertEquals(Arrays.asList(50000, 50100), callbacks.statuses);

		// Only after the show time passes does a third status appear and the activity finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ATSplashAd.SHOW_MS));
		assertEquals(Arrays.asList(50000, 50100, 50200), callbacks.statuses);
		assertTrue(splash.isFinishing());
		// The showing flag is checked only after full teardown, so the test does not depend on
		// which of pause, stop or destroy clears it.
		controller.pause().stop().destroy();
		assertFalse(ToponConstants.splashAdIsShowing);
		assertEquals(Game.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
