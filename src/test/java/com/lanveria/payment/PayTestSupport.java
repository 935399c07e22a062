package com.lanveria.payment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.lanveria.chinesechess.platform91.Game;
import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import payserver.PayServer;

/** The running game with a China Mobile SIM, and the pay server stand-in that pay.host names. */
public abstract class PayTestSupport {
	protected PayServer server;
	protected Game game;
	/** What the pay callback was told, as "success CODE data", "failure CODE data", "order ID PMODE". */
	protected final List<String> results = new ArrayList<>();
	protected final LanveriaPayResultCallback callback = new LanveriaPayResultCallback() {
		public void onSuccess(LanveriaPayResultCodes code, String data) {
			results.add("success " + code);
		}

		public void onFailure(LanveriaPayResultCodes code, String data) {
			results.add("failure " + code);
		}

		public void onOrderCreated(String orderId, String pmode, HashMap<?, ?> map) {
			results.add("order " + orderId + " " + pmode);
		}
	};

	@Before
	public void startGameAndServer() throws Exception {
		server = new PayServer();
		System.setProperty("pay.host", server.url());
		setSim("46000");
		game = Robolectric.buildActivity(Game.class).setup().get();
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty("pay.host");
	}

	public static void setSim(String operator) {
		TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setSimOperator(operator);
		shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
	}

	/** The pay parameters the game sends, with the pay server stand-in as payCnHost. */
	protected HashMap<String, String> params(String amt) {
		HashMap<String, String> map = new HashMap<>();
		map.put("appid", "1001");
		map.put("sid", "7");
		map.put("sitemid", "u42");
		map.put("mid", "42");
		map.put("amt", amt);
		map.put("ptype", "1");
		map.put("desc", "金币");
		map.put("flow", "f1");
		map.put("payCnHost", server.url());
		return map;
	}

	protected String payJson(String amt, int pos) throws Exception {
		JSONObject json = new JSONObject(params(amt));
		return json.put("gameVersion", "4.0.9").put("telServer", "075512345678").put("orientation", "0")
				.put("channelid", "91").put("paytype", 0).put("pos", pos).toString();
	}

	/** Runs the main looper until condition holds, while background requests go on (10 s at most). */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("timed out");
	}

	/** Waits until the pay server got a request on path. */
	protected void waitForRequest(String path) throws InterruptedException {
		waitFor(() -> server.requests.stream().anyMatch(r -> path.equals(r.get("path"))));
	}
}
