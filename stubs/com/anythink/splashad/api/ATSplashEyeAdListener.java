package com.anythink.splashad.api;

import android.view.View;

/** Stand-in (ad service, not rebuilt here). */
public interface ATSplashEyeAdListener {
    void onAnimationStart(View view);

    void onAdDismiss(boolean isSupportEyeSplash, String errorMsg);
}
