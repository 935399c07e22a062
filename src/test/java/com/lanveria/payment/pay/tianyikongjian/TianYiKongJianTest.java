/*
 * Tests pay mode 117, which runs through TianYiKongJianResultReceiveActivity to the store screen
 * CTEStoreSDKActivity. payOnce starts the pay and builds the receiver from the game's started
 * intent. It then builds the store from the receiver's started intent and hands the store's result
 * back to the receiver, as the system would. The tests check failure and then success as the
 * store's result code changes, and that a cancelled store screen fails the pay and finishes the
 * receiver.
 */
package com.lanveria.payment.pay.tianyikongjian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.estore.ui.CTEStoreSDKActivity;
import com.lanveria.payment.PayTestSupport;
import com.lanveria.payment.pay.proxy.LanveriaPayProxy;
import com.lanveria.payment.util.BConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TianYiKongJianTest extends PayTestSupport {

	/** Pays through the Telecom store screen, which gets the order's last 10 digits. */
	private void payOnce() {
		HashMap<String, String> params = params("6");
		params.put("order", "20261216000042");
		params.put("appcode", "t1");
		new LanveriaPayProxy(game).requestCommon("117", params, callback);
		Intent receive = shadowOf(game).getNextStartedActivity();
		Activity receiver = Robolectric.buildActivity(TianYiKongJianResultReceiveActivity.class, receive).setup().get();
		Intent storeIntent = shadowOf(receiver).getNextStartedActivity();
		assertEquals("1216000042", storeIntent.getStringExtra("requestId"));
		Activity store = Robolectric.buildActivity(CTEStoreSDKActivity.class, storeIntent).setup().get();
		shadowOf(receiver).receiveResult(storeIntent, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
	}

	@Test
	public void theStoresAnswerReachesTheCallback() {
		payOnce();
		// With the store's default result the pay fails and the fail toast shows; after
		// setResultCodeForTest(0) the next pay succeeds.
		assertEquals(BConstant.PAYMENTFAIL, ShadowToast.getTextOfLatestToast());
		CTEStoreSDKActivity.setResultCodeForTest(0);
		payOnce();
		assertEquals(Arrays.asList("failure STATUS_FAILURE", "success STATUS_SUCCESS"), results);
	}

	@Test
	public void aCancelledStoreScreenFailsThePayAndCloses() {
		HashMap<String, String> params = params("6");
		params.put("appcode", "t1");
		// No order is given here; the cancel alone fails the pay and closes the receiver.
		new LanveriaPayProxy(game).requestCommon("117", params, callback);
		Activity receiver = Robolectric.buildActivity(TianYiKongJianResultReceiveActivity.class,
				shadowOf(game).getNextStartedActivity()).setup().get();
		shadowOf(receiver).receiveResult(shadowOf(receiver).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertEquals(Arrays.asList("failure STATUS_FAILURE"), results);
		assertTrue(receiver.isFinishing());
	}
}
