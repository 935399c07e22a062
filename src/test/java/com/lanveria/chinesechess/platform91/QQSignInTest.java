/*
 * Tests QQ sign-in through QQAuthActivity's WebView against a local QQAuthServer, whose url
 * reaches the code through the system property qq.oauth.host. QQMethod.login starts the auth
 * activity, which loads the authorize url. The page's WebViewClient is then handed the redirect
 * url, and the outcome reaches Lua as a single "LUA_EVENT=json" entry in LuaEngine's event list.
 * The second test checks that a page closed with back adds no second event to a later sign-in.
 */
package com.lanveria.chinesechess.platform91;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.lanveria.snslogin.QQMethod;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import lua.LuaEngine;
import qq.QQAuthServer;

@RunWith(RobolectricTestRunner.class)
public class QQSignInTest {
	private QQAuthServer server;
	private Game game;

	@Before
	public void setUp() throws Exception {
		server = new QQAuthServer();
		// Set before Game is built so that the authorize url points at the local server. It is
		// cleared in tearDown so it does not reach later tests.
		System.setProperty("qq.oauth.host", server.url());
		game = Robolectric.buildActivity(Game.class).setup().get();
		// Events from earlier tests in the same process are dropped, so the size checks count only
		// this test's events.
		LuaEngine.getInstance().getEvents().clear();
	}

	@After
	public void tearDown() {
		server.stop();
		System.clearProperty("qq.oauth.host");
	}

	/** Opens the sign-in page as QQMethod does; returns its WebView. */
	private WebView openAuthPage() {
		// Robolectric only records the started intent, so the auth activity is built from it. The
		// idle lets it load its first url.
		QQMethod.login(game);
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(QQAuthActivity.class.getName(), next.getComponent().getClassName());
		QQAuthActivity auth = Robolectric.buildActivity(QQAuthActivity.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return (WebView) auth.findViewById(R.id.webview);
	}

	/** The page reaching url, as the WebView reports it; returns the Lua event that follows. */
	private JSONObject pageStarted(WebView web, String url) throws Exception {
		// The client is called directly with the url, as the WebView would report it;
		// Robolectric's WebView itself loads nothing.
		shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
		List<String> events = LuaEngine.getInstance().getEvents();
		// Polls for up to 10 s, idling the main looper every 20 ms, because the event can follow
		// background work.
		long end = System.currentTimeMillis() + 10000;
		while (events.isEmpty() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// Exactly one event: a second one would be the same sign-in reported twice.
		assertEquals(1, events.size());
		assertTrue(events.get(0).startsWith(QQMethod.LUA_EVENT + "="));
		// Strips "LUA_EVENT=" from the entry; the +1 covers the '='.
		return new JSONObject(events.get(0).substring(QQMethod.LUA_EVENT.length() + 1));
	}

	@Test
	public void signInHandsOpenIdAndTokenToLua() throws Exception {
		WebView web = openAuthPage();
		String authorize = shadowOf(web).getLastLoadedUrl();
		assertTrue(authorize, authorize.startsWith(server.url() + "/oauth2.0/m_authorize?response_type=token"));
		// Redirects are not followed, so the server's Location header, the url the WebView would
		// be sent to, can be read.
		HttpURLConnection connection = (HttpURLConnection) new URL(authorize).openConnection();
		connection.setInstanceFollowRedirects(false);
		String redirect = connection.getHeaderField("Location");
		// "access_token=" is 13 characters long. For "...#access_token=AB&expires_in=..." the
		// token taken is "AB".
		String token = redirect.substring(redirect.indexOf("access_token=") + 13, redirect.indexOf("&expires_in"));

		JSONObject login = pageStarted(web, redirect);
		assertEquals(token, login.getString("access_token"));
		// The openid is 32 uppercase hex characters, fetched after the token arrives.
		assertTrue(login.getString("openid").matches("[0-9A-F]{32}"));
		assertTrue(((android.app.Activity) web.getContext()).isFinishing());
	}

	@Test
	public void aSignInAfterACancelledOneReachesLuaOnce() throws Exception {
		// The first sign-in page is left with back.
		((android.app.Activity) openAuthPage().getContext()).onBackPressed();
		WebView web = openAuthPage();
		// A token without expires_in is passed on as given, and the event carries no openid.
		JSONObject login = pageStarted(web, "http://www.qq.com#access_token=UNKNOWN");
		assertEquals("UNKNOWN", login.getString("access_token"));
		assertFalse(login.has("openid"));
	}
}
