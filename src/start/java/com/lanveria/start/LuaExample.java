/*
 * Drives the real game code inside Robolectric through a scripted session. It boots LauncherAct
 * with the privacy flag preset and builds the game activity that it starts. It then drives, in
 * turn, the ad SDK, the ad walls, a one-key SMS payment and a customer-service chat. Each part
 * points the code at a local server through a system property, waits for asynchronous results with
 * PayTestSupport.waitFor, prints what it saw and stops its server before the next part.
 */
package com.lanveria.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanveria.chinesechess.base.LauncherAct;
import com.lanveria.customer.service.activity.IMRateActivity;
import com.lanveria.customer.service.main.LanveriaCustomerServiceCallBack;
import com.lanveria.customer.service.main.LanveriaCustomerServiceManager;
import com.lanveria.adsdk.AdMananger;
import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.Entity.ClassifyAdEntity;
import com.lanveria.boyaaad.admanager.AdDataManagement;
import com.lanveria.boyaaad.admanager.AdWallManager;
import com.lanveria.godsdk.ad.GodSDKAdsHelper;
import com.lanveria.pay.unitypay.UnityPay;
import com.lanveria.payment.PayTestSupport;
import com.lanveria.payment.R;
import com.lanveria.payment.SmsShadow;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.time.Duration;

import adserver.AdServer;
import csserver.CustomerServiceServer;
import payserver.PayServer;

/**
 * Does the Lua side's part on the started game activity: makes the calls that the game's script
 * makes and prints the events the script receives ("Lua event ..."). Not a test: run it with
 * mvn -q test-compile exec:exec@example
 */
public class LuaExample {

	/**
	 * AppStart.run prints the failures and sets the exit code.
	 */
	public static void main(String[] args) {
		AppStart.run(Example.class);
	}

	/**
	 * SmsShadow is installed as a shadow for the whole run.
	 */
	@RunWith(RobolectricTestRunner.class)
	@Config(shadows = SmsShadow.class)
	public static class Example {

		/**
		 * Advances the paused main looper's clock by millis, running every task that falls due,
		 * delayed ones included.
		 */
		private static void run(long millis) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		}

		@Test
		public void example() throws Exception {
			// A later run: the privacy dialog was agreed to before, so the launcher goes on to the game.
			RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE)
					.edit().putBoolean("isFirstOpenApp", false).commit();
			// The commit() above writes synchronously, unlike apply(), so the flag is stored
			// before the launcher is created. share_data is the file that SharedPreferencesUtils
			// uses.
			LauncherAct launcher = Robolectric.buildActivity(LauncherAct.class).setup().get();
			// Idling for zero time runs the tasks the launcher has posted so far.
			run(0);
			Intent gameIntent = shadowOf(launcher).getNextStartedActivity();
			// Robolectric only records the launcher's startActivity, so the game activity is built
			// by hand from that intent.
			Activity game = Robolectric.buildActivity(Class.forName(gameIntent.getComponent().getClassName())
					.asSubclass(Activity.class), gameIntent).setup().get();
			System.out.println("Game activity: " + game.getClass().getName());

			// Lines starting with > echo the call about to be made.
			System.out.println("> GodSDKAdsHelper.initAds(false); loadAds(...); playVideoAd()");
			GodSDKAdsHelper.getInstance().initAds(false);
			// The ad settings go in as a JSON string, and the flag as the string "false" rather
			// than a boolean.
			GodSDKAdsHelper.getInstance().loadAds("{\"AdId\":\"reward1\",\"scene\":\"TaskScene\",\"pid\":\"1\",\"ruleId\":\"2\"}", "false");
			// One second of looper time is allowed for loading before the video is played.
			run(1000);
			GodSDKAdsHelper.getInstance().playVideoAd();
			run(2000);

