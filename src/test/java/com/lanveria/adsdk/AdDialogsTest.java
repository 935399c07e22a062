/*
 * Robolectric tests of the ad walls' dialogs, using the game activity and ad server that
 * AdTestSupport provides. Each test opens a wall through AdMananger or AdWallManager, finds its
 * views by resource name and taps them. It then checks listener calls in order, started intents,
 * downloads, WebView loads, toasts and the reports the server receives. Server reports arrive
 * asynchronously, so they are awaited with waitFor.
 */
package com.lanveria.adsdk;

import static com.lanveria.payment.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanveria.boyaaad.Config;
import com.lanveria.boyaaad.admanager.AdDataManagement;
import com.lanveria.boyaaad.admanager.AdWallManager;
import com.lanveria.boyaaad.broadcast.DownloadCompleteBroadcastReceiver;
import com.lanveria.boyaaad.util.ResourceUtil;
import com.lanveria.boyaaad.widget.BannerAdView;
import com.lanveria.boyaaad.widget.InterstitialView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdDialogsTest extends AdTestSupport {
	/**
	 * JUnit makes a new instance for each test, so this list starts empty in each.
	 */
	private final List<String> calls = new ArrayList<>();

	/**
	 * Ids are resolved by name at runtime through ResourceUtil, then searched in the dialog's
	 * decor view.
	 */
	private View find(Dialog dialog, String id) {
		return dialog.getWindow().getDecorView().findViewById(ResourceUtil.getId(game, id));
	}

	/** The text of the ad walls' latest toast. */
	private String toastText() {
		// Throws if no toast has been shown yet.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(ResourceUtil.getId(game, "lanveria_ad_toast_tv_text")))
				.getText().toString();
	}

	@Test
	public void interstitialButtonsAndTheDownloadItsAdAsksFor() throws Exception {
		int shown = AdMananger.AdManangerDistribution(AdMananger.AD_CANCEL, game, new InterstitialView.OnInterstitialListener() {
			public void onSureListener() {
				calls.add("sure");
			}

			public void onCancelListener() {
				calls.add("cancel");
			}
		});
		// Showing the interstitial for AD_CANCEL returns AD_INIT.
		assertEquals(AdMananger.AD_INIT, shown);
		Dialog dialog = ShadowDialog.getLatestDialog();
		find(dialog, "btn_interstitial_close").performClick();
		find(dialog, "btn_interstitial_exit").performClick();
		// Close reports cancel and exit reports sure, in tap order.
		assertEquals(Arrays.asList("cancel", "sure"), calls);

		// Ad 200 downloads here (report mode imei): a download and a click report.
		find(dialog, "image_interstitial_ad").performClick();
		DownloadManager downloads = (DownloadManager) game.getSystemService(Context.DOWNLOAD_SERVICE);
		// Takes the first recorded download id; exactly one download is expected.
		long id = DownloadCompleteBroadcastReceiver.downLoadHashMap.keySet().iterator().next();
		assertEquals(server.url() + "apk/200.apk", shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
		waitFor(() -> server.reports.stream().anyMatch(r -> r.startsWith("click [{\"adgroup_id\":200")));
		// A second tap on the same ad starts no further download and sends no further click
		// report.
		find(dialog, "image_interstitial_ad").performClick();
		assertEquals(1, shadowOf(downloads).getRequestCount());
		assertEquals(1, server.reports.stream().filter(r -> r.startsWith("click")).count());

		// The download ends: the app is offered for install; once installed, a tap starts it.
		game.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
		// Idling delivers the broadcast to the registered receiver.
		shadowOf(Looper.getMainLooper()).idle();
		// The install intent is started through the application context, so it is read from the
		// application's shadow.
		Intent install = shadowOf(game.getApplication()).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		ComponentName app = new ComponentName("com.example.ad200", "com.example.ad200.Main");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		// Registering an activity with a MAIN/LAUNCHER filter makes the package manager see
		// com.example.ad200 as installed and launchable.
		shadowOf(game.getPackageManager()).addActivityIfNotPresent(app);
		shadowOf(game.getPackageManager()).addIntentFilterForActivity(app, launcher);
		find(dialog, "image_interstitial_ad").performClick();
		// With the app present, the same tap launches it instead of downloading it again.
		assertEquals(app, shadowOf(game.getApplication()).getNextStartedActivity().getComponent());
	}

	@Test
	public void aPageAdOpensThroughItsClickReport() {
		AdMananger.showSudokuDialog(game);
		ViewGroup grid = (ViewGroup) find(ShadowDialog.getLatestDialog(), "gv_lanveria_ad_app");
		// GridView creates no children without a layout pass; populateItems creates them so they
		// can be clicked.
		shadowOf((android.widget.GridView) grid).populateItems();
		// The second ad (101) opens a page.
		grid.getChildAt(1).performClick();
		Intent page = shadowOf(game.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		// The page opens through the server's report endpoint, with the ad in its data parameter.
		assertTrue(page.getDataString().startsWith(server.url() + "report?"));
		assertTrue(page.getData().getQueryParameter("data").contains("\"adgroup_id\":101"));
	}

	@Test
	public void bannerPosterAndSectorWalls() {
		assertEquals(1, AdMananger.showBannerAdDialog(game, new BannerAdView.OnBannerListener() {
			public void onSureListener() {
				calls.add("sure");
			}

			public void onCancelListener() {
				calls.add("cancel");
			}
		}));
		find(ShadowDialog.getLatestDialog(), "btn_ad_banner_continue").performClick();
		find(ShadowDialog.getLatestDialog(), "btn_ad_banner_exit").performClick();
		assertEquals(Arrays.asList("cancel", "sure"), calls);

		assertEquals(1, AdWallManager.getInstance().showPosterDialog(game, true, false));
		Dialog poster = ShadowDialog.getLatestDialog();
		assertEquals("1/3 推荐400", ((TextView) find(poster, "dots_poster")).getText().toString());
		find(poster, "lanveria_ad_poster_left").performClick();
		// Going left from the first of three posters wraps round to the third.
		assertEquals("3/3 推荐402", ((TextView) find(poster, "dots_poster")).getText().toString());

		assertEquals(1, AdWallManager.getInstance().showSecterDialog(game, true, false));
		// The sector wall lays out three menu children.
		assertEquals(3, ((ViewGroup) find(ShadowDialog.getLatestDialog(), "lanveria_ad_menulayout")).getChildCount());
	}

	@Test
	public void h5WallsAndTheGoldClaims() throws Exception {
		assertEquals(1, AdWallManager.getInstance().showH5Dialog(game, true, false));
		WebView h5 = (WebView) find(ShadowDialog.getLatestDialog(), "lanveria_ad_wb");
		assertEquals(Config.serverH5Url, shadowOf(h5).getLastLoadedUrl());
		// The loaded page is given the H5 wall's ads.
		shadowOf(h5).getWebViewClient().onPageFinished(h5, Config.serverH5Url);
		assertTrue(shadowOf(h5).getLastLoadedUrl().startsWith("javascript:ad.show('"));
		assertTrue(shadowOf(h5).getLastLoadedUrl().contains("\"adgroup_id\":700"));
		AdWallManager.getInstance().cancelSudokuDialog();

		List<String> golds = new ArrayList<>();
		// Records each claim result as its code and ad id.
		AdDataManagement.getInstance().setmGoldListener((code, id) -> golds.add(code + " " + id));
		assertEquals(1, AdWallManager.getInstance().showGoldH5Dialog(game, true, false));
		Dialog gold = ShadowDialog.getLatestDialog();
		WebView page = (WebView) find(gold, "lanveria_ad_goldwb");
		// The gold page loads asynchronously.
		waitFor(() -> Config.serverH5Url.equals(shadowOf(page).getLastLoadedUrl()));

		// Gold given: the game is told and the wall closes; refused claims are told in a toast.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://getdata?&adgroup_id=801&type=3");
		waitFor(() -> golds.size() == 1);
		assertEquals("1 801", golds.get(0));
		assertFalse(gold.isShowing());
		// A second claim for 801 still reaches the listener, and the lanveria_ad_get_faile text is
		// toasted.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://getdata?&adgroup_id=801&type=3");
		waitFor(() -> golds.size() == 2);
		assertEquals(game.getString(ResourceUtil.getStringId(game, "lanveria_ad_get_faile")), toastText());
		// An unknown ad id, 999, gets the lanveria_ad_get_server_faile toast.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://getdata?&adgroup_id=999&type=3");
		waitFor(() -> golds.size() == 3);
		assertEquals(game.getString(ResourceUtil.getStringId(game, "lanveria_ad_get_server_faile")), toastText());

		// The page reports the ads it showed.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://reportdata?data=[{\"adgroup_id\":802}]");
		// A reportdata URL is passed on to the server as an exposure report.
		waitFor(() -> server.reports.stream().anyMatch(r -> r.startsWith("exposure [{\"adgroup_id\":802")));
	}
}
