/*
 * Starts the native ad screen through the special method, then builds the activity from the intent
 * that was requested. The test checks that the screen shows the preloaded ad, broadcasts its show
 * and click statuses, counts down and moves on to the jump target. A native load that finishes
 * after the screen has closed must add no further status.
 */
package com.lanveria.godsdk.core.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.anythink.core.api.StandInAd;
import com.lanveria.chinesechess.platform91.Game;
import com.lanveria.godsdk.core.GodSDKAds;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdNativeActivityTest {

	@Test
	public void showsThePreloadedNativeAdAndCountsDown() throws Exception {
		Game game = Robolectric.buildActivity(Game.class).setup().get();
		// The receiver is registered before anything runs, so the show broadcast is not missed.
		AdCallbacks callbacks = new AdCallbacks(game);
		// Lets the pending native load complete, so the screen has a ready ad to show.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAd.LOAD_DELAY_MS));
		Map<String, Object> map = new HashMap<>();
		map.put("activity", game);
		map.put("ad_id", "n1");
		map.put("fetch_delay", 3000L);
		map.put("need_callback_data", true);
		map.put("jump_to_activity", Game.class.getName());
		// All six image keys name the same drawable.
		for (String image : new String[] {"ad_mark_image", "ad_splash_content_image", "ad_splash_app_info_image",
				"ad_splash_loading_image", "ad_splash_loading_circle_image", "ad_splash_content_bg_image"}) {
			map.put(image, "start_screen");
		}
		GodSDKAds.getInstance().callSpecialMethod("topon", "startADNativeSplashActivity", map, null);
		Intent intent = shadowOf(game).getNextStartedActivity();

		// Robolectric only records the start, so the screen is built here from the captured
		// intent.
		ActivityController<AdNativeActivity> controller = Robolectric.buildActivity(AdNativeActivity.class, intent).setup();
		AdNativeActivity screen = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		TextView title = screen.findViewById(AdUtils.getViewId(screen, "native_ad_title"));
		// The title shows the loaded ad's text.
		assertEquals("YOUR_TOPON_NATIVE_AD_ID", title.getText().toString());
		TextView skip = screen.findViewById(AdUtils.getViewId(screen, "topon_skip_view"));
		// Right after the show, with a fetch_delay of 3000, the skip label already reads two
		// seconds.
		assertEquals("点击跳过2s", skip.getText().toString());
		// The broadcast JSON carries the requested ad_id, since need_callback_data is true.
		assertEquals(Arrays.asList(50100), callbacks.statuses);
		assertEquals("n1", new JSONObject(callbacks.lastJson).getString("ad_id"));

		// A click on the title adds 50505 after the show status.
		title.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList(50100, 50505), callbacks.statuses);
		// One more second is not enough to close the screen. Two are.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertFalse(screen.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertTrue(screen.isFinishing());
		controller.pause().stop().destroy();
		// When the screen closes, it starts the jump_to_activity given in the map.
		assertEquals(Game.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		// A native ad that loads later does not reach the closed screen.
		ATNativeHelper.getInstance().getAtNative().makeAdRequest();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAd.LOAD_DELAY_MS));
		assertEquals(Arrays.asList(50100, 50505), callbacks.statuses);
	}
}