			// Own ad walls, against the ad server stand-in.
			AdServer adServer = new AdServer();
			// The server's address is set before any ad call below.
			System.setProperty("ad.host", adServer.url());
			System.out.println("> AdMananger.init(activity, \"91\", \"4.0.9\"); AdManangerDistribution(AD_SHOW_SUDOKU_DIALOG)");
			AdMananger.init(game, "91", "4.0.9");
			// The wall is shown only after the classified ad list has arrived.
			PayTestSupport.waitFor(() -> !AdDataManagement.getInstance().getAppClassifyList().isEmpty());
			System.out.println("  shown: " + AdMananger.AdManangerDistribution(AdMananger.AD_SHOW_SUDOKU_DIALOG, game, null));
			for (ClassifyAdEntity classify : AdDataManagement.getInstance().getAppClassifyList()) {
				StringBuilder names = new StringBuilder("  " + classify.getName() + ":");
				for (AdEntity ad : classify.getListAd()) {
					names.append(' ').append(ad.getName());
				}
				System.out.println(names);
			}
			// Reports reach the server asynchronously, so the first one is awaited before
			// printing.
			PayTestSupport.waitFor(() -> !adServer.reports.isEmpty());
			System.out.println("  ad server got: " + adServer.reports.get(0));
			// Closes the wall and stops the ad server before the payment part.
			AdWallManager.getInstance().cancelSudokuDialog();
			adServer.stop();

