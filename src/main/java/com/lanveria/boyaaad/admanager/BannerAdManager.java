/*
 * Shows the stored banner ad in a single reusable dialog and reports one exposure each time a new
 * dialog appears. A failed report is saved with the estimated server time, so that
 * AdDataManagement sends it again at its next init.
 */
package com.lanveria.boyaaad.admanager;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.httpUtil.HttpResult;
import com.lanveria.boyaaad.network.ResponseListener;
import com.lanveria.boyaaad.network.request.RequestConfig;
import com.lanveria.boyaaad.service.FloatWindowService;
import com.lanveria.boyaaad.util.ResourceUtil;
import com.lanveria.boyaaad.widget.BannerAdView;

import java.util.Collections;
import java.util.List;

/**
 * The banner ad dialog, as InterstitialAdManager's: shown when a banner ad is there, with its
 * exposure reported (or saved when the report fails).
 */
public class BannerAdManager {
	/**
	 * The last dialog created; it lets a call made while it is showing return 1 without stacking a
	 * second dialog.
	 */
	private Dialog dlg;

	/**
	 * Affects only a dialog that already exists; before the first show it does nothing.
	 */
	public void setCancelble(boolean cancelable) {
		if (dlg != null) {
			dlg.setCancelable(cancelable);
			dlg.setCanceledOnTouchOutside(cancelable);
		}
	}

	/** 1 when shown (or showing), 0 when there is no banner ad; upbtn and downbtn are unused (-1). */
	public int showBannerAdDialog(Activity activity, BannerAdView.OnBannerListener listener, int upbtn, int downbtn) {
		final AdEntity ad = AdDataManagement.getInstance().getmBannerAD();
		// Checked before the ad, so an open dialog yields 1 even if the banner ad has since been
		// cleared.
		if (dlg != null && dlg.isShowing()) {
			return 1;
		}
		if (ad == null) {
			return 0;
		}
		dlg = new Dialog(activity, ResourceUtil.getStyleId(activity, "boyaaaAdDialog"));
		BannerAdView view = new BannerAdView(activity);
		view.setOnBannerListener(listener);
		view.setAdEntity(ad);
		view.setDialog(dlg);
		dlg.show();
		dlg.getWindow().setGravity(Gravity.CENTER);
		dlg.getWindow().setContentView(view);
		dlg.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		final List<AdEntity> shown = Collections.singletonList(ad);
		// A report goes out only when a new dialog is created, not for the early return of 1.
		AdDataManagement.getInstance().aDshowReport("exposure", RequestConfig.getReportData(shown), activity,
				new ResponseListener<HttpResult>() {
					@Override
					public void onSuccess(HttpResult result) {
					}

					@Override
					public void onError(HttpResult result) {
						// Server time in ms: firstServerTime 1,000,000 and pastTime 5 give
						// 1,005,000.
						AdDataManagement.getInstance().saveReportData(shown, "exposure",
								FloatWindowService.firstServerTime + FloatWindowService.pastTime * 1000L);
					}
				});
		return 1;
	}
}
