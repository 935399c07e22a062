package com.lanveria.customer.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanveria.customer.service.main.LanveriaCustomerServiceManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import csserver.CustomerServiceServer;

/** The customer-service stand-in on this machine, with the test environment pointed at it. */
public abstract class CsTestSupport {
	static {
		System.setProperty("cs.test.host", "127.0.0.1");
	}

	protected CustomerServiceServer server;
	protected final LanveriaCustomerServiceManager manager = LanveriaCustomerServiceManager.getInstance();

	@Before
	public void startServer() throws Exception {
		server = new CustomerServiceServer();
		game = Robolectric.buildActivity(Activity.class).setup().get();
		manager.setEnvParams("debug", false, true);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** The game's screen, from which the game calls the manager. */
	protected Activity game;

	/** enterChat as the game calls it, and the chat screen it starts. */
	protected Activity enterChat(String params) throws Exception {
		manager.enterChat(game, params);
		Intent intent = shadowOf(game).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
	}
}
