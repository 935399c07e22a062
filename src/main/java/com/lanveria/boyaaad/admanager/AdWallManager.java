/*
 * Shows the SDK's ad dialogs (a sudoku wall, a classify list, two web-page variants, a poster and
 * a sector dialog) and starts or stops the floating recommend bar through FloatWindowService. One
 * lazily created instance holds each dialog, so later calls reuse it, and cancelSudokuDialog and
 * setCancelable can reach every dialog already built. Each show method follows the same order:
 * create the dialog if absent, build a fresh view, read cached ad data from AdDataManagement, and
 * return 1 if the dialog is already showing. Otherwise, when data is present, it shows the dialog,
 * reports exposure where it applies, attaches the view and asks AdDataManagement to refresh the
 * cache for the next call. With no data it shows nothing and returns 0; the sudoku method returns
 * the wall state instead.
 */
package com.lanveria.boyaaad.admanager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lanveria.boyaaad.Config;
import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.Entity.ClassifyAdEntity;
import com.lanveria.boyaaad.httpUtil.HttpResult;
import com.lanveria.boyaaad.network.ResponseListener;
import com.lanveria.boyaaad.network.request.RequestConfig;
import com.lanveria.boyaaad.network.request.ServerRequest;
import com.lanveria.boyaaad.service.FloatWindowService;
import com.lanveria.boyaaad.util.JsonParseUtil;
import com.lanveria.boyaaad.util.ResourceUtil;
import com.lanveria.boyaaad.widget.LanveriaPosterDialog;
import com.lanveria.boyaaad.widget.LanveriaSectorDialog;
import com.lanveria.boyaaad.widget.ClassifyView;
import com.lanveria.boyaaad.widget.GoldWebView;
import com.lanveria.boyaaad.widget.MyWindowManager;
import com.lanveria.boyaaad.widget.SudokuView;
import com.lanveria.boyaaad.widget.WebViewAdView;

import java.util.ArrayList;
import java.util.List;

public class AdWallManager {
    private static AdWallManager uniqueInstance = null;
    ClassifyView classifyView;

    Dialog classifydlg;
    Dialog dlg;
    /**
     * Shared by showGoldH5Dialog and showH5Dialog: whichever runs first fixes its cancel flags,
     * and while one is showing the other returns 1 without replacing the content.
     */
    Dialog h5dlg;
    SudokuView sudokuView;
    LanveriaPosterDialog mLanveriaPosterDialog;
    LanveriaSectorDialog mLanveriaSectorDialog;

    private AdWallManager() {
    }

    /**
     * Creates the instance on the first call and hands back the same one afterwards, so the dialog
     * fields are shared by every caller.
     */
    public static AdWallManager getInstance() {
        if (uniqueInstance == null) {
            uniqueInstance = new AdWallManager();
        }
        return uniqueInstance;
    }

    /**
     * Dismisses every dialog created so far and skips any that are still null. The references are
     * kept, so the next show call reuses the same dialog objects.
     */
    public void cancelSudokuDialog() {
        if (dlg != null)
            dlg.dismiss();
        if (classifydlg != null)
            classifydlg.dismiss();
        if (h5dlg != null)
            h5dlg.dismiss();
        if (mLanveriaPosterDialog != null)
            mLanveriaPosterDialog.dismiss();
        if (mLanveriaSectorDialog != null)
            mLanveriaSectorDialog.dismiss();

    }

    /**
     * Unlike stopAdService, this leaves FloatWindowService running and only sends it type 3, then
     * closes the dialogs and removes the small and sidebar windows.
     */
    public void removeRecommendBar(Context context) {
        MyWindowManager.isShow = false;
        Intent service = new Intent(context,
                FloatWindowService.class);
        service.putExtra("type", 3);
        context.startService(service);
        cancelSudokuDialog();
        MyWindowManager.removeSmallWindow(context);
        MyWindowManager.removeSidebarWindow(context);

    }

    /**
     * Reaches only the three plain Dialog fields, so the poster and sector dialogs keep the flags
     * they were created with.
     */
    public void setCancelable(boolean cancelable) {
        if (dlg != null)
            dlg.setCancelable(cancelable);
        if (classifydlg != null)
            classifydlg.setCancelable(cancelable);
        if (h5dlg != null)
            h5dlg.setCancelable(cancelable);

    }

    /**
     * Acts on the view built by the latest showSudokuDialog call and does nothing before the first
     * one.
     */
    public void setSudokuAdDialogBgColor(int rgb) {
        if (sudokuView != null) {
            sudokuView.setSudokuDialogBgColor(rgb);
        }
    }

