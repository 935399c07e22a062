package com.lanveria.boyaaad.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.admanager.AdDataManagement;
import com.lanveria.boyaaad.admanager.AdWallManager;
import com.lanveria.boyaaad.broadcast.DownloadCompleteBroadcastReceiver;
import com.lanveria.boyaaad.httpUtil.HttpResult;
import com.lanveria.boyaaad.network.ResponseListener;
import com.lanveria.boyaaad.network.request.RequestConfig;
import com.lanveria.boyaaad.network.request.ServerRequest;
import com.lanveria.boyaaad.service.FloatWindowService;
import com.lanveria.boyaaad.util.DownAppUtil;
import com.lanveria.boyaaad.util.JsonParseUtil;
import com.lanveria.boyaaad.util.PackageUtil;
import com.lanveria.boyaaad.util.ResourceUtil;
import com.lanveria.boyaaad.util.ScreenAdapterUtil;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 通过H5点击获取金币窗口
 */
public class GoldWebView extends LinearLayout {

    /**
     * Sized in initView; its layout params are kept in pView and later reported to the page.
     */
    private CusWebView webview;
    /**
     * Bound to the looper of the thread that builds this view, so updateUi can hand UI changes
     * from network callbacks back to that thread.
     */
    private Handler handler = new Handler();
    private Context mContext;
    private View mRootView;
    private ImageView mCloseBtn;
    private FrameLayout mFrameLayout;
    /**
     * Broadcast action DownReceiver listens for; the intent carries downId, filesize and
     * filedownlingsize extras.
     */
    private static final String ACTION = "com.report.download";
    /**
     * Host dialog set by setDialog; the close button cancels it and the install branch dismisses
     * it before launching the installer.
     */
    Dialog mDlg;
    /**
     * Web view layout params, resized in initView and sent to the page as width and height in
     * onPageFinished.
     */
    LinearLayout.LayoutParams pView;
    /**
     * Hidden when the page finishes or a gold result arrives, shown again while a gold claim is in
     * flight.
     */
    ProgressBar bar;
    /**
     * Registered in initView, then unregistered and set to null when the dialog is dismissed.
     */
    DownReceiver myReceiver;
    /**
     * Loading container whose background is cleared to transparent once the page has finished.
     */
    LinearLayout linearLayout;
    boolean firstDown = true;
    /**
     * Ad group ids whose click report the server confirmed; a present entry stops further click
     * reports for that id while this view lives.
     */
    private HashMap<Integer, Boolean> isDownMap = new HashMap<Integer, Boolean>();
    //获得文件夹下所有文件

    File[] filelist = new File[0];
    //所有h5按钮
    public static HashMap<Integer, String> h5Map = new HashMap<Integer, String>();

    /**
     * The layout is inflated with this view as its parent, and initView must run before initEvent
     * because initEvent uses mCloseBtn.
     */
    public GoldWebView(Context context) {
        super(context);
        mContext = context;
        mRootView = LayoutInflater.from(mContext).inflate(ResourceUtil.getLayoutId(mContext, "lanveria_ad_goldh5_main"), this);
        initView();
        initEvent();
    }

    public void getData() {

    }

