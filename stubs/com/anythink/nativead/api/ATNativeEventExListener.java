package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/** Stand-in (ad service, not rebuilt here). */
public interface ATNativeEventExListener extends ATNativeEventListener {
    void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean status);
}
