/*
 * An ad plug-in that GodSDKAds selects by its channel and calls with the AdsListener that gets the
 * results; it also holds a points balance that can be queried and spent.
 */
package com.lanveria.godsdk.protocol;

import android.app.Activity;

import com.lanveria.godsdk.callback.AdsListener;
import com.lanveria.godsdk.core.AdsMode;
import com.lanveria.godsdk.core.AdsType;

/**
 * An ad plug-in for one channel; params is the caller's JSON.
 */
public interface AdsPluginProtocol {
    /**
     * GodSDKAds compares this with equals against AdsChannel from the request JSON.
     */
    String getAdsChannel();

    void preloadAds(Activity activity, AdsType type, String params, AdsMode mode, AdsListener listener);

    void showAds(Activity activity, AdsType type, String params, AdsMode mode, AdsListener listener);

    void hideAds(Activity activity, AdsType type, String params, AdsMode mode, AdsListener listener);

    float queryPoints();

    void spendPoints(int points);
}
