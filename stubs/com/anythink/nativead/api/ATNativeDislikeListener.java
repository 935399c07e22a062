package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/** Stand-in (ad service, not rebuilt here): the ad's close button was tapped. */
public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity);
}