    public void initEvent() {

        // Does nothing until setDialog has supplied mDlg; cancelling the dialog also dismisses it,
        // which fires the unregister listener.
        mCloseBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mDlg != null) {
                    mDlg.cancel();
                }
            }
        });

    }

    /**
     * Any exception is printed and swallowed, so a view lookup that fails leaves the fields after
     * it null.
     */
    @SuppressLint("NewApi")
    public void initView() {
        try {
            myReceiver = new DownReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION);
            // Registered once per construction; the matching unregister is in the dismiss listener
            // installed by setDialog.
            mContext.registerReceiver(myReceiver, filter);
            webview = (CusWebView) mRootView.findViewById(ResourceUtil.getId(mContext, "lanveria_ad_goldwb"));
            // 关闭按钮
            mCloseBtn = (ImageView) mRootView.findViewById(ResourceUtil.getId(mContext, "lanveria_ad_goldh5_btn_close"));
            // 布局
            mFrameLayout = (FrameLayout) mRootView.findViewById(ResourceUtil.getId(mContext, "lanveria_ad_goldh5_fl_root"));
            linearLayout = (LinearLayout) mRootView.findViewById(ResourceUtil.getId(mContext, "lanveria_ad_ll_goldwebview_loading"));
            bar = (ProgressBar) mRootView.findViewById(ResourceUtil.getId(mContext, "lanveria_ad_pb_h5gold"));
            // The frame's params are edited in place and only take effect when set back on the
            // view below.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFrameLayout.getLayoutParams();
            pView = (LinearLayout.LayoutParams) webview.getLayoutParams();
            DisplayMetrics dm = new DisplayMetrics();
            // The empty DisplayMetrics is replaced by the resources' metrics, which
            // ScreenAdapterUtil is initialised from.
            dm = getResources().getDisplayMetrics();
            //初始化屏幕尺寸工具类
            ScreenAdapterUtil.init(dm);
            // Both branches keep the frame at 1.5:1 and shrink the web view by fixed divisors;
            // e.g. heightPixels 1080 gives frame 918x1377 and web view 685x1075, while the else
            // branch with widthPixels 720 gives frame 468x702 and web view 349x548.
            if (ScreenAdapterUtil.isScreenChange(mContext)) {
                lp.height = (int) (dm.heightPixels * 0.85);
                lp.width = (int) (lp.height * 1.5);

                pView.height = (int) (lp.height / 1.34);
                pView.width = (int) (lp.width / 1.28);
            } else {
                lp.height = (int) (dm.widthPixels * 0.65);
                lp.width = (int) (lp.height * 1.5);
                pView.height = (int) (lp.height / 1.34);
                pView.width = (int) (lp.width / 1.28);

            }

            // Reassigning the params is what makes the new sizes apply to the layout.
            mFrameLayout.setLayoutParams(lp);
            webview.setLayoutParams(pView);
            WebSettings ws = webview.getSettings();
            // JavaScript is needed because the native side calls ad.show and ad.changeProgressBar
            // through javascript: URLs.
            ws.setJavaScriptEnabled(true);
            ws.setSaveFormData(false);
            ws.setSavePassword(false);
            ws.setSupportZoom(false);
            webview.setWebViewClient(new MyWebViewClient());
            webview.setWebChromeClient(new WebChromeClient());
            // Colour 0 is fully transparent, so the frame behind shows through the page.
            webview.setBackgroundColor(0);
            // 隐藏webView的滚动条
            webview.setHorizontalScrollBarEnabled(false);//水平滚动条
            webview.setVerticalScrollBarEnabled(false); //垂直滚动条

            // Returning true consumes the long press, so the web view's default long-press
            // handling never runs.
            webview.setOnLongClickListener(new View.OnLongClickListener() {

                public boolean onLongClick(View v) {
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //h5链接，下载列表和已安装列表

    private String h5ListValue;
    String downList = "";
    String installAppList = "";

    /**
     * The download and installed lists must be ready before the page loads, because onPageFinished
     * reads downList and installAppList. For example, with foo.apk and bar.apk in Download_Ad and
     * an entity named bar in downLoadHashMap, downList becomes ["foo"]. The name is cut at the
     * first ".apk", so game.apk.tmp is listed as game.
     */
    public void setData(final String url, final String h5ListValue) {
        this.h5ListValue = h5ListValue;

        File filepath = Environment.getExternalStoragePublicDirectory("/Download_Ad");
        String path = filepath.getAbsolutePath();
        File file = new File(path);
        //装下载文件
        if (file != null && file.isDirectory()) {
            // If the folder is missing or not a directory, filelist keeps its previous value,
            // which starts as an empty array.
            filelist = file.listFiles();
        }
        JSONArray downjson = new JSONArray();
        for (int i = 0; i < filelist.length; i++) {
            String fileName = filelist[i].getName();
            if (fileName.contains(".apk")) {
                int apkIndex = fileName.indexOf(".apk");
                fileName = fileName.substring(0, apkIndex);
                boolean isExistsDownList = false;
                // Files whose name matches an entity still in downLoadHashMap are left out of the
                // list.
                for (Map.Entry<Long, AdEntity> entry : DownloadCompleteBroadcastReceiver.downLoadHashMap.entrySet()) {
                    if (entry.getValue().getName().equals(fileName)) {
                        isExistsDownList = true;
                    }
                }
                if (!isExistsDownList) {
                    downjson.put(fileName);
                }

            }
        }
        downList = downjson.toString();


        JSONArray installjson = new JSONArray();
        // Every installed package name goes into installAppList as a JSON array string.
        List<String> vApkName = PackageUtil.getAllPackageName(mContext);
        for (int i = 0; i < vApkName.size(); i++) {

            installjson.put(vApkName.get(i));

        }
        installAppList = installjson.toString();
        // Posting queues the load on the web view's UI thread rather than loading it inline.
        webview.post(new Runnable() {
            @Override
            public void run() {
                webview.loadUrl(url);
            }
        });


    }

    /**
     * 设置取消监听
     *
     * @param dialog
     */
    public void setDialog(Dialog dialog) {
        mDlg = dialog;
        // Unregistering a receiver that is not registered throws, so the call is wrapped, and
        // nulling the field stops a second attempt on a later dismiss.
        mDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // 取消广播注册

                if (mContext != null) {
                    if (myReceiver != null) {
                        try {
                            mContext.unregisterReceiver(myReceiver);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        myReceiver = null;
                    }
                }
            }
        });
    }

    /**
     * 根据获取金币的结果更新界面
     *
     * @param state
     */
    public void updateUi(final int state) {

        // Runs on the handler's thread. State 0 selects the failure text, 9 the server failure
        // text, and 1 closes the sudoku dialog; the bar is hidden for every state, and only state
        // 1 skips the toast.
        handler.post(new Runnable() {
            String msg = "";

            @Override
            public void run() {
                if (state == 0) {
                    msg = mContext.getString(ResourceUtil.getStringId(mContext, "lanveria_ad_get_faile"));
                } else if (state == 9) {
                    msg = mContext.getString(ResourceUtil.getStringId(mContext, "lanveria_ad_get_server_faile"));
                }
                if (state == 1) {
                    AdWallManager.getInstance().cancelSudokuDialog();
                }
                bar.setVisibility(View.GONE);
                if (state != 1) {
                    LanveriaToast.show(mContext, msg, Toast.LENGTH_LONG, Gravity.BOTTOM);
                }
            }
        });
    }

    //接收广播者
    class DownReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // downId defaults to 0 when the extra is missing. The entity's ad group id leads to
            // the page element id that the getdata id parameter stored in h5Map; with no id,
            // nothing is forwarded. For example, filesize 2048000, filedownlingsize 512000 and id
            // btn3 produce javascript:ad.changeProgressBar(2048000,512000,'btn3').
            if (ACTION.equals(intent.getAction())) {
                long downId = intent.getLongExtra("downId", 0);
                AdEntity entity = DownloadCompleteBroadcastReceiver.downLoadHashMap.get(downId);
                if (entity != null) {
                    final String H5ID = h5Map.get(entity.getAdgroup_id());
                    if (H5ID == null || H5ID.equals("")) {
                        return;
                    }
                    int filesize = intent.getIntExtra("filesize", 0);
                    int filedownlingsize = intent.getIntExtra("filedownlingsize", 0);
                    webview.loadUrl("javascript:ad.changeProgressBar(" + filesize + "," + filedownlingsize + ",'" + H5ID + "')");
                }
            }

        }
    }

    private class MyWebViewClient extends WebViewClient {


        @Override
        public void onLoadResource(final WebView view, final String url) {
            super.onLoadResource(view, url);

        }

        /**
         * The four ad.show arguments are wrapped in single quotes. If anything throws, such as
         * trim on a null h5ListValue, the catch leaves the web view and its loading background as
         * they were.
         */
        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            try {
                bar.setVisibility(View.GONE);
                JSONObject json = new JSONObject();
                json.put("width", pView.width);
                json.put("height", pView.height);
                json.put("density", ScreenAdapterUtil.density);
                webview.loadUrl("javascript:ad.show('" + h5ListValue.trim() + "' ,'" + downList + "' ,'" + installAppList + "' ,'" + json.toString() + "')");
                linearLayout.setBackgroundColor(0);
                webview.setVisibility(View.VISIBLE);
            } catch (Exception e) {


            }

        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }


        /**
         * Every return path gives true, so the web view never navigates on its own; the page uses
         * these URLs to send commands to native code.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                url = URLDecoder.decode(url);
                Log.i("AD", url);
                if (url.startsWith("http://getdata")) {
                    final AdEntity mAdEntity = new AdEntity();
                    String[] urlarr = url.split("&");
                    int type = 0;

                    for (int i = 0; i < urlarr.length; i++) {
                        if (urlarr[i].contains("adgroup_id")) {
                            String[] adgroupId = urlarr[i].split("=");
                            if (adgroupId.length >= 2) {
                                mAdEntity.setAdgroup_id(Integer.valueOf(adgroupId[1]));
                            }

                        } else if (urlarr[i].startsWith("adset_id")) {
                            String[] adgroupId = urlarr[i].split("=");
                            if (adgroupId.length >= 2) {
                                mAdEntity.setAdset(adgroupId[1]);
                            }

                        } else if (urlarr[i].startsWith("adcampaign_id")) {
                            String[] adgroupId = urlarr[i].split("=");
                            if (adgroupId.length >= 2) {
                                mAdEntity.setAdcampaign_id(adgroupId[1]);
                            }

                        } else if (urlarr[i].startsWith("name")) {
                            String[] adgroupId = urlarr[i].split("=");
                            if (adgroupId.length >= 2) {
                                mAdEntity.setName(adgroupId[1]);
                            }


                        } else if (urlarr[i].startsWith("link_ur")) {


                            String[] adgroupId = urlarr[i].split("=");

                            if (adgroupId.length >= 2) {
                                mAdEntity.setLink_url(adgroupId[1]);
                            }

                        } else if (urlarr[i].startsWith("report_mode")) {
                            String[] adgroupId = urlarr[i].split("=");
                            if (adgroupId.length >= 2) {
                                mAdEntity.setReport_mode(adgroupId[1]);
                            }

                        } else if (urlarr[i].startsWith("type")) {
                            String[] adgroupId = urlarr[i].split("=");
                            if (adgroupId.length >= 2) {
                                type = Integer.valueOf(adgroupId[1]);
                            }

                        } else if (urlarr[i].startsWith("id")) {
                            // Stores the page element id under the ad group id parsed so far, so
                            // adgroup_id has to come before id in the query for the mapping to be
                            // right.
                            String[] adgroupId = urlarr[i].split("=");
                            if (adgroupId.length >= 2) {
                                h5Map.put(mAdEntity.getAdgroup_id(), adgroupId[1]);
                            }

                        } else if (urlarr[i].startsWith("package_name")) {
                            String[] adgroupId = urlarr[i].split("=");
                            if (adgroupId.length >= 2) {
                                mAdEntity.setPackage_name(adgroupId[1]);
                            }

                        }

                    }

                    // Type 1: in imei report mode the app is downloaded natively; otherwise a
                    // click-report URL is opened in an external viewer and the sudoku dialog is
                    // closed.
                    if (type == 1) {
                        final List<AdEntity> ads = new ArrayList<AdEntity>();
                        ads.clear();
                        ads.add(mAdEntity);

                        String data = RequestConfig.getReportData(ads);
                        if (mAdEntity.getReport_mode().equals("imei")) {
                            // An ad group already downloading only gets a toast, so the same
                            // download is not started twice.
                            boolean isDowning = DownAppUtil.checkIsDownload(mAdEntity.getAdgroup_id());
                            if (isDowning) {
                                LanveriaToast.show(mContext, mContext.getString(ResourceUtil.getStringId(mContext, "lanveria_ad_start_download_app"), mAdEntity.getName()), Toast.LENGTH_LONG, Gravity.BOTTOM);
                                return true;
                            }
                            DownAppUtil.startDownApp(mContext, mAdEntity);
                            //判断是否需要点击上报
                            if (isDownMap.get(mAdEntity.getAdgroup_id()) == null) {
                                AdDataManagement.getInstance().aDshowReport("click", data, mContext, new ResponseListener<HttpResult>() {

                                    @Override
                                    public void onSuccess(HttpResult result) {
                                        boolean isSuccess = JsonParseUtil.parseInstallDada(new String(result.result));
                                        if (!isSuccess) {
                                            return;
                                        }
                                        isDownMap.put(mAdEntity.getAdgroup_id(), true);

                                    }

                                    @Override
                                    public void onError(HttpResult errorEntity) {
                                        // The failed report is passed to saveReportData with a
                                        // timestamp of firstServerTime plus pastTime in
                                        // milliseconds; the 1000L keeps the multiplication in
                                        // long, since a pastTime of 3000000 seconds gives
                                        // 3000000000 ms, beyond the int range.
                                        AdDataManagement.getInstance().saveReportData(ads, "click", FloatWindowService.firstServerTime + FloatWindowService.pastTime * 1000L);
                                    }
                                });
                            }
                            return true;
                        }


                        String requestUrl = ServerRequest.getRequestUrl("click", data, mContext);
                        AdWallManager.getInstance().cancelSudokuDialog();
                        Uri uri = Uri.parse(requestUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        return true;
                    } else if (type == 2) {
                        Log.i("AD", mAdEntity.getPackage_name());
                        PackageUtil.startAPP(mAdEntity.getPackage_name(), mContext);
                        AdWallManager.getInstance().cancelSudokuDialog();
                        return true;
                    } else if (type == 3) {
                        bar.setVisibility(View.VISIBLE);
                        //判断用户是自己获取金币，还是SDK获取
                        if (AdDataManagement.getInstance().getmGoldListener() != null) {
                            AdDataManagement.getInstance().reportGoldSuccessData(mContext, mAdEntity.getAdgroup_id() + "", new ResponseListener<HttpResult>() {

                                @Override
                                public void onSuccess(HttpResult data) {
                                    int code = JsonParseUtil.parseGetGoldSuccess(new String(data.result));
                                    AdDataManagement.getInstance().getH5GoldData(mContext);
                                    //更新UI
                                    updateUi(code);
                                    AdDataManagement.getInstance().getmGoldListener().getGoldState(code, mAdEntity.getAdgroup_id() + "");
                                }

                                @Override
                                public void onError(HttpResult errorEntity) {
                                    updateUi(0);
                                    AdDataManagement.getInstance().getmGoldListener().getGoldState(0, mAdEntity.getAdgroup_id() + "");
                                }
                            });
                        } else {
                            AdDataManagement.getInstance().reportGoldSuccessData(mContext, mAdEntity.getAdgroup_id() + "", new ResponseListener<HttpResult>() {

                                @Override
                                public void onSuccess(HttpResult data) {
                                    int code = JsonParseUtil.parseGetGoldSuccess(new String(data.result));
                                    updateUi(code);
                                    AdDataManagement.getInstance().getH5GoldData(mContext);
                                }

                                @Override
                                public void onError(HttpResult errorEntity) {
                                    updateUi(0);
                                }
                            });
                        }
                        return true;
                    } else {
                        // Any other type installs Download_Ad/<name>.apk. The canonical-path check
                        // stops a name such as ../x from pointing at a file outside that folder.
                        String path = "/Download_Ad/" + mAdEntity.getName() + ".apk";
                        String urlStr = Environment.getExternalStorageDirectory() + path;
                        File file = new File(urlStr);
                        File downloadDir = new File(Environment.getExternalStorageDirectory(), "Download_Ad");
                        if (file != null && isInsideFolder(downloadDir, file)) {
                            if (file.exists()) {

                                // Dismissing first also triggers the listener that unregisters
                                // DownReceiver.
                                mDlg.dismiss();

                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setType("application/vnd.android.package-archive");
                                intent.setDataAndType(Uri.parse("file://" + urlStr), "application/vnd.android.package-archive");
                                mContext.startActivity(intent);
                            }
                        }
                    }
                }
                // Separate from the getdata block; everything after the first '?' goes to
                // parseHtml5, and the resulting ads get an exposure report, which is saved with a
                // timestamp if the request fails.
                if (url.startsWith("http://reportdata")) {
                    String substring = url.substring(url.indexOf("?") + 1);
                    final List<AdEntity> ads = JsonParseUtil.parseHtml5(substring);
                    final String data = RequestConfig.getReportData(ads);
                    AdDataManagement.getInstance().aDshowReport("exposure", data, mContext, new ResponseListener<HttpResult>() {

                        @Override
                        public void onSuccess(HttpResult data) {

                        }

                        @Override
                        public void onError(HttpResult errorEntity) {
                            AdDataManagement.getInstance().saveReportData(ads, "exposure",
                                    FloatWindowService.firstServerTime + FloatWindowService.pastTime * 1000L);
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }
    }

    /**
     * Canonical paths resolve .. and symlinks before comparing. The separator added to the base
     * keeps a sibling such as Download_AdX from matching Download_Ad.
     */
    private static boolean isInsideFolder(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }

    @SuppressLint("HandlerLeak")
    class InterstitialAdHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            int index = msg.what;

        }
    }

}
