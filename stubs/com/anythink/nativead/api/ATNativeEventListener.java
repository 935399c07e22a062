package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/** Stand-in (ad service, not rebuilt here). */
public interface ATNativeEventListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo entity);

    void onAdClicked(ATNativeAdView view, ATAdInfo entity);

    /**
     * The video callbacks are never called here, since every ad here is an image ad.
     */
    void onAdVideoStart(ATNativeAdView view);

    void onAdVideoEnd(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);
}
