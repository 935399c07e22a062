/*
 * Tests the pay mode 15 route. requestCommon starts com.ehoo.paysdk.MainActivity with the amount,
 * and the result that screen sets is handed back through the game with receiveResult. That result
 * reaches the callback as a failure. A later RESULT_CANCELED with no data adds nothing to results
 * and leaves the game running.
 */
package com.lanveria.payment.ehoopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanveria.payment.PayTestSupport;
import com.lanveria.payment.pay.proxy.LanveriaPayProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class EhooPayTest extends PayTestSupport {

	@Test
	public void ehooScreensResultComesBackThroughTheGame() {
		new LanveriaPayProxy(game).requestCommon("15", params("6"), callback);
		Intent screen = shadowOf(game).getNextStartedActivity();
		assertEquals("com.ehoo.paysdk.MainActivity", screen.getComponent().getClassName());
		assertEquals("6", screen.getStringExtra("amount"));
		Activity ehoo = Robolectric.buildActivity(com.ehoo.paysdk.MainActivity.class, screen).setup().get();
		// The screen's own result code and data are passed to the game, as the system would
		// deliver them.
		shadowOf(game).receiveResult(screen, shadowOf(ehoo).getResultCode(), shadowOf(ehoo).getResultIntent());
		assertEquals(Arrays.asList("failure STATUS_FAILURE"), results);

		// Left with back: no result, nothing told, the game goes on.
		new LanveriaPayProxy(game).requestCommon("15", params("6"), callback);
		shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertEquals(1, results.size());
		assertFalse(game.isFinishing());
	}
}
