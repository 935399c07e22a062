/*
 * Tests the UnityPay entry point against the pay server that PayTestSupport starts. init() sends
 * the app's sid and appid and waits until the pay list from the server's answer has been saved, so
 * each test starts from a stored channel config. The tests check what the first server request
 * carried. They check that a small SMS pay goes through the one-key dialog, a limit request and a
 * confirm dialog before an SMS is sent. They also check that Lua hears of the pay only once the
 * sent intent reports success.
 */
package com.lanveria.pay.unitypay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.SmsManager;

import com.lanveria.payment.PayTestSupport;
import com.lanveria.payment.R;
import com.lanveria.payment.SmsShadow;
import com.lanveria.payment.activity.MainActivity;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.Arrays;
import java.util.Map;

import lua.LuaEngine;
import payserver.PayServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SmsShadow.class)
public class UnityPayTest extends PayTestSupport {

	private void init() throws Exception {
		UnityPay.getInstance().init("{\"sid\":\"7\",\"appid\":\"1001\"}");
		// waitFor keeps idling the main looper while the request runs in the background; the saved
		// pay list shows that the answer was stored.
		waitFor(() -> BUtility.getValue(game, BConstant.PAY_LIST, String.class) != null);
	}

	@Test
	public void initSavesTheServersChannelConfig() throws Exception {
		init();
		Map<String, String> request = server.requests.get(0);
		assertEquals("appv2/channels", request.get("path"));
		assertEquals("1", request.get("operator"));
		assertEquals("0", request.get("updated"));
		assertEquals(1, BUtility.getValue(game, "updated", Integer.class));
		assertEquals("sms", BUtility.getInitConfig(game).get(0).getPayName());
		assertTrue(((String) BUtility.getValue(game, BConstant.PAY_MONEY, String.class)).contains("_6.0|1_"));
	}

	@Test
	public void smallSmsPayTellsLuaWhenTheSmsIsSent() throws Exception {
		init();
		// Events left from init are cleared, so the last check sees only this pay's event.
		LuaEngine.getInstance().getEvents().clear();
		UnityPay.getInstance().pay(payJson("6", 91));
		Dialog oneKey = ShadowDialog.getLatestDialog();
		oneKey.findViewById(R.id.pay_one_button).performClick();
		waitForRequest("ipayment/limit");
		// The confirm dialog is a new dialog, so the wait compares against the one-key dialog to
		// skip past it.
		waitFor(() -> ShadowDialog.getLatestDialog() != oneKey && ShadowDialog.getLatestDialog().isShowing());
		// The SMS channel asks before it sends.
		ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_ok).performClick();
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals(PayServer.SMS_NUMBER, sms.getDestinationAddress());
		assertTrue(sms.getText().startsWith("PAY71"));
		assertTrue(LuaEngine.getInstance().getEvents().isEmpty());

		// Reporting RESULT_OK through the SMS's sent intent is what sends the Lua event carrying
		// the pay position 91.
		sms.getSentIntent().send(Activity.RESULT_OK);
		waitFor(() -> !LuaEngine.getInstance().getEvents().isEmpty());
		assertEquals(Arrays.asList("Pay=91"), LuaEngine.getInstance().getEvents());
	}

	@Test
	public void oneKeySmsOnlyForSmallAmountsOnMobileOrUnicom() throws Exception {
		init();
		UnityPay.getInstance().pay(payJson("50", 91));
		Intent screen = shadowOf(game).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), screen.getComponent().getClassName());
		assertNull(ShadowDialog.getLatestDialog());

		// With the SIM operator changed, the amount of 6 that showed the one-key dialog before
		// also goes straight to the pay screen.
		setSim("46003");
		UnityPay.getInstance().pay(payJson("6", 91));
		assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertNull(ShadowDialog.getLatestDialog());
	}
}
