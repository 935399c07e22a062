package com.anythink.nativead.banner.api;

import com.anythink.core.api.ATAdInfo;

/** Stand-in (ad service, not rebuilt here). */
public interface ATNativeBannerListener {
    void onAdLoaded();

    void onAdError(String error);

    void onAdClick(ATAdInfo entity);

    void onAdClose();

    void onAdShow(ATAdInfo entity);

    /**
     * onAdClose, onAutoRefresh and onAutoRefreshFail are never called here, as nothing closes or
     * refreshes the banner.
     */
    void onAutoRefresh(ATAdInfo entity);

    void onAutoRefreshFail(String error);
}
