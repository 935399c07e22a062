package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

/**
 * Stand-in (ad service, not rebuilt here): a splash ad. show puts the plain ad view into the
 * container for SHOW_MS, then removes it and reports the dismiss (with no eye ad); a tap reports
 * a click.
 */
public class ATSplashAd extends StandInAd {
    public static final long SHOW_MS = 3000;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATMediationRequestInfo requestInfo,
            ATSplashAdListener listener, int timeout) {
        super(placementId);
        this.listener = listener;
    }

    public void loadAd() {
        load(new StandInAd.LoadResult() {
            @Override
            public void done(AdError error) {
                if (error == null) {
                    listener.onAdLoaded(false);
                } else {
                    listener.onNoAdError(error);
                }
            }
        });
    }

    public void show(Activity activity, final ViewGroup container) {
        consume();
        final View view = plainView(activity, "splash");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick(info());
            }
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onAdShow(info());
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                container.removeView(view);
                listener.onAdDismiss(info(), null);
            }
        }, SHOW_MS);
    }
}
