/*
 * Tests the ad SDK through its static dispatcher against the local AdServer that AdTestSupport
 * starts before each test. Walls must show the fetched ads and post exposure reports, and cleared
 * ads must show nothing. The recommend bar must come and go through FloatWindowService intents. A
 * report that fails while the server is down must be kept in shared preferences and sent again at
 * the next init. Reports arrive asynchronously, so each check first waits for server.reports to
 * grow and then reads entries in arrival order.
 */
package com.lanveria.adsdk;

import static com.lanveria.payment.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.lanveria.boyaaad.admanager.AdDataManagement;
import com.lanveria.boyaaad.admanager.AdWallManager;
import com.lanveria.boyaaad.service.FloatWindowService;
import com.lanveria.boyaaad.util.ResourceUtil;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AdManangerTest extends AdTestSupport {

	/**
	 * Ids are resolved by name through ResourceUtil with the game context rather than through R
	 * constants. The view is searched in the dialog window's decor view.
	 */
	private View find(Dialog dialog, String id) {
		return dialog.getWindow().getDecorView().findViewById(ResourceUtil.getId(game, id));
	}

	@Test
	public void wallsShowTheFetchedAdsAndReportThem() throws Exception {
		// Dispatching the sudoku command answers AD_INIT and leaves the classify wall showing. The
		// grid wall is opened further on through showSudokuDialog.
		assertEquals(AdMananger.AD_INIT, AdMananger.AdManangerDistribution(AdMananger.AD_SHOW_SUDOKU_DIALOG, game, null));
		Dialog classify = ShadowDialog.getLatestDialog();
		assertTrue(classify.isShowing());
		ViewGroup rows = (ViewGroup) find(classify, "ll_lanveria_ad_root");
		assertEquals(2, rows.getChildCount());
		assertEquals("棋牌", ((TextView) rows.getChildAt(0).findViewById(ResourceUtil.getId(game, "tv_classify_name"))).getText());
		// A report is the word "exposure" and a space followed by a JSON array, so substring(9)
		// drops those nine characters (8 letters plus the space) and leaves the array, which must
		// hold six entries.
		waitForReports(1);
		assertTrue(server.reports.get(0).startsWith("exposure "));
		assertEquals(6, new JSONArray(server.reports.get(0).substring(9)).length());

		// showSudokuDialog answers 1 when it shows the grid. The latest dialog must be a new
		// instance, not the classify wall again.
		assertEquals(1, AdMananger.showSudokuDialog(game));
		Dialog sudoku = ShadowDialog.getLatestDialog();
		assertNotSame(classify, sudoku);
		assertEquals(6, ((GridView) find(sudoku, "gv_lanveria_ad_app")).getAdapter().getCount());
		// The grid's own exposure report is the second entry, again six items long.
		waitForReports(2);
		assertEquals(6, new JSONArray(server.reports.get(1).substring(9)).length());
	}

	@Test
	public void clearedAdsShowNothing() {
		// After clearAll each show call answers 0, the same answer showSudokuDialog gives as 1
		// when it shows something.
		AdMananger.clearAll(game);
		assertEquals(0, AdMananger.showSudokuDialog(game));
		assertEquals(0, AdWallManager.getInstance().showPosterDialog(game, true, false));
		assertEquals(0, AdMananger.showInterstitialAdDialog(game, null));
	}

	@Test
	public void recommendBarFloatsUntilRemoved() {
		// Robolectric only records the started service intent, so the test builds
		// FloatWindowService from that intent and drives startCommand itself. Type 1 is the show
		// request.
		AdMananger.AdManangerDistribution(AdMananger.AD_SHOW_BANNER_AD_DIALOG, game, null);
		Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(1, start.getIntExtra("type", 0));
		ServiceController<FloatWindowService> service = Robolectric.buildService(FloatWindowService.class, start).create().startCommand(0, 1);
		assertEquals(1, floatingBars());

		AdMananger.AdManangerDistribution(AdMananger.AD_REMOVE_RECOMMEND_BAR, game, null);
		Intent remove = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(3, remove.getIntExtra("type", 0));
		// The bar is gone right after the dispatch, before any service has been handed the type-3
		// intent.
		assertEquals(0, floatingBars());

		// Shown again, the bar goes when the running service gets the removal.
		AdMananger.AdManangerDistribution(AdMananger.AD_SHOW_BANNER_AD_DIALOG, game, null);
		// The same running service instance receives the new show intent. Start ids 1, 2 and 3
		// follow one another as they would for one service.
		service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
		assertEquals(1, floatingBars());
		// No removal dispatch happens this time: the bar counted above goes only when the stored
		// type-3 intent reaches the running service.
		service.withIntent(remove).startCommand(0, 3);
		assertEquals(0, floatingBars());
	}

	/** The recommend bars added over other apps. */
	private int floatingBars() {
		// Walks every view Robolectric's window manager holds and counts only those whose id is
		// small_window_layout.
		WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
		ShadowWindowManagerImpl shadow = Shadow.extract(wm);
		int bars = 0;
		for (View view : shadow.getViews()) {
			if (view.getId() == ResourceUtil.getId(game, "small_window_layout")) {
				bars++;
			}
		}
		return bars;
	}

	@Test
	public void aFailedReportIsSavedAndSentAtTheNextInit() throws Exception {
		// With the server stopped first, the classify wall's exposure report cannot be delivered.
		server.stop();
		assertEquals(AdMananger.AD_INIT, AdMananger.AdManangerDistribution(AdMananger.AD_SHOW_SUDOKU_DIALOG, game, null));
		// The classify wall's exposure report fails: the server is down.
		waitFor(() -> game.getSharedPreferences("lanveria_ad", 0).contains("saved_reports"));
		server = new AdServer();
		// pointAt must run before init so that Config carries the new server's url.
		pointAt(server);
		// Init sends the saved report. It is the first report the new server gets, and its first
		// entry carries adgroup_id 500.
		AdMananger.init(game, "91", "4.0.9");
		waitForReports(1);
		assertTrue(server.reports.get(0).startsWith("exposure [{\"adgroup_id\":500"));
		assertEquals(6, new JSONArray(server.reports.get(0).substring(9)).length());
	}
}
