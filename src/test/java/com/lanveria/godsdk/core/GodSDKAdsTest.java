/*
 * Exercises the GodSDKAds singleton across banner, native, native-banner and reward-video ads, and
 * checks its name-based special methods. Requests go through preloadAds, showAds and hideAds with
 * a JSON string whose AdsChannel selects the plug-in. Results arrive at a listener that records
 * each status and channel in two parallel lists. Loads complete only after the main looper is
 * idled for the load delay. `adPlugin` reaches the first plugin's advertisement plug-in so the
 * tests can inspect the banner view and native ad it holds.
 */
package com.lanveria.godsdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.StandInAd;
import com.anythink.nativead.api.NativeAd;
import com.lanveria.chinesechess.platform91.Game;
import com.lanveria.chinesechess.platform91.R;
import com.lanveria.godsdk.callback.CallbackStatus;
import com.lanveria.godsdk.core.topon.AdNativeActivity;
import com.lanveria.godsdk.core.topon.AdNativeSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GodSDKAdsTest {
	/**
	 * Filled together by the listener, so index i of each list comes from the same report.
	 */
	private final List<CallbackStatus> statuses = new ArrayList<>();
	private final List<String> channels = new ArrayList<>();
	private ActivityController<Game> controller;
	private Game game;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(Game.class).setup();
		game = controller.get();
		// Set again before every test. All results, including errors, come through this listener.
		GodSDKAds.getInstance().setAdsListener((status, channel) -> {
			statuses.add(status);
			channels.add(channel);
		});
	}

	private void waitForLoad() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAd.LOAD_DELAY_MS));
	}

	/**
	 * Main status of the newest report. It throws if nothing has been reported yet.
	 */
	private int lastStatus() {
		return statuses.get(statuses.size() - 1).getMainStatus();
	}

	@Test
	public void requestsGoByAdsChannelAndResultsReachTheListener() {
		// A missing AdsChannel and an unknown channel are both rejected at once with
		// AD_PARAMS_ERROR, one report per call.
		GodSDKAds.getInstance().preloadAds(game, AdsType.AD_TYPE_BANNER, "{\"ad_id\":\"b1\"}");
		GodSDKAds.getInstance().preloadAds(game, AdsType.AD_TYPE_BANNER, "{\"AdsChannel\":\"other\",\"ad_id\":\"b1\"}");
		assertEquals(2, statuses.size());
		assertEquals(GodSDKAds.AD_PARAMS_ERROR, statuses.get(0).getMainStatus());
		assertEquals(GodSDKAds.AD_PARAMS_ERROR, statuses.get(1).getMainStatus());

		String banner = "{\"AdsChannel\":\"topon\",\"ad_id\":\"b1\",\"banner_width\":640,\"banner_ratio\":6.4}";
		GodSDKAds.getInstance().preloadAds(game, AdsType.AD_TYPE_BANNER, banner);
		waitForLoad();
		// Index 2 is the report from this third preload, once the load delay has passed.
		CallbackStatus loaded = statuses.get(2);
		assertEquals(50000, loaded.getMainStatus());
		assertEquals(50000, loaded.getSubStatus());
		assertEquals("topon", channels.get(2));
		// A banner reports ad_type 0, and request_params is the exact JSON string that was passed
		// in.
		assertEquals(0, loaded.getExtras().get("ad_type"));
		assertEquals(banner, loaded.getExtras().get("request_params"));
		// The load produced exactly one report.
		assertEquals(3, statuses.size());

		// The banner was loaded hidden; showing it reports its show.
		GodSDKAds.getInstance().showAds(game, AdsType.AD_TYPE_BANNER, banner);
		assertEquals(50100, lastStatus());
		// Hiding detaches the banner view from its parent rather than destroying it.
		GodSDKAds.getInstance().hideAds(game, AdsType.AD_TYPE_BANNER, banner);
		ATBannerView bannerView = ((GodSDKToponADSDK) adPlugin()).mBannerView;
		assertNull(bannerView.getParent());
		// The game's end reaches the plug-in, which destroys the banner.
		controller.pause().stop().destroy();
		// Destroying the game activity leaves the banner with no children.
		assertEquals(0, bannerView.getChildCount());
	}

	@Test
	public void aBannerPreloadedAgainIsANewOneAndShowsAtThePreloadsSize() {
		String banner = "{\"AdsChannel\":\"topon\",\"ad_id\":\"b1\"}";
		GodSDKAds.getInstance().preloadAds(game, AdsType.AD_TYPE_BANNER, banner);
		waitForLoad();
		// A second preload of the same banner loads again and reports the same status as the
		// first.
		GodSDKAds.getInstance().preloadAds(game, AdsType.AD_TYPE_BANNER, banner);
		waitForLoad();
		assertEquals(50000, lastStatus());
		// Shown with the preload's parameters: the screen's width at 6.4 to 1.
		GodSDKAds.getInstance().showAds(game, AdsType.AD_TYPE_BANNER, banner);
		assertEquals(50100, lastStatus());
		ATBannerView bannerView = ((GodSDKToponADSDK) adPlugin()).mBannerView;
		int width = game.getResources().getDisplayMetrics().widthPixels;
		assertEquals(width, bannerView.getLayoutParams().width);
		// The height is the width divided by 6.4 and truncated to int. For example, a width of 320
		// gives 50.
		assertEquals((int) (width / 6.4f), bannerView.getLayoutParams().height);
	}

	@Test
	public void aNativeAdShowsInItsContainer() {
		FrameLayout container = new FrameLayout(game);
		// The native ad is placed in the view whose resource id matches the ad_container_name in
		// the JSON, so the test adds that view to the game's screen.
		container.setId(R.id.ad_container_view);
		game.addContentView(container, new FrameLayout.LayoutParams(640, 320));
		String json = "{\"AdsChannel\":\"topon\",\"ad_id\":\"n1\",\"ad_container_name\":\"ad_container_view\"}";
		GodSDKAds.getInstance().preloadAds(game, AdsType.AD_TYPE_NATIVE, json);
		waitForLoad();
		assertEquals(50000, lastStatus());
		GodSDKAds.getInstance().showAds(game, AdsType.AD_TYPE_NATIVE, json);
		// Showing needs a looper pass before the container holds the ad and the show status
		// arrives.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(50100, lastStatus());
		assertEquals(1, container.getChildCount());

		// Loaded again: the new ad is the one shown.
		NativeAd first = ((GodSDKToponADSDK) adPlugin()).mNativeAd;
		GodSDKAds.getInstance().preloadAds(game, AdsType.AD_TYPE_NATIVE, json);
		waitForLoad();
		GodSDKAds.getInstance().showAds(game, AdsType.AD_TYPE_NATIVE, json);
		// The plug-in's native ad after the second load differs from the one it held before.
		assertNotSame(first, ((GodSDKToponADSDK) adPlugin()).mNativeAd);

		// A container the screen does not have: the preload fails.
		GodSDKAds.getInstance().preloadAds(game, AdsType.AD_TYPE_NATIVE,
				"{\"AdsChannel\":\"topon\",\"ad_id\":\"n1\",\"ad_container_name\":\"no_such_container\"}");
		// The failure is reported with no waiting, before any load.
		assertEquals(50800, lastStatus());
	}

	@Test
	public void aSplashWithoutParametersNeedsHotLaunch() {
		// Calls the plug-in directly, bypassing GodSDKAds.
		GodSDKToponADSDK plugin = (GodSDKToponADSDK) adPlugin();
		Map<String, Object> map = new HashMap<>();
		map.put("activity", game);
		map.put("splash_ad_show_count", 2);
		// Both calls with show counts only need to return without throwing. Only the call with a
		// null map has its result checked: it returns null.
		plugin.startSplashAdActivity(map, null);
		map.put("splash_ad_show_count", 1);
		plugin.startSplashAdActivity(map, null);
		assertNull(plugin.startSplashAdActivity(null, null));
	}

	@Test
	public void failuresHaveTheirStatuses() {
		// A native banner's preload is reported at once: it loads only when shown.
		GodSDKAds.getInstance().preloadAds(game, AdsType.AD_TYPE_NATIVE_BANNER, "{\"AdsChannel\":\"topon\"}");
		assertEquals(50000, lastStatus());
		GodSDKAds.getInstance().showAds(game, AdsType.AD_TYPE_NATIVE_BANNER,
				"{\"AdsChannel\":\"topon\",\"ad_id\":\"\",\"native_banner_wh_ratio_type\":2,\"ad_container_name\":\"ad_container_view\"}");
		// No such container in the game's screen.
		assertEquals(50800, lastStatus());
		// A reward video shown before any preload: nothing to show, nothing reported.
		int reported = statuses.size();
		GodSDKAds.getInstance().showAds(game, AdsType.AD_TYPE_REWARD_VIDEO, "{\"AdsChannel\":\"topon\",\"ad_id\":\"r1\"}");
		assertEquals(reported, statuses.size());
		// The JSON lacks its closing brace, so it cannot be parsed and the preload is rejected
		// with AD_PARAMS_ERROR.
		GodSDKAds.getInstance().preloadAds(game, AdsType.AD_TYPE_REWARD_VIDEO, "{\"AdsChannel\":\"topon\",\"ad_id\":\"r1\"");
		assertEquals(GodSDKAds.AD_PARAMS_ERROR, lastStatus());
	}

	@Test
	public void specialMethodsAreCalledByName() {
		List<Integer> calls = new ArrayList<>();
		Map<String, Object> custom = new HashMap<>();
		custom.put("channel", "platform91");
		// initCustomMap returns the very map it was given, and reports 30000 to the callback when
		// the map has a channel.
		assertSame(custom, GodSDKAds.getInstance().callSpecialMethod("topon", "initCustomMap", custom,
				(status, map) -> calls.add(status.getMainStatus())));
		assertEquals(Collections.singletonList(30000), calls);
		// With an empty map it returns null and never calls the callback, as the unchanged count
		// below shows.
		assertNull(GodSDKAds.getInstance().callSpecialMethod("topon", "initCustomMap", new HashMap<>(),
				(status, map) -> calls.add(status.getMainStatus())));
		assertEquals(1, calls.size());
		// An unknown method name or an unknown channel also returns null.
		assertNull(GodSDKAds.getInstance().callSpecialMethod("topon", "noSuchMethod", custom, null));
		assertNull(GodSDKAds.getInstance().callSpecialMethod("other", "initCustomMap", custom, null));

		Map<String, Object> nativeMap = new HashMap<>();
		nativeMap.put("activity", game);
		nativeMap.put("ad_id", "n1");
		nativeMap.put("tt_image_width", 640);
		nativeMap.put("fetch_delay", 3000L);
		// Without native_type, the plain native screen is started, and tt_image_width is passed to
		// it as an int extra.
		GodSDKAds.getInstance().callSpecialMethod("topon", "startADNativeSplashActivity", nativeMap, null);
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(AdNativeActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(640, intent.getIntExtra("tt_image_width", 0));

		// native_type 1 starts the native splash screen instead. fetch_delay is passed on, but
		// native_type itself is not.
		nativeMap.put("native_type", 1);
		GodSDKAds.getInstance().callSpecialMethod("topon", "startADNativeSplashActivity", nativeMap, null);
		intent = shadowOf(game).getNextStartedActivity();
		assertEquals(AdNativeSplashActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(3000L, intent.getLongExtra("fetch_delay", 0));
		assertFalse(intent.hasExtra("native_type"));
	}

	private Object adPlugin() {
		try {
			// Any checked failure while looking up the plug-in becomes an AssertionError, so the
			// tests need no throws clause.
			return GodSDK.getInstance().getPlugins().get(0).getPluginByType(PluginType.ADVERTISEMENT);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
