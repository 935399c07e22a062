package com.lanveria.godsdk.core.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Apart from AdSplashActivityTest: it needs a process whose splash ad has not loaded yet. */
@RunWith(RobolectricTestRunner.class)
public class AdSplashTimeoutTest {

	@Test
	public void closesAfterItsTimeOutWithTheRequestCode() {
		// The ad the app started loading comes after 500 ms: too late for a 300 ms time-out.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdSplashActivity.class)
				.putExtra("request_time_out", 300L)
				.putExtra(ToponConstants.SPLASH_AD_ACTIVITY_REQUEST_CODE, 7);
		ActivityController<AdSplashActivity> controller = Robolectric.buildActivity(AdSplashActivity.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertFalse(controller.get().isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
		assertTrue(controller.get().isFinishing());
		// Set by the time it finishes, so that the result reaches the caller.
		assertEquals(7, shadowOf((Activity) controller.get()).getResultCode());
		controller.pause().stop().destroy();
	}
}
