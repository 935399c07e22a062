/*
 * Shows the single cached interstitial ad in a dialog that this object keeps and reuses, in two
 * layouts: one with two bottom buttons labelled by the given ids, one with the bottom button
 * hidden. Both show methods read the cached ad and the interstitial state from AdDataManagement
 * and return 1 if the dialog is already showing. Otherwise they show it only when the state is 1,
 * report an exposure for that one ad and request fresh cache data for position "2". setFloat must
 * come before the single-listener show for the dialog to become an overlay window.
 */
package com.lanveria.boyaaad.admanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.httpUtil.HttpResult;
import com.lanveria.boyaaad.network.ResponseListener;
import com.lanveria.boyaaad.network.request.RequestConfig;
import com.lanveria.boyaaad.service.FloatWindowService;
import com.lanveria.boyaaad.util.ResourceUtil;
import com.lanveria.boyaaad.widget.InterstitialView;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a singleton: each instance keeps its own dialog and view, so callers must reuse one object
 * for cancel and setter calls to reach the shown dialog.
 */
public class InterstitialAdManager {

    InterstitialView interstitialView;

    Dialog dlg;
    /**
     * Read only by the Context overload; the Activity overload never sets the overlay window type.
     */
    private boolean isMFloat = false;

    public void cancelInterstitialAdDialog() {
        if (dlg != null)
            dlg.dismiss();

    }

    /**
     * Sets both flags together. The dialog is created non-cancelable in both ways, so this is the
     * only way to make it cancelable.
     */
    public void setCancelble(boolean isCancelble) {
        if (dlg != null) {
            dlg.setCancelable(isCancelble);
            dlg.setCanceledOnTouchOutside(isCancelble);
        }

    }

    public void setFloat(boolean isFloat) {
        isMFloat = isFloat;
    }

    /**
     * Acts on the view from the latest show call, including one built while the dialog was already
     * showing and never attached.
     */
    public void setInterstitialAdDialogBgColor(int rgb) {
        if (interstitialView != null) {
            interstitialView.setDialogBgColor(rgb);
        }
    }

    public void setInterstitialAdDialogBgDrawble(int resId) {
        if (interstitialView != null) {
            interstitialView.setDialogBgDrawble(resId);
        }
    }

    /**
     * Returns 1 when the dialog is already showing, and otherwise returns the interstitial state
     * as it is. Any state other than 1 leaves the dialog hidden.
     */
    public int showInterstitialAdDialog(Activity activity, InterstitialView.OnInterstitialListener listener, int upbtn, int downbtn) {
        if (dlg == null) {
            dlg = new Dialog(activity,
                    ResourceUtil.getStyleId(activity, "boyaaaAdDialog"));
            dlg.setCanceledOnTouchOutside(false);
            dlg.setCancelable(false);

        }

        interstitialView = new InterstitialView(activity, 1);
        interstitialView.setOnInterstitialListener(listener);
        interstitialView.setAdEntity(AdDataManagement.getInstance().getmCacheAD());
        interstitialView.hideBottomButton(false);
        interstitialView.setButtonText(upbtn, downbtn);
        Window window = dlg.getWindow();
        interstitialView.setmDialog(dlg);
        window.setGravity(Gravity.CENTER);
        int state = AdDataManagement.getInstance().getAppInterstitialState();

        if (dlg != null && dlg.isShowing()) {
            return 1;
        } else if (state == 1) {
            dlg.show();
            // A one-element list, so the exposure report and the cached retry both carry only the
            // ad that was displayed.
            List<AdEntity> list = new ArrayList<AdEntity>();
            list.clear();
            list.add(AdDataManagement.getInstance().getmCacheAD());

            String json = RequestConfig.getReportData(list);
            AdDataManagement.getInstance().aDshowReport("exposure", json, activity,
                    new ResponseListener<HttpResult>() {
                        @Override
                        public void onSuccess(HttpResult e) {

                        }

                        @Override
                        public void onError(HttpResult e) {
                            // 这里表示请求失败后，将上报的数据缓存，以便下次上报。
                            AdDataManagement.getInstance().saveReportData(list, "exposure",
                                    FloatWindowService.firstServerTime + (FloatWindowService.pastTime * 1000L));
                        }
                    });
            window.setContentView(interstitialView);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            String[] adpositon = {"2"};
            AdDataManagement.getInstance().getAllAdCacheData(adpositon, activity);
        }
        return state;

    }
    /**
     * Unlike the Activity overload, this normalises the result: 1 when the dialog is already
     * showing or was just shown, and 0 for any other state.
     */
    public int showInterstitialAdDialog(Context ct, InterstitialView.OnInterstitiaSinglelListener listener) {
        int state = 0;
        if (dlg == null) {
            dlg = new Dialog(ct,
                    ResourceUtil.getStyleId(ct, "boyaaaAdDialog"));
            dlg.setCanceledOnTouchOutside(false);
            dlg.setCancelable(false);

        }

        interstitialView = new InterstitialView(ct, 0);
        interstitialView.setOnInterstitiaSinglelListener(listener);
        interstitialView.setAdEntity(AdDataManagement.getInstance().getmCacheAD());
        interstitialView.hideBottomButton(true);
        Window window = dlg.getWindow();
        // Takes effect only if setFloat(true) was called earlier on this same object.
        if (isMFloat) {
            window.setType(WindowManager.LayoutParams.TYPE_PHONE);
        }
        window.setGravity(Gravity.CENTER);
        state = AdDataManagement.getInstance().getAppInterstitialState();
        interstitialView.setmDialog(dlg);
        if (dlg != null && dlg.isShowing()) {
            return 1;
        } else if (state == 1) {
            dlg.show();
            List<AdEntity> list = new ArrayList<AdEntity>();
            list.clear();
            list.add(AdDataManagement.getInstance().getmCacheAD());

            String json = RequestConfig.getReportData(list);
            AdDataManagement.getInstance().aDshowReport("exposure", json, ct,
                    new ResponseListener<HttpResult>() {
                        @Override
                        public void onSuccess(HttpResult e) {

                        }

                        @Override
                        public void onError(HttpResult e) {
                            // 这里表示请求失败后，将上报的数据缓存，以便下次上报。
                            AdDataManagement.getInstance().saveReportData(list, "exposure",
                                    FloatWindowService.firstServerTime + (FloatWindowService.pastTime * 1000L));
                        }
                    });
            window.setContentView(interstitialView);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            String[] adpositon = {"2"};
            AdDataManagement.getInstance().getAllAdCacheData(adpositon, ct);
            state = 1;
        } else {
            state = 0;
        }
        return state;
    }


}
