/*
 * Lays out self-rendered and template native ads in one reusable inflated view. createView
 * inflates the layout once and detaches it from any old parent. renderAdView then fills it for one
 * ad, collecting the views that should react to clicks and handing TopOn the close view and the
 * custom download views through ExtraInfo. Callers configure the close view, the background image
 * and the download-confirm flag through setters before rendering, and read the click views
 * afterwards through getClickView. All views and resources are looked up by name in the host
 * package.
 */
package com.lanveria.godsdk.core.topon;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 自渲染原生广告的布局渲染器
 */
public class NativeAsRender implements ATNativeAdRenderer<CustomNativeAd> {
    private Context mContext;

    /**
     * Inflated once and reused for every ad, so each render must reset the previous ad's content.
     */
    private View mDevelopView;
    private RelativeLayout mNativeADArea;

    /**
     * Rebuilt on each render and handed out through getClickView for click registration.
     */
    private List<View> mClickView = new ArrayList<>();


    private List<View> mClickDownloadDirectViews = new ArrayList<>();
    private View mCloseView;

    private int mNetworkType;

    /**
     * Saved by createView and read by renderAdView, so createView must run first.
     */
    private int mNetworkFirmId;
    private boolean isSelfHandleDownloadConfirm;

    private String mSplashContentBgImageName;

