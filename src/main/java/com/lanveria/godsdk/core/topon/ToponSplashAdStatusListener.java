/*
 * Callbacks for one splash ad as the screen showing it sees them: load or timeout, the no-ad
 * error, then show, click and dismiss.
 */
package com.lanveria.godsdk.core.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.IATSplashEyeAd;

/**
 * The splash ad's events, for the screen showing it.
 */
public interface ToponSplashAdStatusListener {
    void onAdLoaded(boolean isTimeout);

    void onAdLoadTimeout();

    void onNoAdError(AdError adError);

    void onAdShow(ATAdInfo atAdInfo);

    void onAdClick(ATAdInfo atAdInfo);

    void onAdDismiss(ATAdInfo atAdInfo, IATSplashEyeAd iatSplashEyeAd);
}
