/*
 * Tests the customer-service chat screens against the server from CsTestSupport. A normal player
 * chats with an online agent, ends the session and rates it. A player with role 3 gets the VIP
 * screen and, with no agent online, a login failure after which sending adds nothing. A message
 * given a plain path as its source Uri returns that path. The server records and delivers
 * asynchronously, so steps wait on its lists or on view text. Topics take the form
 * gameId/siteId/stationId, such as "7/1/st1".
 */
package com.lanveria.customer.service.activity;

import static com.lanveria.payment.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanveria.customer.service.CsTestSupport;
import com.lanveria.customer.service.R;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends CsTestSupport {

	/**
	 * The status line shows either the agent's greeting or the login error.
	 */
	private static String status(Activity chat) {
		return ((TextView) chat.findViewById(R.id.lanveria_kefu_id_chat_status)).getText().toString();
	}

	@Test
	public void chatsWithTheAgentThenEndsAndRatesTheSession() throws Exception {
		// The agent must be online for game 7 before enterChat, so that the login finds alice.
		server.agentOnline("7", "alice");
		Activity chat = enterChat("{\"gameId\":\"7\",\"siteId\":\"1\",\"stationId\":\"st1\",\"nickname\":\"bob\"}");
		assertTrue(chat instanceof NormalChatActivity);
		waitFor(() -> status(chat).equals("客服 alice 为您服务"));

		((EditText) chat.findViewById(R.id.lanveria_kefu_id_chat_input)).setText("你好");
		chat.findViewById(R.id.lanveria_kefu_id_chat_send).performClick();
		// The server records received text as "topic: text".
		waitFor(() -> server.received.contains("7/1/st1: 你好"));

		server.agentSend("7/1/st1", "请问有什么可以帮您");
		ListView list = chat.findViewById(R.id.lanveria_kefu_id_chat_list);
		// Two items, the sent message and then the agent's reply, so the reply is at index 1.
		waitFor(() -> list.getAdapter().getCount() == 2);
		assertEquals("请问有什么可以帮您", ((com.lanveria.customer.service.client.mqttv3.MqttMessage) list.getAdapter().getItem(1)).getTextMessageBody());

		chat.findViewById(R.id.lanveria_kefu_id_chat_end).performClick();
		waitFor(() -> server.logouts.contains("7/1/st1 1"));
		// The rate screen is started for a result only after the logout, so it is awaited rather
		// than read at once.
		waitFor(() -> shadowOf(chat).peekNextStartedActivityForResult() != null);
		ShadowActivity.IntentForResult rateIntent = shadowOf(chat).getNextStartedActivityForResult();
		IMRateActivity rate = Robolectric.buildActivity(IMRateActivity.class, rateIntent.intent).setup().get();
		// The third heart of the attitude row; the recorded rating below holds this 3 among its
		// other fields.
		rate.findViewById(R.id.lanveria_kefu_rate_attitude_heart).findViewById(R.id.lanveria_kefu_rate_heart3).performClick();
		rate.findViewById(R.id.lanveria_kefu_rate_submit).performClick();
		waitFor(() -> server.ratings.contains("chat s1 5 3 5"));
		waitFor(rate::isFinishing);
		// Submitting finishes the rate screen with result code 4097.
		assertEquals(4097, shadowOf(rate).getResultCode());
	}

	@Test
	public void vipRoleGetsTheVipScreenAndLoginWithoutAnAgentEndsThere() throws Exception {
		// Role 3 opens VipChatActivity. No agent is put online for game 8.
		Activity chat = enterChat("{\"gameId\":\"8\",\"siteId\":\"1\",\"stationId\":\"st2\",\"role\":\"3\"}");
		assertTrue(chat instanceof VipChatActivity);
		assertEquals(chat.getString(R.string.lanveria_kefu_chat_vip_title),
				((TextView) chat.findViewById(R.id.lanveria_kefu_top_title_name)).getText().toString());
		waitFor(() -> status(chat).equals("登录失败(1):暂无客服在线"));
		((EditText) chat.findViewById(R.id.lanveria_kefu_id_chat_input)).setText("有人吗");
		chat.findViewById(R.id.lanveria_kefu_id_chat_send).performClick();
		// After the failed login, sending adds no item to the list.
		assertEquals(0, ((ListView) chat.findViewById(R.id.lanveria_kefu_id_chat_list)).getAdapter().getCount());
	}

	@Test
	public void aPictureGivenAsAPlainPathIsAFile() {
		MqttMessage message = new MqttMessage();
		// A Uri with no scheme comes back from getSourceRealPath unchanged.
		message.setSourceUri(Uri.parse("/sdcard/shot.png"));
		assertEquals("/sdcard/shot.png", message.getSourceRealPath(game));
	}
}
