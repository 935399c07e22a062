package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/** Stand-in (ad service, not rebuilt here). */
public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
