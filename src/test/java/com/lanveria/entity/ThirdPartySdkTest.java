/*
 * Checks that the Sina login entry point validates its JSON. Complete data returns 0 and sends
 * nothing to Lua. Data missing the other keys returns -1 and queues a "sinaLogin=null" event for
 * the Lua side.
 */
package com.lanveria.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanveria.chinesechess.platform91.Game;
import com.lanveria.entity.common.IThirdPartySdk;
import com.lanveria.entity.sina.SinaWyx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import lua.LuaEngine;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartySdkTest {

	@Test
	public void sinaLoginChecksItsData() {
		// Sets up the game activity before the SDK is used, and clears Lua events left from
		// earlier work so the list starts empty.
		Robolectric.buildActivity(Game.class).setup();
		LuaEngine.getInstance().getEvents().clear();
		IThirdPartySdk sina = new SinaWyx();
		assertEquals(0, sina.login("sinaLogin", "{\"appKey\":\"k\",\"aapScrect\":\"s\",\"payId\":\"p\"}"));
		// The event is delivered through the main looper, so it is idled before the event list is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(LuaEngine.getInstance().getEvents().isEmpty());

		assertEquals(-1, sina.login("sinaLogin", "{\"appKey\":\"k\"}"));
		shadowOf(Looper.getMainLooper()).idle();
		// Only the failed login produced an event, and its payload is the string null.
		assertEquals(Arrays.asList("sinaLogin=null"), LuaEngine.getInstance().getEvents());
	}
}
