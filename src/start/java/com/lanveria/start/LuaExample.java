package com.lanveria.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lanveria.chinesechess.base.LauncherAct;
import com.lanveria.godsdk.ad.GodSDKAdsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Does the Lua side's part on the started game activity: makes the calls that the game's script
 * makes and prints the events the script receives ("Lua event ..."). Not a test: run it with
 * mvn -q test-compile exec:exec@example
 */
public class LuaExample {

	public static void main(String[] args) {
		AppStart.run(Example.class);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Example {

		private static void run(long millis) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		}

		@Test
		public void example() throws Exception {
			// A later run: the privacy dialog was agreed to before, so the launcher goes on to the game.
			RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE)
					.edit().putBoolean("isFirstOpenApp", false).commit();
			LauncherAct launcher = Robolectric.buildActivity(LauncherAct.class).setup().get();
			run(0);
			Intent gameIntent = shadowOf(launcher).getNextStartedActivity();
			Activity game = Robolectric.buildActivity(Class.forName(gameIntent.getComponent().getClassName())
					.asSubclass(Activity.class), gameIntent).setup().get();
			System.out.println("Game activity: " + game.getClass().getName());

			System.out.println("> GodSDKAdsHelper.initAds(false); loadAds(...); playVideoAd()");
			GodSDKAdsHelper.getInstance().initAds(false);
			GodSDKAdsHelper.getInstance().loadAds("{\"AdId\":\"reward1\",\"scene\":\"TaskScene\",\"pid\":\"1\",\"ruleId\":\"2\"}", "false");
			run(1000);
			GodSDKAdsHelper.getInstance().playVideoAd();
			run(2000);
		}
	}
}
