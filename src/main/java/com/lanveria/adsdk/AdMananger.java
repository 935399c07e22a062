/*
 * Static entry point to an ad SDK: init passes the app credentials and channel to
 * AdDataManagement, and the show and remove methods forward to AdWallManager,
 * InterstitialAdManager, BannerAdManager and MyWindowManager. AdManangerDistribution maps the
 * integer status constants onto those calls and returns the forwarded result, AD_INIT for the
 * recommend-bar cases, or 0 for any other status. The interstitial and banner managers are public
 * static fields that each show call replaces, so they hold the manager of the most recent dialog.
 */
package com.lanveria.adsdk;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.lanveria.boyaaad.admanager.AdDataManagement;
import com.lanveria.boyaaad.admanager.AdWallManager;
import com.lanveria.boyaaad.admanager.BannerAdManager;
import com.lanveria.boyaaad.admanager.InterstitialAdManager;
import com.lanveria.boyaaad.widget.BannerAdView;
import com.lanveria.boyaaad.widget.InterstitialView;
import com.lanveria.boyaaad.widget.MyWindowManager;

public class AdMananger 
{
	public static final int AD_INIT = 1;	
	
	/**
	 * Consecutive codes from 2 to 7; AD_INIT, AD_SHOW_INTERSTITIAL_DIALOG and
	 * AD_SHOW_BANNER_DIALOG have no case in AdManangerDistribution, so passing any of them yields
	 * 0.
	 */
	public static final int AD_SHOW_SUDOKU_DIALOG = AD_INIT + 1;
	public static final int AD_CANCEL = AD_SHOW_SUDOKU_DIALOG + 1;
	public static final int AD_SHOW_INTERSTITIAL_DIALOG = AD_CANCEL + 1;
	public static final int AD_SHOW_BANNER_DIALOG = AD_SHOW_INTERSTITIAL_DIALOG + 1;
	public static final int AD_SHOW_BANNER_AD_DIALOG = AD_SHOW_BANNER_DIALOG + 1;
	public static final int AD_REMOVE_RECOMMEND_BAR = AD_SHOW_BANNER_AD_DIALOG + 1;
	
	public static InterstitialAdManager interstitialAdManager = new InterstitialAdManager();
	public static BannerAdManager bannerAdManager = new BannerAdManager();
	public static int AdManangerDistribution(int status, Activity activity, InterstitialView.OnInterstitialListener listener){
		switch (status) {
		case AD_SHOW_SUDOKU_DIALOG:
			return showClassifyDialog(activity);
		// AD_CANCEL shows the interstitial dialog and returns that dialog's result.
		case AD_CANCEL:
			return showInterstitialAdDialog(activity, listener);
			
		case AD_SHOW_BANNER_AD_DIALOG:
			showRecommendBar(activity);
			break;
			
		case AD_REMOVE_RECOMMEND_BAR:
			removeRecommendBar(activity);
			break;

		default:
			return 0;
		}
		return AD_INIT;
	}


	private static final String appid = "YOUR_APP_ID";
	private static final String appSec = "YOUR_APP_SECRET";
	/**
	 * Set by init and stays empty until init runs.
	 */
	private static String channelname = "";
	
	public static void init(Context context, String channelName, String APPVersion){
		channelname = channelName;
		AdDataManagement.getInstance().init(context,appid,appSec,channelName,APPVersion);
	}
	
	public static void clearAll(Context context){
		AdDataManagement.getInstance().clearAll(context);
	}
	
	public static int showSudokuDialog(Context context) {
		return AdWallManager.getInstance().showSudokuDialog(context,
				true, false);
	}

	public static int showClassifyDialog(Context context) {
		return AdWallManager.getInstance().showClassifyDialog(
				context, true, false);
	}
	
	
	public static int showInterstitialAdDialog(Activity activity,
			InterstitialView.OnInterstitialListener listener) {
		// A fresh manager per call replaces the shared field, and cancelable is set only after the
		// show call.
		interstitialAdManager = new InterstitialAdManager();
		int result = interstitialAdManager.showInterstitialAdDialog(activity, listener, -1, -1);
		interstitialAdManager.setCancelble(true);
		return result;
	}
	
	public static int showBannerAdDialog(Activity activity,
			BannerAdView.OnBannerListener listener) {
		bannerAdManager = new BannerAdManager();
		int result = bannerAdManager.showBannerAdDialog(activity, listener, -1, -1);
		bannerAdManager.setCancelble(true);
		return result;
	}
	
	public static void showRecommendBar(Context context){
		int height = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getHeight();
		// Places the recommend bar at two fifths of the screen height, e.g. a height of 1920 px
		// gives 768, before AdWallManager shows it.
		MyWindowManager.setPosition(true, height * 2 / 5);
		AdWallManager.getInstance().showRecommendBar(context);
	}
	
	public static void removeRecommendBar(Context context) {
		AdWallManager.getInstance().removeRecommendBar(context);
	}
	
}