    public void setSudokuAdDialogBgDrawble(int resid) {
        if (sudokuView != null) {
            sudokuView.setSudokuDialogBgDrawble(resid);
        }
    }

    public int showClassifyDialog(Context context, boolean cancelable,
                                  boolean isfloat) {
        // The cancelable flags take effect only when the dialog is first created; later calls
        // reuse the dialog and ignore their arguments, so changing them afterwards needs
        // setCancelable.
        if (classifydlg == null) {
            classifydlg = new Dialog(context,
                    ResourceUtil.getStyleId(context, "boyaaaAdDialog"));
            classifydlg.setCanceledOnTouchOutside(cancelable);
            classifydlg.setCancelable(cancelable);
        }
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // A new view is built on every call, even when the dialog is already showing; in that case
        // the method returns before setContentView, and this view is never attached.
        classifyView = new ClassifyView(context);
        Window window = classifydlg.getWindow();
        window.setGravity(Gravity.CENTER);
        // TYPE_PHONE makes the dialog a system-level overlay window that can appear outside the
        // host activity, which on Android needs the overlay window permission.
        if (isfloat)
            window.setType(WindowManager.LayoutParams.TYPE_PHONE);
        boolean isDataReady = false;
        List<ClassifyAdEntity> classifyList = AdDataManagement.getInstance()
                .getAppClassifyList();
        final List<AdEntity> total = new ArrayList<AdEntity>();

        // Data counts as ready only for a non-null, non-empty list, so an empty classify list
        // makes the method return 0.
        if (classifyList != null && classifyList.size() > 0) {
            isDataReady = true;
        }
        classifyView.setAdapter();
        if (classifydlg != null && classifydlg.isShowing()) {
            return 1;
        } else if (isDataReady) {
            classifydlg.show();

            // Flattens every category's ads into one list, so a single exposure report covers all
            // ads shown; for example, categories with 3 and 4 ads report 7 entries.
            for (ClassifyAdEntity ent : classifyList) {
                total.addAll(ent.getListAd());
            }
            String json = RequestConfig.getReportData(total);
            AdDataManagement.getInstance().aDshowReport("exposure", json, context,
                    new ResponseListener<HttpResult>() {
                        @Override
                        public void onSuccess(HttpResult e) {

                        }

                        // The cache time is firstServerTime plus pastTime multiplied by 1000 in
                        // long arithmetic. For example, a pastTime of 30 adds 30000 to the base.
                        @Override
                        public void onError(HttpResult e) {
                            // 这里表示请求失败后，将上报的数据缓存，以便下次上报。
                            AdDataManagement.getInstance().saveReportData(total, "exposure",
                                    FloatWindowService.firstServerTime + (FloatWindowService.pastTime * 1000L));
                        }
                    });
            window.setContentView(classifyView);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            classifyView.setDialog(classifydlg);
            // Refreshes the classify cache after showing. The view already on screen uses the list
            // read earlier, and the refreshed data serves the next call.
            AdDataManagement.getInstance().getClassifyData(context);
            return 1;
        } else {

            return 0;
        }

    }

    /**
     * Reshows the sudoku dialog with whatever content it last had, without checking data. It does
     * nothing before showSudokuDialog has created the dialog.
     */
    public void showDerecte() {
        if(dlg!=null){
            dlg.show();
        }

    }

    public int showGoldH5Dialog(final Context context, boolean cancelable, boolean isfloat) {
        if (h5dlg == null) {
            h5dlg = new Dialog(context, ResourceUtil.getStyleId(
                    context, "boyaaaAdDialog"));
            h5dlg.setCanceledOnTouchOutside(cancelable);
            h5dlg.setCancelable(cancelable);
        }
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Final because the network callback below loads data into this view.
        final GoldWebView webViewView = new GoldWebView(context);
        Log.i("AD", Config.serverH5Url);
        Window window = h5dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        if (isfloat)
            window.setType(WindowManager.LayoutParams.TYPE_PHONE);
        Log.i("AD", AdDataManagement.getInstance().getH5GoldValue());
        // Ready means the cached gold value is neither an empty string nor an empty JSON array
        // "[]".
        boolean isDataReady = !AdDataManagement.getInstance().getH5GoldValue()
                .equals("") &&
                !AdDataManagement.getInstance().getH5GoldValue()
                        .equals("[]");

        if (h5dlg != null && h5dlg.isShowing()) {
            return 1;
        } else if (isDataReady) {
            h5dlg.show();
            // The gold view gets its content only here: after a successful response passes
            // checkRequesState, the result is parsed, cached and loaded. A failed or rejected
            // request leaves the shown dialog's view without data.
            ServerRequest.getGoldData(context, new ResponseListener<HttpResult>() {

                @Override
                public void onSuccess(HttpResult e) {
                    String result = new String(e.result);
                    if (JsonParseUtil.checkRequesState(result)) {

                        JsonParseUtil
                                .parseGoldAdData(result);
                        AdDataManagement.getInstance().setH5GoldValue(result);
                        webViewView.setData(Config.serverH5Url,
                                AdDataManagement.getInstance().getH5GoldValue());
                    }

                }

                @Override
                public void onError(HttpResult e) {

                }
            });
            window.setContentView(webViewView);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            webViewView.setDialog(h5dlg);
            return 1;
        } else {

            return 0;
        }

    }

