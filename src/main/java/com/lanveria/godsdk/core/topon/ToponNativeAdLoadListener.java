package com.lanveria.godsdk.core.topon;

import com.anythink.core.api.AdError;

/**
 * The native ad's load result, for the screen waiting on it.
 */
public interface ToponNativeAdLoadListener {
    void onLoadNativeAdSuccess();

    void onLoadNativeAdFailed(AdError adError);
}