    public NativeAsRender(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Together with network firm id 8, this makes the version link a custom download view.
     */
    public void setWhetherSettingDownloadConfirmListener(boolean isSelfHandlerDownloadConfirm) {
        this.isSelfHandleDownloadConfirm = isSelfHandlerDownloadConfirm;
    }

    @Override
    public View createView(Context context, int networkFirmId) {
        if (mDevelopView == null) {
            // Inflated without a parent; the caller attaches the returned view.
            this.mDevelopView = LayoutInflater.from(context).inflate(getLayoutViewId("native_ad_item"), null);
        }
        mNetworkFirmId = networkFirmId;
        // A reused view still attached to an old container must be removed before it can be added
        // again.
        if (mDevelopView.getParent() != null) {
            ((ViewGroup) mDevelopView.getParent()).removeView(mDevelopView);
        }
        return mDevelopView;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        List<View> customDownloadViews = new ArrayList<>();
        // Cleared first so click views from the previous ad do not carry over.
        mClickView.clear();

        mNativeADArea = (RelativeLayout) view.findViewById(getViewId("native_ad_area"));
        //广告标题
        TextView titleView = (TextView) view.findViewById(getViewId("native_ad_title"));//广告标题
        //广告描述
        TextView descView = (TextView) view.findViewById(getViewId("native_ad_desc"));//广告描述
        //广告的CTA按钮
        TextView ctaView = (TextView) view.findViewById(getViewId("native_ad_install_btn"));//广告CTA按钮
        //广告的默认来源描述
        TextView adFromView = (TextView) view.findViewById(getViewId("native_ad_from"));//由第三方 广告cp自己提供

        FrameLayout contentArea = (FrameLayout) view.findViewById(getViewId("native_ad_content_image_area"));//广告主图区域
        //广告icon的控件
        FrameLayout iconArea = (FrameLayout) view.findViewById(getViewId("native_ad_image"));//广告icon
        //广告icon的角标
        ATNativeImageView logoView = (ATNativeImageView) view.findViewById(getViewId("native_ad_logo"));//广告角标

        View addVersion = view.findViewById(getViewId("native_ad_version_area"));
        TextView adVersion = (TextView) view.findViewById(getViewId("native_ad_version"));
        // The version label is shown underlined, like a link.
        adVersion.setText(Html.fromHtml("<u>" + "版本" + "</u>"));

        //广告区域的背景
        mNativeADArea.setBackgroundResource(AdUtils.getDrawableId(mContext, mSplashContentBgImageName));

        // The version link is visible and registered for download handling only for network firm
        // id 8 with self-handled confirmation.
        if (mNetworkFirmId == 8 && isSelfHandleDownloadConfirm) {
            customDownloadViews.add(adVersion);
            adVersion.setVisibility(View.VISIBLE);
        } else {
            adVersion.setVisibility(View.GONE);
        }

        // The CTA button is always a custom download view, whatever the network.
        customDownloadViews.add(ctaView);

        CustomNativeAd.ExtraInfo extraInfo = new CustomNativeAd.ExtraInfo.Builder()
                .setCloseView(mCloseView).setCustomViewList(customDownloadViews).build();

        // Passes the close view and download views to the ad before any content is set.
        ad.setExtraInfo(extraInfo);

        //外部设置的不需要通过下载接口弹出下载框，直接通过下载按钮下载的View
        mClickDownloadDirectViews = new ArrayList<>();
        // For network firm id 8, the CTA goes to the direct-download list; for any other network
        // it becomes an ordinary click view.
        if (mNetworkFirmId == 8) {
            mClickDownloadDirectViews.add(ctaView);
        } else {
            mClickView.add(ctaView);
        }

        //清空上次的内容
        titleView.setText("");
        descView.setText("");
        ctaView.setText("");
        adFromView.setText("");
        titleView.setText("");

        // Both areas are emptied because the reused view still holds the previous ad's media and
        // icon.
        contentArea.removeAllViews();
        iconArea.removeAllViews();

        logoView.setImageDrawable(null);

        //获取广告插img原生态的view，对应两种情况：1、图片大图；2、视频广告。
        View mainView = ad.getAdMediaView(contentArea, contentArea.getWidth());

        Log.i("NativeDemoRender", "Ad Interaction type:" + (ad.getNativeAdInteractionType() == 1 ? "Application" : "UNKNOW"));

        // Only for logging: "1" becomes Video, "2" becomes Image, anything else stays "0".
        String adTypeText = "0";
        switch (ad.getAdType()) {
            case "1":
                adTypeText = "Video";
                break;
            case "2":
                adTypeText = "Image";
                break;
        }
        Log.i("NativeDemoRender", "Ad type:" + adTypeText);

        // Template ads draw their own content, so only the media view is shown and nothing is
        // added to the click views.
        if (ad.isNativeExpress()) {//返回当前广告是否为模板广告。true-模板广告，false-自渲染广告，默认为false。

            titleView.setVisibility(View.GONE);
            descView.setVisibility(View.GONE);
            ctaView.setVisibility(View.GONE);
            logoView.setVisibility(View.GONE);
            iconArea.setVisibility(View.GONE);
            if (mCloseView != null) {
                mCloseView.setVisibility(View.GONE);
            }
            // A template ad may have no media view: then contentArea stays empty.
            if (mainView != null && mainView.getParent() != null) {
                ((ViewGroup) mainView.getParent()).removeView(mainView);
            }
            addVersion.setVisibility(View.GONE);
            if (mainView != null) {
                contentArea.addView(mainView, new FrameLayout.LayoutParams(-1, -1));
            }
            return;
        }

        // On the self-rendered path, title, description, CTA, badge, icon and version all stay
        // hidden; only the media area, close view and ad source can show.
        titleView.setVisibility(View.GONE);
        descView.setVisibility(View.GONE);
        ctaView.setVisibility(View.GONE);
        logoView.setVisibility(View.GONE);
        iconArea.setVisibility(View.GONE);
        addVersion.setVisibility(View.GONE);

        if (mCloseView != null) {
            mCloseView.setVisibility(View.VISIBLE);
        }

        //设置AdChoice图标以及点击区域
        View adiconView = ad.getAdIconView();
        ATNativeImageView imageView = new ATNativeImageView(mContext);
        // Without a network icon view, the icon is loaded from its URL and also becomes clickable.
        if (adiconView == null) {

            iconArea.addView(imageView);
            imageView.setImage(ad.getIconImageUrl());
            mClickView.add(imageView);
        } else {
            iconArea.addView(adiconView);
        }
        // The badge image is set only when a URL exists, although the badge view stays hidden.
        if (!TextUtils.isEmpty(ad.getAdChoiceIconUrl())) {
            logoView.setImage(ad.getAdChoiceIconUrl());
        }

        Log.i("NativeDemoRender", "Ad mediaView:" + mainView);
        // The media view is detached from any earlier parent and fills the content area; otherwise
        // the main image URL fills it with FIT_XY.
        if (mainView != null) {
            if (mainView.getParent() != null) {
                ((ViewGroup) mainView.getParent()).removeView(mainView);
            }
            mClickView.add(mainView);
            contentArea.addView(mainView, new FrameLayout.LayoutParams(-1, -1));

        } else {
            ATNativeImageView mainImageView = new ATNativeImageView(mContext);
            mainImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mainImageView.setImage(ad.getMainImageUrl());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            mainImageView.setLayoutParams(layoutParams);
            contentArea.addView(mainImageView, layoutParams);
            mClickView.add(mainImageView);
        }


        titleView.setText(ad.getTitle());
        descView.setText(ad.getDescriptionText());
        // The CTA text is set when present, but the button stays GONE in both branches.
        if (!TextUtils.isEmpty(ad.getCallToActionText())) {
            ctaView.setText(ad.getCallToActionText());
            ctaView.setVisibility(View.GONE);

        } else {
            ctaView.setVisibility(View.GONE);
        }

        // The source line is shown only when non-empty, so it never takes space while blank.
        if (!TextUtils.isEmpty(ad.getAdFrom())) {
            adFromView.setText(ad.getAdFrom() != null ? ad.getAdFrom() : "");
            adFromView.setVisibility(View.VISIBLE);
        } else {
            adFromView.setVisibility(View.GONE);
        }

        //点击事件
        mClickView.add(titleView);
        mClickView.add(descView);

    }


    public List<View> getClickView() {
        return mClickView;
    }


    /**
     * getIdentifier returns 0 when no layout with that name exists in the host package.
     */
    private int getLayoutViewId(String name) {
        return mContext.getResources().getIdentifier(name, "layout", mContext.getPackageName());
    }

    public void setCloseView(View closeView) {
        mCloseView = closeView;
    }

    private int getViewId(String name) {
        return mContext.getResources().getIdentifier(name, "id", mContext.getPackageName());
    }


    /**
     * Drawable name resolved through AdUtils in renderAdView to set the ad area's background.
     */
    public void setSplashContentBgImage(String splashContentBgImageName) {
        this.mSplashContentBgImageName = splashContentBgImageName;
    }
}
