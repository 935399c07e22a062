package com.anythink.nativead.splash.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

import java.util.Map;

/**
 * Stand-in (ad service, not rebuilt here): a native splash that loads at once into container,
 * shows for fetchDelay ms and then reports its time over; a tap reports a click, the skip view
 * a skip.
 */
public class ATNativeSplash {

    /**
     * requestTimeOut is ignored, and no countdown ticks through onAdTick as the library's does;
     * fetchDelay here is only the wait from show to onAdTimeOver.
     */
    public ATNativeSplash(final Activity activity, final ViewGroup container, View skipView, String placementId,
            Map<String, Object> localExtra, long requestTimeOut, final long fetchDelay,
            final ATNativeSplashListener listener) {
        final StandInAd ad = new StandInAd(placementId);
        ad.setLocalExtra(localExtra);
        if (skipView != null) {
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdSkip();
                }
            });
        }
        ad.load(new StandInAd.LoadResult() {
            @Override
            public void done(AdError error) {
                if (error != null) {
                    listener.onNoAdError(error.getFullErrorInfo());
                    return;
                }
                listener.onAdLoaded();
                ad.consume();
                View view = ad.plainView(activity, "splash");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClick(ad.info());
                    }
                });
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                listener.onAdShow(ad.info());
                StandInAd.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdTimeOver();
                    }
                }, fetchDelay);
            }
        });
    }
}
