package com.lanveria.adsdk;

import static com.lanveria.payment.PayTestSupport.waitFor;

import com.lanveria.boyaaad.Config;
import com.lanveria.boyaaad.admanager.AdDataManagement;
import com.lanveria.boyaaad.admanager.AdWallManager;
import com.lanveria.chinesechess.platform91.Game;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import adserver.AdServer;

/** The running game with its ads fetched from the ad server stand-in. */
public abstract class AdTestSupport {
	protected AdServer server;
	protected Game game;

	@Before
	public void startGameWithAds() throws Exception {
		server = new AdServer();
		pointAt(server);
		game = Robolectric.buildActivity(Game.class).setup().get();
		// The ads of an earlier test in this process go first.
		AdMananger.clearAll(game);
		AdMananger.init(game, "91", "4.0.9");
		waitFor(() -> AdDataManagement.getInstance().getAppWallState() == 1
				&& AdDataManagement.getInstance().getAppInterstitialState() == 1
				&& !AdDataManagement.getInstance().getAppClassifyList().isEmpty()
				&& !AdDataManagement.getInstance().getH5GoldValue().isEmpty()
				&& !AdDataManagement.getInstance().getAppPosterList().isEmpty());
	}

	@After
	public void closeWallsAndStopServer() {
		AdWallManager.getInstance().cancelSudokuDialog();
		AdMananger.interstitialAdManager.cancelInterstitialAdDialog();
		server.stop();
	}

	/** What ad.host does for a run: Config is read once per process, so a test sets it. */
	protected static void pointAt(AdServer server) {
		Config.serverUrl = server.url();
		Config.serverH5Url = server.url() + "h5/index.html";
	}


	protected void waitForReports(int count) throws InterruptedException {
		waitFor(() -> server.reports.size() >= count);
	}
}
