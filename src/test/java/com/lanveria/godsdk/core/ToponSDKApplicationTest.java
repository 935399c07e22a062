/*
 * Follows the application from start through hot launches. On start, the ToponSDKApplication
 * instance preloads a native splash ad and a splash ad. With no screen listening, the results are
 * kept as sticky broadcasts. startSplashAdActivity stores a show count and a hot-launch flag in
 * ToponConstants. Each return of the game from the background starts the splash screen again and
 * uses up one show. The steps share this static state and run in order in one test. The last step
 * checks that an app with no fallback metadata starts without any pre-init problem.
 */
package com.lanveria.godsdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import com.anythink.core.api.StandInAd;
import com.lanveria.chinesechess.platform91.Game;
import com.lanveria.godsdk.core.topon.ATSplashHelper;
import com.lanveria.godsdk.core.topon.AdSplashActivity;
import com.lanveria.godsdk.core.topon.ToponConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ToponSDKApplicationTest {

	@Test
	public void startPreloadsAdsAndHotLaunchShowsSplashWhileShowsAreLeft() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof ToponSDKApplication);
		// Lets the loads started when the application was created finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAd.LOAD_DELAY_MS));
		// No screen was waiting, so the results are kept as sticky broadcasts.
		Intent nativeLoaded = app.registerReceiver(null, new IntentFilter("native.splash.ad.loaded.stick.event"));
		assertEquals("success", nativeLoaded.getStringExtra("load_event"));
		Intent splashLoaded = app.registerReceiver(null, new IntentFilter(".splash.ad.status.stick.event"));
		assertEquals("onAdLoaded", splashLoaded.getStringExtra("ad_status"));
		// The default passed is true, so a false result shows the extra is present and false.
		assertFalse(splashLoaded.getBooleanExtra("ad_callback_info", true));
		assertTrue(ATSplashHelper.getInstance().getAtSplash().isAdReady());

		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		Game game = controller.get();
		Map<String, Object> map = new HashMap<>();
		map.put("activity", game);
		// A count of 2 and a jump target are given, and both are passed to the splash screen along
		// with the timeout.
		map.put("splash_ad_show_count", 2);
		map.put("jump_to_activity", Game.class.getName());
		map.put("request_time_out", 3000L);
		GodSDKAds.getInstance().callSpecialMethod("topon", "startSplashAdActivity", map, null);
		Intent splash = shadowOf(game).getNextStartedActivity();
		assertEquals(AdSplashActivity.class.getName(), splash.getComponent().getClassName());
		assertEquals(Game.class.getName(), splash.getStringExtra("jump_to_activity"));
		assertEquals(3000L, splash.getLongExtra("request_time_out", 0));
		assertTrue(ToponConstants.supportHotLaunch);
		// The first start already used one of the two shows, leaving 1, and turned hot launch on.
		assertEquals(1, ToponConstants.splash_ad_show_count);

		// Back from the background: the kept map starts the splash again, one show fewer.
		controller.pause().stop();
		// A stop followed by restart and resume is treated as a hot launch. The idle lets the
		// posted start run.
		controller.restart().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(AdSplashActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		// The second show leaves the count at 0.
		assertEquals(0, ToponConstants.splash_ad_show_count);

		// No shows left: a hot launch starts nothing.
		controller.pause().stop();
		controller.restart().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(game).getNextStartedActivity());

		// An app whose splash ad has no fallback channel starts all the same.
		Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData;
		for (String key : new String[] {"NETWORK_FIRM_ID", "CHANNEL_APP_ID", "CHANNEL_AD_ID", "AD_SOURCE_ID"}) {
			metaData.remove(key);
		}
		List<String> problems = new ArrayList<>();
		// Any message sent before initialisation finishes is collected, so an empty list means
		// none was raised.
		GodSDK.getInstance().setBeforeInitEventListener((msg, extras) -> problems.add(msg));
		ToponSDKApplication started = new ToponSDKApplication();
		// attachBaseContext is called by hand so the new instance has a context before onCreate.
		started.attachBaseContext(app);
		started.onCreate();
		assertEquals(Collections.emptyList(), problems);
	}
}
