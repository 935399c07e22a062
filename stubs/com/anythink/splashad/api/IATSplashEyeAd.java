package com.anythink.splashad.api;

import android.content.Context;
import android.graphics.Rect;

/** Stand-in (ad service, not rebuilt here): the small ad left after a splash; the stand-in has none. */
public interface IATSplashEyeAd {
    void show(Context context, Rect rect, ATSplashEyeAdListener listener);

    int[] getSuggestedSize(Context context);

    void onFinished();

    void destroy();
}
