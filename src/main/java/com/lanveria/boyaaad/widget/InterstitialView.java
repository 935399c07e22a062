/*
 * Builds an ad popup view that shows one ad image sized to the screen, with either a two-button
 * row or a single close button below it. The constructor inflates a named layout, looks up the
 * child views, registers a download-progress receiver and wires the click handlers. After that a
 * caller passes an ad to setAdEntity, which copies it and starts loading the image that matches
 * the screen density. getAdBitmap is a second way to load the image: it loads the bitmap itself
 * and hands the result to an inner Handler, which sizes and shows the image on the thread that
 * created the view. Tapping the image launches, installs, downloads or reports the ad's app,
 * depending on the installed packages, a saved apk file and the ad's report mode. The progress
 * receiver stays registered until the dialog given to setmDialog is dismissed.
 */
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.admanager.AdDataManagement;
import com.lanveria.boyaaad.broadcast.DownloadCompleteBroadcastReceiver;
import com.lanveria.boyaaad.httpUtil.HttpResult;
import com.lanveria.boyaaad.image.ImageLoader;
import com.lanveria.boyaaad.network.ResponseListener;
import com.lanveria.boyaaad.network.request.RequestConfig;
import com.lanveria.boyaaad.network.request.ServerRequest;
import com.lanveria.boyaaad.service.FloatWindowService;
import com.lanveria.boyaaad.util.DownAppUtil;
import com.lanveria.boyaaad.util.ImageCache;
import com.lanveria.boyaaad.util.JsonParseUtil;
import com.lanveria.boyaaad.util.PackageUtil;
import com.lanveria.boyaaad.util.ResourceUtil;
import com.lanveria.boyaaad.util.ScreenAdapterUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The view is its own layout root, because the inflated layout is attached to this LinearLayout.
 * Callers read taps through the two listener interfaces rather than through the buttons.
 */
public class InterstitialView extends LinearLayout {

    ImageView adImageView;
    ImageButton mBtnSingleButton;
    LinearLayout llBtn;
    Button adImageButton, adExitBtn;
    /**
     * Filled only by getAdBitmap and read by setAdImage, which shows it only when it is non-null.
     */
    Bitmap bitmap = null;
    TextView mTverror;
    RelativeLayout layout;
    HorizontalProgressBarView barView;
    private View mRootView;
    private Context mContext;
    private ImageCache mImageCache;
    /**
     * Owned by this view and never replaced. setAdEntity copies fields into it, so later changes
     * to the caller's object do not reach it, and fields that are not copied keep their own
     * values.
     */
    private AdEntity mAdEntity = new AdEntity();
    /**
     * Set to true or false by getAdBitmap, and set back to false by a SHOW_AD_NODATA_IMAGE
     * message.
     */
    boolean getBitmapSuccess = false;
    /**
     * Created in the constructor, so its messages are handled on the thread that built the view.
     */
    InterstitialAdHandler interstitialAdHandler;
    /**
     * Message codes for InterstitialAdHandler. Only the first three are handled there, and any
     * other code falls through to the default case.
     */
    public static final int SHOW_AD_IMAGE = 10002;
    public static final int SHOW_AD_NODATA_IMAGE = 10003;
    public static final int SHOW_AD_IMAGE_FAILE = 10004;
    public static final int STATR_DOWN = 10005;
    /**
     * Chooses the sizing rule in resizeImageSize: 1 reserves room for the button row, and any
     * other value does not.
     */
    private int type;
    /**
     * Action of the progress broadcasts that myReceiver listens for.
     */
    private static final String ACTION = "com.report.download";

    private OnInterstitialListener onInterstitialListener;
    private OnInterstitiaSinglelListener onInterstitiaSinglelListener;
    private Dialog mDialog;

    /**
     * Stays true until a click report succeeds, so each view sends at most one successful click
     * report.
     */
    boolean firstDown = true;

