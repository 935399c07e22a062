/*
 * Tests ByPayApiProxy, which keeps init info and pays made before its payment code is loaded and
 * runs them once ByLoadPluginService has loaded it. It also tests the helper utilities it uses.
 * The first test queues a pay, starts the load and runs the service by hand. It then checks that
 * the channels request carries the sid given earlier, and that the queued pay opens the pay screen
 * whose failure reaches the caller. The second test checks the plug-in service intent's package, a
 * reflective call that throws, view hierarchy logging and shell command output.
 */
package com.lanveria.unipay.share.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.lanveria.payment.PayTestSupport;
import com.lanveria.payment.activity.MainActivity;
import com.lanveria.unipay.share.LanveriaPayResultCallback;
import com.lanveria.unipay.share.LanveriaPayResultCodes;
import com.lanveria.unipay.share.util.ByPluginUtil;
import com.lanveria.unipay.share.util.reuse.DebugUtil;
import com.lanveria.unipay.share.util.reuse.KernelUtil;
import com.lanveria.unipay.share.util.reuse.ReflexUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ByPayApiProxyTest extends PayTestSupport {

	@Test
	public void loadsThePaymentFromTheAppAndRunsTheCallsMadeBefore() throws Exception {
		HashMap<String, String> info = new HashMap<>();
		info.put("appid", "1001");
		info.put("sid", "7");
		ByPayApiProxy.getInstance().initInfo(game, info);
		List<String> paid = new ArrayList<>();
		ByPayApiProxy.getInstance().pay(game, params("50"), new LanveriaPayResultCallback() {
			public void onOrderCreated(String orderId, String pmode, HashMap<?, ?> map) {
			}

			public void onSuccess(LanveriaPayResultCodes code, String message) {
			}

			public void onFailure(LanveriaPayResultCodes code, String message) {
				paid.add("failure " + code);
			}
		});
		Application app = RuntimeEnvironment.getApplication();
		List<Intent> finished = new ArrayList<>();
		// init only starts the loading service; the test must build and start that service itself
		// before the queued calls run.
		ByPayApiProxy.getInstance().init(app, finished::add);

		Intent load = shadowOf(app).getNextStartedService();
		assertTrue(load.getAction().endsWith(ByLoadPluginService.ACTION_LOAD_PLUGIN));
		// Running onStartCommand by hand is what loads the payment and marks the proxy as inited.
		Robolectric.buildService(ByLoadPluginService.class, load).create().startCommand(0, 1);
		assertTrue(ByPayApiProxy.getInstance().isInited());
		waitForRequest("appv2/channels");
		waitFor(() -> !finished.isEmpty());
		assertEquals("7", server.requests.get(0).get("sid"));
		// The pay queued before loading reaches the pay screen, whose answer reaches the callback.
		Intent screen = shadowOf(game).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), screen.getComponent().getClassName());
		Robolectric.buildActivity(MainActivity.class, screen).setup().get()
				.onFailure(com.lanveria.payment.pay.common.LanveriaPayResultCodes.STATUS_FAILURE, "");
		assertEquals(Arrays.asList("failure STATUS_FAILURE"), paid);
	}

	/**
	 * Base and Child count calls: if a failed invoke on Child also ran Base.act, calls would end
	 * at 2 instead of 1.
	 */
	static class Base {
		int calls;

		void act() {
			calls++;
		}
	}

	static class Child extends Base {
		@Override
		void act() {
			calls++;
			throw new IllegalStateException("failed");
		}
	}

	@Test
	public void thePluginsToolsRunWhatTheyAreGiven() throws Exception {
		// The plug-in's process is started by an explicit intent, as Android 5 and up require.
		ByPluginUtil.loadPluginInProcess(game, "pay", intent -> { });
		assertEquals(game.getPackageName(), shadowOf(game).getNextStartedService().getPackage());

		// A method that throws is not run again in its parent class.
		Child child = new Child();
		try {
			// A null argument list calls the no-argument act, and the exception it throws comes
			// back wrapped in InvocationTargetException.
			ReflexUtil.invokeMethod(child, "act", null);
			fail();
		} catch (InvocationTargetException expected) {
			assertEquals(1, child.calls);
		}

		// A view whose id was made at run time is named by its number.
		View view = new View(game);
		view.setId(View.generateViewId());
		// The only check is that logging a view with a generated id returns without throwing.
		DebugUtil.displayViewHierarchy(view, "test");

		// A long output is read while the command runs.
		String[] output = new String[1];
		Thread command = new Thread(() -> {
			try {
				// seq prints 100000 lines, a large output; running it on a thread with a 10 s join
				// keeps a stalled read from hanging the test.
				output[0] = KernelUtil.executeWithResult("seq 1 100000");
			} catch (Exception e) {
				output[0] = e.toString();
			}
		});
		command.start();
		command.join(10000);
		assertTrue(output[0] != null && output[0].endsWith("100000\n"));
	}
}
