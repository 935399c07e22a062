/*
 * Tests LanveriaPayProxy.requestCommon, which takes a pay mode string and the game's parameters
 * and routes the pay to a channel. pay() wraps that call. confirmSms answers the SMS channels'
 * ask-before-send dialog. lastSmsSent returns the latest SMS's sent intent so that a test can
 * report how sending went. The tests cover order creation on the pay server, refused orders, bad
 * or unknown pay modes, billing results, two SMS pays at once, SMS content fetched from a separate
 * HTTP server, and the three tries of each retried request.
 */
package com.lanveria.payment.pay.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.SmsManager;

import cn.cmgame.billing.api.GameInterface;

import com.lanveria.payment.PayTestSupport;
import com.lanveria.payment.R;
import com.lanveria.payment.SmsShadow;
import com.lanveria.payment.pay.unioncredit.UnionCreditPayResultReceiveActivity;
import com.lanveria.payment.pay.yidongjidi.DumpYiDongJiDi;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BRequestUtil;
import com.sun.net.httpserver.HttpExchange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import stubhttp.StubHttp;
import stubhttp.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SmsShadow.class)
public class LanveriaPayProxyTest extends PayTestSupport {

	private void pay(String pmode, HashMap<String, String> params) {
		new LanveriaPayProxy(game).requestCommon(pmode, params, callback);
	}

	@Test
	public void unionPayCreatesTheOrderThenHandsItToThePlugin() throws Exception {
		pay("20", params("12"));
		Intent[] started = new Intent[1];
		// The order is created by a background request, so the test waits until an activity has
		// been started.
		waitFor(() -> (started[0] = shadowOf(game).getNextStartedActivity()) != null);
		java.util.Map<String, String> create = server.requests.get(0);
		assertEquals("payment/create", create.get("path"));
		assertEquals("20", create.get("pmode"));
		// The order id comes from the first callback entry and must appear in the XML handed to
		// the started activity.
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
		// Without amt the server refuses the order, so only the connection toast shows and the
		// callback hears nothing.
		pay("20", noAmount);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("连接失败，请重试", ShadowToast.getTextOfLatestToast());
		assertTrue(results.isEmpty());
	}

	@Test
	public void unknownOrBadPayModesAreTold() {
		// A mode that is not a number, a number with no channel, and 171 without WeChat installed
		// each give a different toast.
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
		// With the default billing result the first pay fails; after setResultForTest(1) the
		// second pay succeeds.
		pay("218", mm);
		waitFor(() -> !results.isEmpty());
		GameInterface.setResultForTest(1);
		pay("218", mm);
		waitFor(() -> results.size() == 2);
		assertEquals(Arrays.asList("failure STATUS_FAILURE", "success STATUS_SUCCESS"), results);
	}

	@Test
	public void skymobiTellsItsAnswer() {
		pay("191", params("12.5"));
		assertEquals(Collections.singletonList("failure STATUS_FAILURE"), results);
	}

	/** The SMS channel's ask-before-send dialog, answered yes. */
	private void confirmSms() throws Exception {
		// The wait holds until the latest dialog is showing and has an OK button.
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_ok) != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.pay_dialog_ok).performClick();
		// Dismissing after the click means the next confirmSms cannot find this same dialog still
		// showing and click it again.
		dialog.dismiss();
	}

	private static android.app.PendingIntent lastSmsSent() {
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getSentIntent();
	}

	@Test
	public void twoSmsPaysAtOnceEachHearItsOwnAnswerOnly() throws Exception {
		HashMap<String, String> sms = params("6");
		sms.put("telphone", "10660000");
		sms.put("command", "PAY71");
		pay("28", sms);
		confirmSms();
		// The first SMS's sent intent is kept before the second pay makes a different one the
		// latest.
		android.app.PendingIntent first = lastSmsSent();
		pay("28", sms);
		confirmSms();
		// Another app's "sent" is not heard.
		game.sendBroadcast(new Intent("com.lanveria.payment.pay.huajian.sms_success").setPackage(game.getPackageName()));
		// The second SMS is reported failed before the first is reported sent, and results show
		// failure then success, so each report goes to its own pay.
		lastSmsSent().send(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
		first.send(Activity.RESULT_OK);
		waitFor(() -> results.size() == 2);
		assertEquals(Arrays.asList("failure STATUS_FAILURE", "success STATUS_SUCCESS"), results);
	}

	@Test
	public void anSmsNotSentIsNoPayment() throws Exception {
		HashMap<String, String> sms = params("6");
		sms.put("order", "20261216000042");
		// DumpYiDongJiDi is driven directly with an order number; one generic send failure must
		// end as one failure.
		new DumpYiDongJiDi(game).doLanveriaPayment("", "PAY", sms, callback);
		confirmSms();
		lastSmsSent().send(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
		waitFor(() -> !results.isEmpty());
		assertEquals(Collections.singletonList("failure STATUS_FAILURE"), results);
	}

	@Test
	public void fmmSendsTheServersSmsPartByPartAndFailsWithoutIt() throws Exception {
		// The content is 3 + 80 = 83 characters, so SmsShadow splits it into a 70-character part
		// and a 13-character part, and the last text sent is content.substring(70).
		String content = "FMM" + String.join("", Collections.nCopies(80, "9"));
		StubServer vogin = new StubServer() {
			@Override
			protected void handle(HttpExchange exchange) throws java.io.IOException {
				StubHttp.reply(exchange, 200, "<response><SendNumber>10661234</SendNumber><SendContent>" + content
						+ "</SendContent></response>");
			}
		};
		HashMap<String, String> fmm = params("6");
		fmm.put("httpurl", vogin.url());
		pay("195", fmm);
		confirmSms();
		vogin.stop();
		assertEquals(content.substring(70), shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());

		// No server, or an answer that is no XML: nothing to send, the pay fails.
		fmm.put("httpurl", server.url() + "nothere");
		pay("195", fmm);
		waitFor(() -> results.size() == 1);
		fmm.put("httpurl", server.url() + "payment/statistics");
		pay("195", fmm);
		waitFor(() -> results.size() == 2);
		assertEquals(Arrays.asList("failure STATUS_FAILURE", "failure STATUS_FAILURE"), results);
	}

	@Test
	public void retriedRequestsEachMakeTheirThreeTries() throws Exception {
		// Two calls to the statistics path make three tries each, six requests in all; the 300 ms
		// pause checks that no seventh arrives.
		BRequestUtil.exec(game, server.url() + "payment/statistics", new HashMap<>());
		BRequestUtil.exec(game, server.url() + "payment/statistics", new HashMap<>());
		waitFor(() -> statistics() >= 6);
		Thread.sleep(300);
		assertEquals(6, statistics());
	}

	private long statistics() {
		// The list is read under its own lock because requests keep arriving on other threads
		// while the retries run.
		synchronized (server.requests) {
			return server.requests.stream().filter(r -> "payment/statistics".equals(r.get("path"))).count();
		}
	}
}