    public int showH5Dialog(Context context, boolean cancelable,
                            boolean isfloat) {
        if (h5dlg == null) {
            h5dlg = new Dialog(context,
                    ResourceUtil.getStyleId(context, "boyaaaAdDialog"));
            h5dlg.setCanceledOnTouchOutside(cancelable);
            h5dlg.setCancelable(cancelable);
        }
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        WebViewAdView webViewView = new WebViewAdView(context);
        Log.i("AD", Config.serverH5Url);
        // Unlike the gold variant, this view is filled at once from the cached value, and the
        // cache is refreshed only after showing.
        webViewView.setData(Config.serverH5Url, AdDataManagement.getInstance().getH5Value());
        Window window = h5dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        if (isfloat)
            window.setType(WindowManager.LayoutParams.TYPE_PHONE);
        Log.i("AD", AdDataManagement.getInstance().getH5Value());
        boolean isDataReady = !AdDataManagement.getInstance().getH5Value()
                .equals("") &&
                !AdDataManagement.getInstance().getH5Value()
                        .equals("[]");

        if (h5dlg != null && h5dlg.isShowing()) {
            return 1;
        } else if (isDataReady) {
            h5dlg.show();
            window.setContentView(webViewView);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            webViewView.setDialog(h5dlg);
            AdDataManagement.getInstance().getH5Data(context);
            return 1;
        } else {

            return 0;
        }

    }

    public int showPosterDialog(final Context ct,
                                boolean bisCanceledOnTouchOutside,
                                boolean bisFloat) {
        if (mLanveriaPosterDialog == null) {
            mLanveriaPosterDialog = new LanveriaPosterDialog(ct, ResourceUtil.getStyleId(
                    ct, "boyaaaAdDialog"));
            mLanveriaPosterDialog.setCanceledOnTouchOutside(bisCanceledOnTouchOutside);
            // The single flag controls both touch-outside and back-key cancelling.
            mLanveriaPosterDialog.setCancelable(bisCanceledOnTouchOutside);

        }
        WindowManager wm = (WindowManager) ct
                .getSystemService(Context.WINDOW_SERVICE);
        Window window = mLanveriaPosterDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        if (bisFloat)
            window.setType(WindowManager.LayoutParams.TYPE_PHONE);
        // Poster and sector dialogs use different animation styles, boyaaaAdDialog2 here and
        // boyaaaAdDialog1 for the sector dialog.
        window.setWindowAnimations(ResourceUtil.getStyleId(ct, "boyaaaAdDialog2"));//动画效果
        boolean isDataReady = false;
        List<AdEntity> classifyList = AdDataManagement.getInstance()
                .getAppPosterList();

        if (classifyList != null && classifyList.size() > 0) {
            isDataReady = true;
        }
        if (mLanveriaPosterDialog != null && mLanveriaPosterDialog.isShowing()) {
            return 1;
        } else if (isDataReady) {
            mLanveriaPosterDialog.show();
            // The adapter is set after show, and the layout switches to full screen, unlike the
            // wrap-content dialogs above.
            mLanveriaPosterDialog.setAdapter(AdDataManagement.getInstance().getAppPosterList());
            window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
            // Refreshes the poster list for the next call. The sector dialog reads and refreshes
            // the same list.
            AdDataManagement.getInstance().getPosterData(ct);
            return 1;
        } else {

            return 0;
        }

    }

    /**
     * Marks the bar as shown and stamps the current time as the last touch before asking the
     * service, with type 1, to display it.
     */
    public void showRecommendBar(Context context) {
        MyWindowManager.isShow = true;
        MyWindowManager.lastTouchFloatViewTime = System.currentTimeMillis();
        Intent service = new Intent(context,
                FloatWindowService.class);
        service.putExtra("type", 1);
        context.startService(service);

    }