    /**
     * The order matters: mContext and mRootView must be set before initView looks up the views,
     * and setEvent needs those views to exist.
     */
    public InterstitialView(Context context, int type) {
        super(context);
        this.type = type;
        mContext = context;
        interstitialAdHandler = new InterstitialAdHandler();
        mImageCache = new ImageCache();
        mRootView = LayoutInflater.from(mContext).inflate(
                ResourceUtil.getLayoutId(mContext,
                        "lanveria_ad_interstitial_main"), this);
        initView();
        setEvent();
    }

    /**
     * Picks the image URL by ScreenAdapterUtil.density, then loads it through ImageCache and posts
     * the result to the handler. This lets it run away from the view's thread while the view is
     * updated on that thread.
     */
    public void getAdBitmap() {
        if (mAdEntity != null) {
            String url;
            // Density ranges: from 1.0 up to but not including 1.4 uses ldpi, and from 1.4 up to
            // but not including 1.8 uses mdpi. Everything else uses hdpi, including densities
            // below 1.0. For example, 1.5 selects mdpi, while both 0.75 and 2.0 select hdpi.
            if (ScreenAdapterUtil.density >= 1.0F
                    && ScreenAdapterUtil.density < 1.4F) {
                url = mAdEntity.getLdpiImageurl();
            } else if (ScreenAdapterUtil.density >= 1.4F
                    && ScreenAdapterUtil.density < 1.8F) {
                url = mAdEntity.getMdpiImageurl();
            } else {
                url = mAdEntity.getHdpiImageurl();
            }

            bitmap = mImageCache.loadBitmap(url, 0, true);
        }
        // The success and failure messages both end in setAdImage. The difference is that the flag
        // is true only on success, and on failure setAdImage leaves the current image in place.
        if (bitmap != null) {
            Message message = Message.obtain();
            setGetBitmapSuccess(true);
            message.what = SHOW_AD_IMAGE;
            interstitialAdHandler.sendMessage(message);

        } else {
            getBitmapSuccess = false;
            Message message = Message.obtain();
            message.what = SHOW_AD_IMAGE_FAILE;
            interstitialAdHandler.sendMessage(message);

        }
    }

    public Dialog getmDialog() {
        return mDialog;
    }

    /**
     * true shows only the single close button; false shows the two-button row and hides the single
     * button.
     */
    public void hideBottomButton(boolean islandspace) {
        if (islandspace) {
            llBtn.setVisibility(View.GONE);
            mBtnSingleButton.setVisibility(View.VISIBLE);
        } else {
            llBtn.setVisibility(View.VISIBLE);
            mBtnSingleButton.setVisibility(View.GONE);
        }
    }

