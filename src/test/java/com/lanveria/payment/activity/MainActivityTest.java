/*
 * Tests MainActivity, the pay screen that LanveriaPayUtil.pay opens from the game. openPayScreen
 * starts a pay of 50 and builds the activity from the intent the game started. clickMethod calls
 * the grid's item listener directly with a position, so a test picks a pay method without laying
 * out taps. The tests cover the grid contents, the leave dialog and its statistics request, and
 * where each method leads. They also cover the WeChat round trip through the result activity, how
 * results and toasts reach the game's callback, and the refusal of incomplete or non-numeric
 * parameters.
 */
package com.lanveria.payment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.lanveria.chinesechess.platform91.wxapi.WXPayEntryActivity;
import com.lanveria.pay.unitypay.UnityPay;
import com.lanveria.payment.PayTestSupport;
import com.lanveria.payment.R;
import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.imp.PayAllCallback;
import com.lanveria.payment.pay.imp.PaySmsCallback;
import com.lanveria.payment.pay.wechat.WeChatPay;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BUtility;
import com.lanveria.payment.util.LanveriaPayUtil;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends PayTestSupport {

	private ActivityController<MainActivity> openPayScreen() {
		LanveriaPayUtil.pay(game, params("50"), callback);
		Intent intent = shadowOf(game).getNextStartedActivity();
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	private void clickMethod(MainActivity screen, int position) {
		GridView grid = screen.findViewById(R.id.gridView1);
		// The listener gets a null view and the position as the row id, so this works only while
		// the screen's handler needs neither the clicked view nor a real id.
		grid.getOnItemClickListener().onItemClick(grid, null, position, position);
	}

	@Test
	public void showsTheBuiltInMethodsAndLeavesOnConfirm() throws Exception {
		ActivityController<MainActivity> controller = openPayScreen();
		MainActivity screen = controller.get();
		GridView grid = screen.findViewById(R.id.gridView1);
		// With no pay list saved from the server the grid holds eight methods; payByWeChat, run
		// after init, expects five.
		assertEquals(8, grid.getAdapter().getCount());
		// populateItems creates the grid's child views, so getChildAt returns a row to read the
		// name from.
		shadowOf(grid).populateItems();
		assertEquals("支付宝", ((TextView) grid.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
		assertEquals("金币", ((TextView) screen.findViewById(R.id.main_xprice_id)).getText().toString());
		assertEquals("50", ((TextView) screen.findViewById(R.id.main_zprice_id)).getText().toString());

		screen.findViewById(R.id.main_close_id).performClick();
		Dialog leave = ShadowDialog.getLatestDialog();
		assertEquals("确认离开？", ((TextView) leave.findViewById(R.id.pay_dialog_msg)).getText().toString());
		leave.findViewById(R.id.pay_dialog_ok).performClick();
		assertTrue(screen.isFinishing());
		// The statistics request is awaited only after the activity is destroyed, and its events
		// array must begin with start and then squareUI.
		controller.pause().stop().destroy();
		waitForRequest("payment/statistics");
		String events = server.requests.stream().filter(r -> "payment/statistics".equals(r.get("path")))
				.findFirst().get().get("events");
		assertEquals("start", new JSONArray(events).getJSONObject(0).getString("event"));
		assertEquals("squareUI", new JSONArray(events).getJSONObject(1).getString("event"));
	}

	@Test
	public void aMethodGoesToItsChannelOrPage() {
		MainActivity screen = openPayScreen().get();
		// Alipay: its secure-pay app is missing, so the player is told to install it.
		clickMethod(screen, 0);
		assertEquals(BConstant.MORESETUPMESSAGE, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_msg))
				.getText().toString().trim());
		// The top-up card is a web page.
		clickMethod(screen, 7);
		// Position 7 opens PaymentActivity with a fixed page address instead of a pay channel.
		Intent page = shadowOf(screen).getNextStartedActivity();
		assertEquals(PaymentActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://pal.vendor.example/payyibao_all.html", page.getStringExtra("address"));
	}

	@Test
	public void weChatPayEndsInTheCallbackNotPaidUnlessPaid() throws Exception {
		// The pay methods the pay server gave at the game's start: WeChat is the fourth.
		UnityPay.getInstance().init("{\"sid\":\"7\",\"appid\":\"1001\"}");
		waitFor(() -> BUtility.getValue(game, BConstant.PAY_LIST, String.class) != null);
		// Both pays run with WeChat marked installed. The first is unpaid; the second comes after
		// setPaidForTest, which gives one failure and then one success.
		WXAPIFactory.setInstalledForTest(true);
		payByWeChat();
		WXAPIFactory.setPaidForTest(true);
		payByWeChat();
		// Order ids are made during the pay, so they are read back from results at indexes 0 and 2
		// before the whole list is compared.
		String first = results.get(0).split(" ")[1];
		String second = results.get(2).split(" ")[1];
		assertEquals(Arrays.asList("order " + first + " 171", "failure STATUS_FAILURE", "order " + second + " 171",
				"success STATUS_SUCCESS"), results);
	}

	/** Chooses WeChat on the pay screen; WeChat comes back to the app's result activity. */
	private void payByWeChat() throws Exception {
		int told = results.size();
		MainActivity screen = openPayScreen().get();
		assertEquals(5, ((GridView) screen.findViewById(R.id.gridView1)).getAdapter().getCount());
		// In the five-method list from the server, position 3 is WeChat.
		clickMethod(screen, 3);
		Intent[] back = new Intent[1];
		// The one-element array lets the lambda pass the started intent out of waitFor.
		waitFor(() -> (back[0] = shadowOf(screen).getNextStartedActivity()) != null);
		assertEquals(WXPayEntryActivity.class.getName(), back[0].getComponent().getClassName());
		// Another app's "paid" is not heard: only the app's own answer counts.
		screen.sendBroadcast(new Intent(WeChatPay.ACTION_WECHAT_FINISH_PAY).putExtra(WeChatPay.EXTRA_PAY_ERR_CODE, 0));
		// Building the result activity from the returned intent is what reports the outcome; each
		// pay adds two entries, the order and its end, which is why told + 2 is awaited.
		Robolectric.buildActivity(WXPayEntryActivity.class, back[0]).setup();
		waitFor(() -> results.size() == told + 2);
	}

	@Test
	public void resultsReachTheGameWithTheirToasts() {
		MainActivity screen = openPayScreen().get();
		// A loading failure shows the connection toast; an SMS order failure with this result data
		// shows the channel-limit toast.
		screen.onFailure(LanveriaPayResultCodes.STATUS_LOADING_FAILED, "");
		assertEquals("连接失败，请重试", ShadowToast.getTextOfLatestToast());
		screen.onFailure(LanveriaPayResultCodes.STATUS_SMS_CREATE_ORDER_FAILED, "{\"result\":{\"flag\":101}}");
		assertEquals("短信支付渠道达到限制,请采用其他的支付方式。", ShadowToast.getTextOfLatestToast());
		screen.onSuccess(LanveriaPayResultCodes.STATUS_SUCCESS, "");
		assertEquals(Arrays.asList("failure STATUS_LOADING_FAILED", "failure STATUS_SMS_CREATE_ORDER_FAILED",
				"success STATUS_SUCCESS"), results);
	}

	@Test
	public void failuresReachTheCallerWhenTheirScreenIsGone() {
		// Both callbacks are built with a null screen, yet each still passes its failure on to the
		// caller's callback.
		new PayAllCallback(null, callback).onFailure(LanveriaPayResultCodes.STATUS_LOADING_FAILED, "");
		// The SMS pay's retry cannot start without its screen.
		new PaySmsCallback(null, callback).onFailure(LanveriaPayResultCodes.STATUS_SMS_CREATE_ORDER_FAILED, "");
		assertEquals(Arrays.asList("failure STATUS_LOADING_FAILED", "failure STATUS_SMS_CREATE_ORDER_FAILED"), results);
	}

	@Test
	public void payNeedsEveryParameterAndANumberAmount() {
		// A missing key and a non-numeric amount each give their own toast, and neither starts an
		// activity.
		HashMap<String, String> noDesc = params("50");
		noDesc.remove("desc");
		LanveriaPayUtil.pay(game, noDesc, callback);
		assertEquals(BConstant.LESSPARAM, ShadowToast.getTextOfLatestToast());
		LanveriaPayUtil.pay(game, params("fifty"), callback);
		assertEquals(BConstant.PARAMFORMATERROR, ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(game).getNextStartedActivity());
	}
}