			// Payment, against the pay server stand-in; the phone has a China Mobile SIM.
			PayServer server = new PayServer();
			System.setProperty("pay.host", server.url());
			// 46000 is a code that SIMCardInfo maps to PROVIDER_MOBILE.
			PayTestSupport.setSim("46000");
			System.out.println("> UnityPay.getInstance().init({sid, appid})");
			UnityPay.getInstance().init("{\"sid\":\"7\",\"appid\":\"1001\"}");
			// init is complete once the pay method list is stored under BConstant.PAY_LIST.
			PayTestSupport.waitFor(() -> BUtility.getValue(game, BConstant.PAY_LIST, String.class) != null);
			System.out.println("  pay methods: " + BUtility.getValue(game, BConstant.PAY_LIST, String.class));
			System.out.println("> UnityPay.getInstance().pay({amt 6, pos 91, ...})");
			// The order JSON repeats sid and appid from init and passes the server's address as
			// payCnHost.
			UnityPay.getInstance().pay("{\"amt\":\"6\",\"sid\":\"7\",\"appid\":\"1001\",\"ptype\":\"1\",\"sitemid\":\"u42\","
					+ "\"desc\":\"金币\",\"flow\":\"f1\",\"gameVersion\":\"4.0.9\",\"mid\":\"42\",\"telServer\":\"075512345678\","
					+ "\"payCnHost\":\"" + server.url() + "\",\"orientation\":\"0\",\"channelid\":\"91\",\"paytype\":0,\"pos\":91}");
			// The dialog is read without waiting, so pay must already have shown the one-key
			// dialog.
			Dialog oneKey = ShadowDialog.getLatestDialog();
			System.out.println("  one-key dialog: " + ((TextView) oneKey.findViewById(R.id.pay_one_price_text)).getText()
					+ " " + ((TextView) oneKey.findViewById(R.id.pay_one_goods_text)).getText());
			oneKey.findViewById(R.id.pay_one_button).performClick();
			// The click opens the next dialog asynchronously; waiting until the latest dialog
			// changes catches it.
			PayTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != oneKey);
			System.out.println("  SMS channel asks: " + ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_msg)).getText());
			ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_ok).performClick();
			// ShadowSmsManager records the message instead of sending it.
			ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
			System.out.println("  SMS to " + sms.getDestinationAddress() + ": " + sms.getText() + " (sent)");
			// Firing the sent PendingIntent with RESULT_OK plays the system's report that the SMS
			// went out; the 100 ms run then lets its receiver act.
			sms.getSentIntent().send(Activity.RESULT_OK);
			run(100);
			server.stop();

			// Customer service, against its stand-in; the example plays the service agent.
			System.setProperty("cs.test.host", "127.0.0.1");
			CustomerServiceServer cs = new CustomerServiceServer();
			cs.setSettings("7", true, true, true);
			cs.agentOnline("7", "小美");
			LanveriaCustomerServiceManager kefu = LanveriaCustomerServiceManager.getInstance();
			// A one-element array lets the anonymous callback write the count; -1 means no count
			// has arrived yet.
			int[] offline = {-1};
			kefu.setCallback(new LanveriaCustomerServiceCallBack() {
				public void onError(int code, String msg) {
					System.out.println("  callback onError " + code + " " + msg);
				}

				public void onOfflineMsgNum(int num) {
					System.out.println("  callback onOfflineMsgNum " + num);
					offline[0] = num;
				}
			});
			System.out.println("> LanveriaCustomerServiceManager: setEnvParams(\"debug\", false, true); getDynamicInfo(7, 1, st1); getOfflineMsgNum(7, 1, st1)");
			kefu.setEnvParams("debug", false, true);
			kefu.getDynamicInfo(game, "7", "1", "st1");
			// The agent writes before the offline count is asked for, so the count can include
			// this message.
			cs.agentSend("7/1/st1", "您好，您的问题已处理");
			kefu.getOfflineMsgNum("7", "1", "st1");
			PayTestSupport.waitFor(() -> offline[0] >= 0);
			System.out.println("> enterChat(game, {gameId 7, siteId 1, stationId st1, nickname 棋手})");
			kefu.enterChat(game, "{\"gameId\":\"7\",\"siteId\":\"1\",\"stationId\":\"st1\",\"nickname\":\"棋手\"}");
			// enterChat starts the chat activity; as with the game, it is built from the recorded
			// intent.
			Intent chatIntent = shadowOf(game).getNextStartedActivity();
			Activity chat = Robolectric.buildActivity(Class.forName(chatIntent.getComponent().getClassName())
					.asSubclass(Activity.class), chatIntent).setup().get();
			ListView messages = chat.findViewById(com.lanveria.customer.service.R.id.lanveria_kefu_id_chat_list);
			// One row must be listed before the player writes.
			PayTestSupport.waitFor(() -> messages.getCount() == 1);
			System.out.println("  " + chat.getClass().getSimpleName() + ": "
					+ ((TextView) chat.findViewById(com.lanveria.customer.service.R.id.lanveria_kefu_id_chat_status)).getText());
			((EditText) chat.findViewById(com.lanveria.customer.service.R.id.lanveria_kefu_id_chat_input)).setText("我的金币没到账");
			chat.findViewById(com.lanveria.customer.service.R.id.lanveria_kefu_id_chat_send).performClick();
			// The player's message reaches the server asynchronously.
			PayTestSupport.waitFor(() -> !cs.received.isEmpty());
			System.out.println("  agent got " + cs.received.get(0));
			cs.agentSend("7/1/st1", "已为您补发");
			// Three rows are expected after the player's message and the agent's reply.
			PayTestSupport.waitFor(() -> messages.getCount() == 3);
			for (int i = 0; i < messages.getCount(); i++) {
				// getView with no view to reuse builds each row anew, and each row is read as a
				// TextView.
				System.out.println("  chat shows " + ((TextView) messages.getAdapter().getView(i, null, messages)).getText());
			}
			System.out.println("> end the session, rate it");
			chat.findViewById(com.lanveria.customer.service.R.id.lanveria_kefu_id_chat_end).performClick();
			// peek leaves the recorded request in place; getNextStartedActivityForResult below
			// takes it.
			PayTestSupport.waitFor(() -> shadowOf(chat).peekNextStartedActivityForResult() != null);
			Activity rate = Robolectric.buildActivity(IMRateActivity.class, shadowOf(chat).getNextStartedActivityForResult().intent).setup().get();
			rate.findViewById(com.lanveria.customer.service.R.id.lanveria_kefu_rate_submit).performClick();
			// The rating is sent asynchronously, so the example waits until the server lists one.
			PayTestSupport.waitFor(() -> !cs.ratings.isEmpty());
			System.out.println("  chat server got logout " + cs.logouts + ", rating " + cs.ratings);
			cs.stop();
		}
	}
}
