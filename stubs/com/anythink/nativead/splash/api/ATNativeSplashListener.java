package com.anythink.nativead.splash.api;

import com.anythink.core.api.ATAdInfo;

/** Stand-in (ad service, not rebuilt here). */
public interface ATNativeSplashListener {
    void onAdLoaded();

    void onNoAdError(String error);

    void onAdShow(ATAdInfo atAdInfo);

    void onAdClick(ATAdInfo atAdInfo);

    void onAdSkip();

    void onAdTimeOver();

    /**
     * Never called here, as nothing counts down.
     */
    void onAdTick(long millisUntilFinished);
}
