/*
 * Tests for the customer-service manager inherited as `manager`, driven against the inherited
 * `game` activity and `server`. The tests check four things. Settings fetched from the server
 * override the JSON passed to enterChat, and they stay cached for a later start. Without fetched
 * settings, the JSON and the game id decide. The environment picks the chat host, port and SSL
 * flag. Offline-message counts and argument errors reach the callback. Each chat check calls
 * enterChat and reads back the Bundle the started screen receives. `freshProcess` clears the
 * manager's in-memory settings between steps.
 */
package com.lanveria.customer.service.main;

import static com.lanveria.payment.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.lanveria.customer.service.CsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceManagerTest extends CsTestSupport {
	/**
	 * Records each callback call as a short string in arrival order, so a whole sequence can be
	 * compared with one assertEquals.
	 */
	private final List<String> told = new ArrayList<String>();
	/**
	 * Turns onError into "error <code>" and onOfflineMsgNum into "num <count>" in `told`.
	 */
	private final LanveriaCustomerServiceCallBack callback = new LanveriaCustomerServiceCallBack() {
		public void onError(int code, String msg) {
			told.add("error " + code);
		}

		public void onOfflineMsgNum(int num) {
			told.add("num " + num);
		}
	};

	/** The values enterChat hands the chat screen. */
	private Bundle infos(String params) {
		// enterChat starts an activity on `game`, and the test reads the extras of the next
		// activity the shadow recorded. Each call therefore consumes one started intent.
		manager.enterChat(game, params);
		return shadowOf(game).getNextStartedActivity().getBundleExtra("lanveria_im_infos");
	}

	private void freshProcess() {
		// Clearing both the success flag and the held config leaves only what the manager stored
		// beyond memory, which is what the second half of the first test relies on.
		manager.getDynamicInfoSuccess = false;
		manager.infoConfig = null;
	}

	@Test
	public void serverSettingsAreHeldAndCachedAndWinOverTheJson() throws Exception {
		freshProcess();
		// The three flags come back as apppear false, inform true and comment false, as the
		// assertions below show.
		server.setSettings("7", false, true, false);
		manager.getDynamicInfo(game, "7", "1", "st1");
		// The fetch completes asynchronously, so the test polls the success flag instead of
		// asserting at once.
		waitFor(() -> manager.getDynamicInfoSuccess);
		String params = "{\"gameId\":\"7\",\"siteId\":\"1\",\"stationId\":\"st1\",\"apppear\":true,\"comment\":true}";
		// The JSON asks for apppear and comment true, yet both come out false. The server's values
		// win over the caller's.
		Bundle infos = infos(params);
		assertFalse(infos.getBoolean("apppear"));
		assertTrue(infos.getBoolean("inform"));
		assertFalse(infos.getBoolean("comment"));

		// Next start: nothing fetched yet, the cached settings are read.
		freshProcess();
		assertFalse(infos(params).getBoolean("comment"));
	}

	@Test
	public void withoutSettingsTheJsonAndTheGameDecide() {
		// No settings are held here, so apppear and inform fall back to true for game 1. The
		// JSON's comment=false passes through unchanged.
		freshProcess();
		Bundle infos = infos("{\"gameId\":\"1\",\"siteId\":\"1\",\"stationId\":\"st1\",\"comment\":false}");
		assertTrue(infos.getBoolean("apppear"));
		assertTrue(infos.getBoolean("inform"));
		assertFalse(infos.getBoolean("comment"));
		// Game 9, with no apppear in the JSON, gets false, so the default depends on the game id.
		assertFalse(infos("{\"gameId\":\"9\",\"siteId\":\"1\",\"stationId\":\"st1\"}").getBoolean("apppear"));
	}

	@Test
	public void environmentChoosesHostPortAndSsl() {
		Bundle infos = infos("{\"gameId\":\"7\",\"siteId\":\"1\",\"stationId\":\"st1\"}");
		assertEquals("127.0.0.1", infos.getString("host"));
		assertEquals("3333", infos.getString("port"));
		assertFalse(infos.getBoolean("ssl"));
		assertEquals("http://127.0.0.1:1323/client/settings", Constant.HTTP_GET_DYNAMIC_INFO_URI);

		// The "pre" environment changes only the port, to 4333. This call leaves the environment
		// changed for any later call on the same manager.
		manager.setEnvParams("pre", false, false);
		assertEquals("4333", infos("{\"gameId\":\"7\",\"siteId\":\"1\",\"stationId\":\"st1\"}").getString("port"));
		// "official" with these flags switches to the Constant host and SSL port and sets ssl
		// true.
		manager.setEnvParams("official", true, false);
		infos = infos("{\"gameId\":\"7\",\"siteId\":\"1\",\"stationId\":\"st1\"}");
		assertEquals(Constant.CONNECT_TCP_HOST, infos.getString("host"));
		assertEquals(Constant.CONNECT_TCP_SSL_PORT, infos.getString("port"));
		assertTrue(infos.getBoolean("ssl"));
	}

	@Test
	public void offlineMessagesAreCountedForTheCallbackGivenOrRegistered() throws Exception {
		// One online agent sending one message to the "7/1/st1" address gives a count of 1 for
		// that game, site and station.
		server.agentOnline("7", "alice");
		server.agentSend("7/1/st1", "在吗");
		manager.getOfflineMsgNum("7", "1", "st1", callback);
		waitFor(() -> told.contains("num 1"));

		// The overload without a callback uses the registered one. This step runs with none
		// registered, then the next runs with `callback`.
		manager.setCallback(null);
		manager.getOfflineMsgNum("7", "1", "st1");
		manager.setCallback(callback);
		manager.getOfflineMsgNum("7", "1", "st1");
		// The test waits for a second entry and expects it to be another "num 1", delivered
		// through the registered callback.
		waitFor(() -> told.size() == 2);
		assertEquals("num 1", told.get(1));
	}

	@Test
	public void badArgumentsAreReportedWithTheirCodes() {
		// An empty gameId reports code 1, while a missing gameId reports -1. An empty siteId to
		// getOfflineMsgNum also reports 1.
		manager.enterChat(game, "{\"gameId\":\"\",\"siteId\":\"1\",\"stationId\":\"st1\"}", callback);
		manager.enterChat(game, "{\"siteId\":\"1\",\"stationId\":\"st1\"}", callback);
		manager.getOfflineMsgNum("7", "", "st1", callback);
		// The assertion runs with no waiting, so these errors are reported synchronously, in call
		// order.
		assertEquals(List.of("error 1", "error -1", "error 1"), told);
		// None of the rejected calls starts the chat screen.
		assertNull(shadowOf(game).getNextStartedActivity());
	}
}