    /**
     * Registers myReceiver first, so progress updates can arrive while the popup is open. A failed
     * registration is only printed and does not stop the views from being bound.
     */
    public void initView() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION);
            mContext.registerReceiver(myReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adImageView = (ImageView) mRootView.findViewById(ResourceUtil.getId(
                mContext, "image_interstitial_ad"));

        adImageButton = (Button) mRootView.findViewById(ResourceUtil.getId(
                mContext, "btn_interstitial_close"));

        mBtnSingleButton = (ImageButton) mRootView.findViewById(ResourceUtil
                .getId(mContext, "btn_interstitial_single_close"));

        adExitBtn = (Button) mRootView.findViewById(ResourceUtil.getId(
                mContext, "btn_interstitial_exit"));

        layout = (RelativeLayout) mRootView.findViewById(ResourceUtil.getId(
                mContext, "rl_interstitial_root"));

        llBtn = (LinearLayout) mRootView.findViewById(ResourceUtil.getId(
                mContext, "ll_interstitial_btn_root"));

        mTverror = (TextView) mRootView.findViewById(ResourceUtil.getId(
                mContext, "interstitial_error_tv"));

        barView = (HorizontalProgressBarView) mRootView
                .findViewById(ResourceUtil.getId(mContext,
                        "lanveria_ad_interstitial_progressbar"));
        // Runs after every view is bound, because it measures llBtn and changes the layout params
        // of adImageView and layout.
        resizeImageSize();
    }

    public boolean isGetBitmapSuccess() {
        return getBitmapSuccess;
    }

    /**
     * Sizes the image as a square and makes the container match its width. The casts require the
     * image to sit in a RelativeLayout and the container in this LinearLayout. Otherwise a
     * ClassCastException is thrown.
     */
    public void resizeImageSize() {
        adImageView.setVisibility(View.VISIBLE);
        layout.setVisibility(VISIBLE);

        // An UNSPECIFIED spec with size 0 lets llBtn measure at its natural height before any
        // layout pass. Without it, getMeasuredHeight would still be 0.
        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        llBtn.measure(w, h);
        RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) adImageView
                .getLayoutParams();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llBtn
                .getLayoutParams();

        DisplayMetrics metrics = new DisplayMetrics();
        metrics = mContext.getResources().getDisplayMetrics();

        LinearLayout.LayoutParams rootLayoutParams = (android.widget.LinearLayout.LayoutParams) layout
                .getLayoutParams();

        // The rule for type 1: with heightPixels 1080 and a measured button row of 120, the side
        // is (int)(1080*0.8) - 120 = 864 - 120 = 744. The button row is then given the same 744
        // width.
        if (type == 1) {
            if (ScreenAdapterUtil.isScreenChange(mContext)) {// 横竖屏的判断
                imageLayoutParams.height = (int) (metrics.heightPixels * 0.8)
                        - llBtn.getMeasuredHeight();
                imageLayoutParams.width = (int) (metrics.heightPixels * 0.8)
                        - llBtn.getMeasuredHeight();

                params.width = (int) (metrics.heightPixels * 0.8)
                        - llBtn.getMeasuredHeight();
            } else {
                imageLayoutParams.height = (int) (metrics.widthPixels * 0.8)
                        - llBtn.getMeasuredHeight();
                imageLayoutParams.width = (int) (metrics.widthPixels * 0.8)
                        - llBtn.getMeasuredHeight();

                params.width = (int) (metrics.widthPixels * 0.8)
                        - llBtn.getMeasuredHeight();
            }
            llBtn.setLayoutParams(params);
        } else {
            // For any other type the side is simply 80% of the chosen dimension. For example, with
            // widthPixels 720 it is 576, and llBtn's params are left unchanged.
            if (ScreenAdapterUtil.isScreenChange(mContext)) {
                imageLayoutParams.height = (int) (metrics.heightPixels * 0.8);
                imageLayoutParams.width = (int) (metrics.heightPixels * 0.8);
            } else {
                imageLayoutParams.height = (int) (metrics.widthPixels * 0.8);
                imageLayoutParams.width = (int) (metrics.widthPixels * 0.8);
            }

        }

        adImageView.setLayoutParams(imageLayoutParams);

        // Both branches give the same result: the container is always exactly as wide as the
        // image.
        if (ScreenAdapterUtil.isScreenChange(mContext)) {

            rootLayoutParams.width = imageLayoutParams.width;
        } else {
            rootLayoutParams.width = imageLayoutParams.width;
        }
        layout.setLayoutParams(rootLayoutParams);
    }

    /**
     * A null argument changes nothing. Otherwise twelve fields are copied one by one, and then the
     * density-matched image load starts. The download sizes that myReceiver writes are not among
     * the copied fields.
     */
    public void setAdEntity(AdEntity mAdEntity) {

        if (mAdEntity != null) {

            this.mAdEntity.setAdcampaign_id(mAdEntity.getAdcampaign_id());
            this.mAdEntity.setAdgroup_id(mAdEntity.getAdgroup_id());
            this.mAdEntity.setAdset(mAdEntity.getAdset());
            this.mAdEntity.setName(mAdEntity.getName());
            this.mAdEntity.setPackage_name(mAdEntity.getPackage_name());
            this.mAdEntity.setDescription(mAdEntity.getDescription());
            this.mAdEntity.setTitle(mAdEntity.getTitle());
            this.mAdEntity.setHdpiImageurl(mAdEntity.getHdpiImageurl());
            this.mAdEntity.setMdpiImageurl(mAdEntity.getMdpiImageurl());
            this.mAdEntity.setLdpiImageurl(mAdEntity.getLdpiImageurl());
            this.mAdEntity.setLink_url(mAdEntity.getLink_url());
            this.mAdEntity.setReport_mode(mAdEntity.getReport_mode());

            setAdImageView();// 设置广告图片

        }
    }

    /**
     * Called from the handler on both success and failure. The bitmap is set only when present,
     * but the views are always shown and resized.
     */
    public void setAdImage() {
        if (bitmap != null) {
            adImageView.setImageBitmap(bitmap);
        }
        adImageView.setVisibility(View.VISIBLE);
        layout.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) adImageView
                .getLayoutParams();

        DisplayMetrics metrics = new DisplayMetrics();
        metrics = mContext.getResources().getDisplayMetrics();
        // This sizing is independent of type. With heightPixels 1920 the side is 1152 when
        // isScreenChange is true (60%) and 960 when it is false (50%).
        if (ScreenAdapterUtil.isScreenChange(mContext)) {// 横竖屏的判断
            imageLayoutParams.height = (int) (metrics.heightPixels * 0.6);
            imageLayoutParams.width = imageLayoutParams.height;
        } else {
            imageLayoutParams.height = (int) (metrics.heightPixels * 0.5);
            imageLayoutParams.width = imageLayoutParams.height;
        }
        adImageView.setLayoutParams(imageLayoutParams);

        LinearLayout.LayoutParams rlLayoutParams = (android.widget.LinearLayout.LayoutParams) layout
                .getLayoutParams();

        if (ScreenAdapterUtil.isScreenChange(mContext)) {

            rlLayoutParams.width = imageLayoutParams.width;
        } else {
            rlLayoutParams.width = imageLayoutParams.width;
        }
        layout.setLayoutParams(rlLayoutParams);
    }

    /**
     * Uses the same density ranges as getAdBitmap but loads the image through ImageLoader straight
     * into adImageView. The drawable named lanveria_ad_act_bg is passed as the third argument.
     */
    public void setAdImageView() {// 按屏幕密度加载广告图片

        if (mAdEntity != null) {
            String url;
            if (ScreenAdapterUtil.density >= 1.0F
                    && ScreenAdapterUtil.density < 1.4F) {
                url = mAdEntity.getLdpiImageurl();
            } else if (ScreenAdapterUtil.density >= 1.4F
                    && ScreenAdapterUtil.density < 1.8F) {
                url = mAdEntity.getMdpiImageurl();
            } else {
                url = mAdEntity.getHdpiImageurl();
            }
            ImageLoader.getInstance().load(
                    url,
                    adImageView,
                    ResourceUtil.getDrawableId(mContext,
                            "lanveria_ad_act_bg"));

        }

    }

    /**
     * The arguments are string resource ids for setText(int). Passing -1 leaves that button's
     * current text unchanged.
     */
    public void setButtonText(int left, int right) {
        if (adImageButton != null) {
            if (left != -1)
                adImageButton.setText(left);
        }
        if (adExitBtn != null) {
            if (right != -1)
                adExitBtn.setText(right);
        }
    }

    /**
     * Expects a color resource id, not a color value; it is resolved through
     * getResources().getColor.
     */
    public void setDialogBgColor(int drawblelayoutColor) {
        if (layout != null) {
            layout.setBackgroundColor(getResources().getColor(
                    drawblelayoutColor));
        }
    }

    /**
     * Expects a drawable resource id, resolved through getResources().getDrawable before it is
     * applied to the container.
     */
    public void setDialogBgDrawble(int drawblelayoutBg) {
        if (layout != null) {

            layout.setBackgroundDrawable(getResources().getDrawable(
                    drawblelayoutBg));
        }
    }

    /**
     * Shows the container, the button row and the error text, so the user can still close the
     * popup when there is no ad image.
     */
    public void setError() {
        layout.setVisibility(View.VISIBLE);
        llBtn.setVisibility(View.VISIBLE);
        mTverror.setVisibility(VISIBLE);

        mTverror.setText(ResourceUtil.getStringId(mContext,
                "lanveria_ad_no_ad_tip"));

    }

    /**
     * Binds all four click handlers. adImageButton calls onCancelListener and adExitBtn calls
     * onSureListener. mBtnSingleButton uses the separate single-button listener. Each handler does
     * nothing while its listener is null.
     */
    public void setEvent() {
        adImageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                List<AdEntity> clickEntity = new ArrayList<AdEntity>();
                List<String> packageNames = PackageUtil
                        .getAllPackageName(mContext);
                boolean isDownload = false;
                // Checks the installed packages by exact name match. A null ad package name
                // matches nothing, so the app counts as not installed.
                for (String name : packageNames) {

                    if (name.equals(mAdEntity.getPackage_name())) {
                        isDownload = true;
                        break;
                    }
                }

                if (isDownload) {// 应用已经下载 直接启动应用

                    PackageUtil.startAPP(mAdEntity.getPackage_name(), mContext);
                } else {

                    // The apk is looked for as Download_Ad/<ad name>.apk under external storage.
                    String baseadPath = "/Download_Ad/";

                    String path = baseadPath + mAdEntity.getName() + ".apk";

                    String savepath = Environment.getExternalStorageDirectory()
                            + path;// 下载存放的路径
                    File file = new File(savepath);
                    File baseDir = new File(
                            Environment.getExternalStorageDirectory(),
                            baseadPath);
                    // The file is installed only if it exists and its canonical path stays inside
                    // Download_Ad. A name whose ".." segments lead outside that folder fails the
                    // check and goes on to the download branch.
                    if (file != null && file.exists()
                            && isInsideDir(baseDir, file)) {

                        PackageUtil.installApp(mContext, savepath);

                    } else {

                        // The report data is built from a list holding just this ad. The same list
                        // is saved if the report fails.
                        clickEntity.clear();
                        clickEntity.add(mAdEntity);

                        String reportData = RequestConfig
                                .getReportData(clickEntity);// 点击下载上报的参数

                        // Calls equals on the report mode, so the mode must be set or a
                        // NullPointerException is thrown. Any value other than "imei" opens a
                        // report URL instead of downloading in the app.
                        if (mAdEntity.getReport_mode().equals(
                                "imei")) {

                            // If the ad group is already marked as downloaded, the user only sees
                            // a long toast at the bottom, formatted with the ad name, and no new
                            // download or report is made.
                            if (DownAppUtil
                                    .checkIsDownload(mAdEntity.getAdgroup_id())) {// 已经下载过该应用

                                String fomateStr = mContext
                                        .getString(
                                                ResourceUtil
                                                        .getStringId(
                                                                mContext,
                                                                "lanveria_ad_start_download_app"),
                                                mAdEntity.getName());
                                LanveriaToast.show(mContext, fomateStr,
                                        Toast.LENGTH_LONG, Gravity.BOTTOM);

                            } else {
                                DownAppUtil.startDownApp(mContext, mAdEntity);
                                // The download starts on every such click, but the click report is
                                // sent only while firstDown is true.
                                if (firstDown) {// 第一次上报
                                    AdDataManagement.getInstance()
                                            .aDshowReport(
                                                    "click",
                                                    reportData,
                                                    mContext,
                                                    new ResponseListener<HttpResult>() {

                                                        @Override
                                                        public void onSuccess(
                                                               HttpResult result) {
                                                            // firstDown is cleared only when the response body
                                                            // parses as successful. A response that parses as
                                                            // false leaves it true, so the next click reports
                                                            // again.
                                                            if (JsonParseUtil
                                                                    .parseInstallDada(new String(
                                                                            result.result))) {
                                                               firstDown = false;
                                                            }

                                                        }

                                                        @Override
                                                        public void onError(
                                                               HttpResult result) {
                                                            // On error the report is stored with a timestamp of
                                                            // firstServerTime plus pastTime times 1000. The
                                                            // 1000L literal makes the sum a long.
                                                            AdDataManagement
                                                                    .getInstance()
                                                                    .saveReportData(
                                                                           clickEntity,
                                                                           "click",
                                                                            FloatWindowService.firstServerTime
                                                                                    + FloatWindowService.pastTime
                                                                                    * 1000L);

                                                        }
                                                    });
                                }
                            }

                        } else {

                            // In the non-imei mode the click goes to an external viewer through an
                            // ACTION_VIEW intent for the built report URL. No download starts in
                            // the app.
                            String getReportUrl = ServerRequest.getRequestUrl(
                                    "click", reportData, mContext);

                            Uri uri = Uri.parse(getReportUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);

                        }
                    }

                }

            }
        });

        adImageButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (onInterstitialListener != null) {
                    onInterstitialListener.onCancelListener();
                }
            }
        });

        adExitBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onInterstitialListener != null) {
                    onInterstitialListener.onSureListener();
                }
            }
        });

        mBtnSingleButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onInterstitiaSinglelListener != null) {
                    onInterstitiaSinglelListener.closeDialogListerer();
                }
            }
        });
    }

    /**
     * Updates the progress bar only for broadcasts whose download id maps, in
     * DownloadCompleteBroadcastReceiver's map, to an ad in the same ad group as this view's ad.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION.equals(intent.getAction())) {
                // A missing downId gives 0, and a missing size extra also gives 0. An id with no
                // map entry is ignored.
                long downId = intent.getLongExtra("downId", 0);
                AdEntity clicAdEntity = DownloadCompleteBroadcastReceiver.downLoadHashMap
                        .get(downId);
                if (clicAdEntity != null) {
                    if (mAdEntity.getAdgroup_id() == clicAdEntity
                            .getAdgroup_id()) {
                        mAdEntity.setTotalSize(intent.getIntExtra("filesize", 0));
                        mAdEntity
                                .setDownSize(intent.getIntExtra("filedownlingsize", 0));

                        // The stored sizes are read back through the entity before the percentage
                        // is set, and the bar is made visible at the same time.
                        barView.setProgress((int) ((mAdEntity.getDownSize() / mAdEntity
                                .getTotalSize()) * 100.0));
                        barView.setVisibility(View.VISIBLE);
                    }
                }

            }
        }

    };

    /**
     * Handles the results that getAdBitmap posts, so views are only changed on the handler's
     * thread.
     */
    @SuppressLint("HandlerLeak")
    class InterstitialAdHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_AD_IMAGE:
                    setAdImage();
                    break;
                // Only clears the flag and does not touch any view.
                case SHOW_AD_NODATA_IMAGE: {
                    getBitmapSuccess = false;
                }
                    break;
                case SHOW_AD_IMAGE_FAILE:
                    setAdImage();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Callbacks for the two-button row: onCancelListener comes from adImageButton and
     * onSureListener from adExitBtn.
     */
    public interface OnInterstitialListener {
        void onSureListener();

        void onCancelListener();

    }

    /**
     * Callback for the single close button that hideBottomButton(true) shows.
     */
    public interface OnInterstitiaSinglelListener {
        void closeDialogListerer();

    }

    public void setOnInterstitialListener(
            OnInterstitialListener onInterstitialListener) {
        this.onInterstitialListener = onInterstitialListener;
    }

    public void setOnInterstitiaSinglelListener(
            OnInterstitiaSinglelListener onInterstitiaSinglelListener) {
        this.onInterstitiaSinglelListener = onInterstitiaSinglelListener;
    }

    public void setGetBitmapSuccess(boolean getBitmapSuccess) {
        this.getBitmapSuccess = getBitmapSuccess;
    }

    /**
     * Adding a separator to the folder's canonical path stops a sibling such as Download_AdX from
     * passing the prefix test. If either path cannot be resolved, the result is false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The dialog must be non-null, since a dismiss listener is set on it right away. That listener
     * replaces any dismiss listener the dialog already had.
     */
    public void setmDialog(Dialog mDialog) {
        this.mDialog = mDialog;
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // This is the only place the receiver registered in initView is unregistered. If
                // it is not registered, the exception is caught and printed.
                if (mContext != null && myReceiver != null) {
                    try {
					 mContext.unregisterReceiver(myReceiver);
					} catch (Exception e) {
						e.printStackTrace();
					}
                }
            }
        });
    }

}
