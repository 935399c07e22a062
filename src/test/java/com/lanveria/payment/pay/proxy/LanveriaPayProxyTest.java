package com.lanveria.payment.pay.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.cmgame.billing.api.GameInterface;

import com.lanveria.payment.PayTestSupport;
import com.lanveria.payment.R;
import com.lanveria.payment.pay.unioncredit.UnionCreditPayResultReceiveActivity;
import com.lanveria.payment.util.BConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LanveriaPayProxyTest extends PayTestSupport {

	private void pay(String pmode, HashMap<String, String> params) {
		new LanveriaPayProxy(game).requestCommon(pmode, params, callback);
	}

	@Test
	public void unionPayCreatesTheOrderThenHandsItToThePlugin() throws Exception {
		pay("20", params("12"));
		Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(game).getNextStartedActivity()) != null);
		java.util.Map<String, String> create = server.requests.get(0);
		assertEquals("payment/create", create.get("path"));
		assertEquals("20", create.get("pmode"));
		String order = results.get(0).split(" ")[1];
		assertEquals("order " + order + " 20", results.get(0));

		Intent plugin = started[0];
		assertEquals(UnionCreditPayResultReceiveActivity.class.getName(), plugin.getComponent().getClassName());
		assertTrue(plugin.getStringExtra("union_xml").contains("<merchantOrderId>" + order + "</merchantOrderId>"));
		// No UnionPay plug-in here: not paid.
		Robolectric.buildActivity(UnionCreditPayResultReceiveActivity.class, plugin).setup();
		assertEquals("failure STATUS_FAILURE", results.get(1));
	}

	@Test
	public void anOrderTheServerRefusesStopsThePay() throws Exception {
		HashMap<String, String> noAmount = params("12");
		noAmount.remove("amt");
		pay("20", noAmount);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("连接失败，请重试", ShadowToast.getTextOfLatestToast());
		assertTrue(results.isEmpty());
	}

	@Test
	public void unknownOrBadPayModesAreTold() {
		pay("abc", params("12"));
		assertEquals(BConstant.PARAMFORMATERROR, ShadowToast.getTextOfLatestToast());
		pay("999", params("12"));
		assertEquals(BConstant.PAYMENTCHANNELERROR, ShadowToast.getTextOfLatestToast());
		pay("171", params("12"));
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.err_wechat_not_installed),
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void mobileBillingAnswersReachTheCallback() throws Exception {
		HashMap<String, String> mm = params("6");
		mm.put("paycode", "30000001");
		pay("218", mm);
		waitFor(() -> !results.isEmpty());
		GameInterface.setResultForTest(1);
		pay("218", mm);
		waitFor(() -> results.size() == 2);
		assertEquals(Arrays.asList("failure STATUS_FAILURE", "success STATUS_SUCCESS"), results);
	}
}