    /**
     * Reads the same poster list as showPosterDialog, so either dialog is shown only when poster
     * data is cached.
     */
    public int showSecterDialog(final Context ct, boolean bisCanceledOnTouchOutside, boolean bisFloat) {
        if (mLanveriaSectorDialog == null) {
            mLanveriaSectorDialog = new LanveriaSectorDialog(ct, ResourceUtil.getStyleId(
                    ct, "boyaaaAdDialog"));
            mLanveriaSectorDialog.setCanceledOnTouchOutside(bisCanceledOnTouchOutside);
            mLanveriaSectorDialog.setCancelable(bisCanceledOnTouchOutside);

        }
        WindowManager wm = (WindowManager) ct
                .getSystemService(Context.WINDOW_SERVICE);
        Window window = mLanveriaSectorDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        if (bisFloat)
            window.setType(WindowManager.LayoutParams.TYPE_PHONE);
        window.setWindowAnimations(ResourceUtil.getStyleId(ct, "boyaaaAdDialog1"));//动画效果
        boolean isDataReady = false;
        List<AdEntity> classifyList = AdDataManagement.getInstance()
                .getAppPosterList();

        if (classifyList != null && classifyList.size() > 0) {
            isDataReady = true;
        }
        if (mLanveriaSectorDialog != null && mLanveriaSectorDialog.isShowing()) {
            return 1;
        } else if (isDataReady) {
            mLanveriaSectorDialog.show();
            // A failing adapter is caught and printed. The dialog stays shown and the method still
            // returns 1.
            try {
                mLanveriaSectorDialog.setAdapter(AdDataManagement.getInstance().getAppPosterList());
            } catch (Exception e) {
                e.printStackTrace();
            }

            window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
            AdDataManagement.getInstance().getPosterData(ct);
            return 1;
        } else {

            return 0;
        }
    }

    /**
     * The return value is the wall state from AdDataManagement, or 1 if the dialog is already
     * showing. Only a state of 1 shows the dialog, and any other value is returned unchanged.
     */
    public int showSudokuDialog(final Context context, boolean cancelable,
                                boolean isfloat) {
        if (dlg == null) {
            dlg = new Dialog(context,
                    ResourceUtil.getStyleId(context, "boyaaaAdDialog"));
            dlg.setCanceledOnTouchOutside(cancelable);
            dlg.setCancelable(cancelable);
        }
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        sudokuView = new SudokuView(context);
        List<AdEntity> datalist = new ArrayList<AdEntity>();
        // The wall list is handed to the new view before the showing check, so it reflects the
        // cache at call time.
        sudokuView.setWallList(AdDataManagement.getInstance().getAppWallList());
        Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        if (isfloat)
            window.setType(WindowManager.LayoutParams.TYPE_PHONE);
        int state = AdDataManagement.getInstance().getAppWallState();
        if (dlg != null && dlg.isShowing()) {
            return 1;
        } else if (state == 1) {
            dlg.show();
            String json = RequestConfig.getReportData(AdDataManagement.getInstance().getAppWallList());
            AdDataManagement.getInstance().aDshowReport("exposure", json, context,
                    new ResponseListener<HttpResult>() {
                        @Override
                        public void onSuccess(HttpResult e) {

                        }

                        @Override
                        public void onError(HttpResult e) {
                            // 这里表示请求失败后，将上报的数据缓存，以便下次上报。
                            AdDataManagement.getInstance().saveReportData(AdDataManagement.getInstance().getAppWallList(), "exposure",
                                    FloatWindowService.firstServerTime + (FloatWindowService.pastTime * 1000L));
                        }
                    });
            window.setContentView(sudokuView);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            sudokuView.setDialog(dlg);
            String[] adpositions = {"1"};
            // Requests a cache refresh for ad position "1"; the interstitial manager uses "2".
            AdDataManagement.getInstance().getAllAdCacheData(adpositions, context);

            return state;
        } else {
            return state;
        }
    }

    /**
     * Stops FloatWindowService outright, whereas removeRecommendBar only sends it a message, then
     * closes the dialogs and floating windows in the same order.
     */
    public void stopAdService(Context context) {
        MyWindowManager.isShow = false;

        Intent service = new Intent(context,
                FloatWindowService.class);


        context.stopService(service);
        cancelSudokuDialog();


        MyWindowManager.removeSmallWindow(context);
        MyWindowManager.removeSidebarWindow(context);
    }

}
