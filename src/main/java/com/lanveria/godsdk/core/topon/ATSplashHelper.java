/*
 * Process-wide holder for one splash ad, built on the first initSplashAd call with size hints
 * taken from the display. It also stores a splash-eye ad and a status listener, which are only set
 * and read back here. getAtSplash returns null until initSplashAd has run.
 */
package com.lanveria.godsdk.core.topon;

import android.content.Context;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;

import java.util.HashMap;
import java.util.Map;

public class ATSplashHelper {

    private IATSplashEyeAd mSplashEyeAd;
    private ToponSplashAdStatusListener mToponSplashAdStatusListener;
    private ATSplashAd mSplashAd;

    private ATSplashHelper() {
    }

    public void setSplashEyeAd(IATSplashEyeAd splashEyeAd) {
        this.mSplashEyeAd = splashEyeAd;
    }

    public void setToponSplashAdStatusListener(ToponSplashAdStatusListener toponSplashAdStatusListener) {
        this.mToponSplashAdStatusListener = toponSplashAdStatusListener;
    }

    public ToponSplashAdStatusListener getToponSplashAdStatusListener() {
        return mToponSplashAdStatusListener;
    }

    public IATSplashEyeAd getSplashEyeAd() {
        return mSplashEyeAd;
    }

    public static final ATSplashHelper getInstance() {
        // The holder class is initialized on the first call here, and JVM class initialization
        // creates exactly one instance.
        return ATSplashHelperHolder.INSTANCE;
    }

    private static class ATSplashHelperHolder {
        private static final ATSplashHelper INSTANCE = new ATSplashHelper();
    }

    public ATSplashAd initSplashAd(Context context, String adId, ATMediationRequestInfo iATMediationRequestInfo, ATSplashAdListener atSplashAdListener, int overtime) {
        // Later calls return the existing ad and ignore all their arguments, including a new
        // listener or overtime.
        if (mSplashAd == null) {
            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
            // Height is three quarters of the screen, truncated: a 2400-pixel-tall display gives
            // 1800, and the width stays the full screen width.
            int heightPixels = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.75d);
            Map<String, Object> localMap = new HashMap<>();
            localMap.put("key_width", widthPixels);
            localMap.put("key_height", heightPixels);
            localMap.put("ad_click_confirm_status", false);
            mSplashAd = new ATSplashAd(context, adId, iATMediationRequestInfo, atSplashAdListener, overtime);
            // Extras are applied right after construction, so they are set on the first call only.
            mSplashAd.setLocalExtra(localMap);
        }
        return mSplashAd;
    }

    public ATSplashAd getAtSplash() {
        return mSplashAd;
    }
}
