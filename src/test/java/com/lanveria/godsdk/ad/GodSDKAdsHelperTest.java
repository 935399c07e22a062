/*
 * Drives the ad helper singleton through a rewarded-video load and play, then checks what reaches
 * Lua. The parameters given to loadAds come back inside the reward event. A close event follows
 * the reward. Time is advanced by idling the main looper for the load and play durations.
 */
package com.lanveria.godsdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.anythink.core.api.StandInAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.lanveria.chinesechess.platform91.Game;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import lua.LuaEngine;

@RunWith(RobolectricTestRunner.class)
public class GodSDKAdsHelperTest {
	/**
	 * The Lua engine's event list, taken once per test instance. setUp clears it, so each test
	 * sees only its own events.
	 */
	private final List<String> events = LuaEngine.getInstance().getEvents();

	@Before
	public void setUp() {
		Robolectric.buildActivity(Game.class).setup();
		events.clear();
		GodSDKAdsHelper.getInstance().initAds(false);
	}

	private JSONObject event(int index) throws Exception {
		// Each event is "ADRewardCallback=" followed by JSON. The prefix is checked, then stripped
		// before parsing.
		assertTrue(events.get(index).startsWith("ADRewardCallback="));
		return new JSONObject(events.get(index).substring("ADRewardCallback=".length()));
	}

	@Test
	public void rewardVideoLoadsPlaysAndRewardsTheLuaSide() throws Exception {
		GodSDKAdsHelper.getInstance().loadAds("{\"AdId\":\"r1\",\"scene\":\"TaskScene\",\"pid\":\"7\",\"ruleId\":\"9\"}", "false");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAd.LOAD_DELAY_MS));
		// Loading alone reports nothing to Lua.
		assertTrue(events.isEmpty());

		GodSDKAdsHelper.getInstance().playVideoAd();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ATRewardVideoAd.PLAY_MS));
		// Playing yields exactly two events: the reward first, then the close.
		assertEquals(2, events.size());
		JSONObject reward = event(0);
		assertEquals("AdRewardCommonEvent", reward.getString("event"));
		// pid, AdId, scene and ruleId all come from the loadAds JSON, so a reward carries the
		// request that earned it.
		assertEquals("7", reward.getString("pid"));
		assertEquals("r1", reward.getString("AdId"));
		assertEquals("TaskScene", reward.getString("scene"));
		assertEquals("9", reward.getString("ruleId"));
		assertEquals("AdRewardCloseCommonEvent", event(1).getString("event"));
	}
}
