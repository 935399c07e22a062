/*
 * Builds the native splash screen straight from an intent that names no images. The screen loads
 * its own ad, places it in native_splash_view and broadcasts the show. The test checks that a
 * click reports the ad's network. Exactly fetch_delay after the load wait, the screen reports
 * 50200, finishes and starts the jump target.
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
import com.lanveria.chinesechess.platform91.Game;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdNativeSplashActivityTest {

	@Test
	public void loadsShowsAndGoesOnWhenItsTimeIsOverWithoutImageNames() throws Exception {
		// Listens on the application context, because the screen does not exist yet when the
		// receiver is created.
		AdCallbacks callbacks = new AdCallbacks(RuntimeEnvironment.getApplication());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdNativeSplashActivity.class)
				.putExtra("ad_id", "ns1")
				.putExtra("fetch_delay", 2000L)
				.putExtra("need_callback_data", true)
				.putExtra("jump_to_activity", Game.class.getName());
		ActivityController<AdNativeSplashActivity> controller = Robolectric.buildActivity(AdNativeSplashActivity.class, intent).setup();
		AdNativeSplashActivity screen = controller.get();
		// The screen loads its ad itself. After the load delay, the ad view is its single child
		// and one show status has been broadcast.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAd.LOAD_DELAY_MS));
		ViewGroup splashView = screen.findViewById(AdUtils.getViewId(screen, "native_splash_view"));
		assertEquals(1, splashView.getChildCount());
		assertEquals(Arrays.asList(50100), callbacks.statuses);
		assertEquals("ns1", new JSONObject(callbacks.lastJson).getString("ad_id"));
		// A click names the ad's network as the show did.
		splashView.getChildAt(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, new JSONObject(callbacks.lastJson).get("ad_source_channel_id"));

		// The 2000 ms fetch_delay counts from the end of the load wait. At 1999 ms the screen is
		// still open, and one more millisecond closes it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
		assertFalse(screen.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		// The close is reported as 50200, after the show and the click.
		assertEquals(Arrays.asList(50100, 50505, 50200), callbacks.statuses);
		assertTrue(screen.isFinishing());
		controller.pause().stop().destroy();
		// After finishing, the screen starts the activity named in jump_to_activity.
		assertEquals(Game.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
