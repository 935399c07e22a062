package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.StandInAd;

import java.util.List;

/**
 * Stand-in (ad service, not rebuilt here): a native ad's content. It is an image ad whose main
 * view is the plain stand-in view; it has no icon or images to fetch.
 */
public class CustomNativeAd {
    private final Context context;
    private final StandInAd ad;
    private ExtraInfo extraInfo;

    public CustomNativeAd(Context context, StandInAd ad) {
        this.context = context;
        this.ad = ad;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public View getAdMediaView(Object... args) {
        return ad.plainView(context, "native");
    }

    public View getAdIconView() {
        return null;
    }

    public int getNativeAdInteractionType() {
        return 0;
    }

    /** "2": an image ad. */
    public String getAdType() {
        return "2";
    }

    public boolean isNativeExpress() {
        return false;
    }

    /**
     * The image addresses are all null here, where the library gives the served ad's addresses.
     */
    public String getIconImageUrl() {
        return null;
    }

    public String getAdChoiceIconUrl() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    /**
     * The title is the placement id and the other texts are empty, unlike the library, which gives
     * the served ad's own texts.
     */
    public String getTitle() {
        return ad.getPlacementId();
    }

    public String getDescriptionText() {
        return "";
    }

    public String getCallToActionText() {
        return "";
    }

    public String getAdFrom() {
        return "";
    }

    public static class ExtraInfo {
        private View closeView;
        private List<View> customViewList;

        public View getCloseView() {
            return closeView;
        }

        public static class Builder {
            private final ExtraInfo info = new ExtraInfo();

            public Builder setCloseView(View closeView) {
                info.closeView = closeView;
                return this;
            }

            public Builder setCustomViewList(List<View> customViewList) {
                info.customViewList = customViewList;
                return this;
            }

            public ExtraInfo build() {
                return info;
            }
        }
    }
}
