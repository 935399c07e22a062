package com.anythink.banner.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

/**
 * Stand-in (ad service, not rebuilt here): a banner. A loaded banner holds the plain ad view and
 * reports its show the first time it is visible on screen; a tap reports a click. A destroyed
 * banner loads no more.
 */
public class ATBannerView extends FrameLayout {
    private StandInAd ad = new StandInAd(null);
    private ATBannerListener listener;
    private boolean shown;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        if (!placementId.equals(ad.getPlacementId())) {
            ad = new StandInAd(placementId);
        }
    }

    /**
     * The scenario is dropped here, where the library passes it on with the ad's show and click
     * statistics.
     */
    public void setScenario(String scenario) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public ATAdStatusInfo checkAdStatus() {
        return ad.checkAdStatus();
    }

    /**
     * Each load gives one banner and nothing refreshes it, so onBannerAutoRefreshed and
     * onBannerAutoRefreshFail never come, unlike the library's timed refresh.
     */
    public void loadAd() {
        if (destroyed) {
            listener.onBannerFailed(new AdError("4002", "banner was destroyed"));
            return;
        }
        ad.load(new StandInAd.LoadResult() {
            @Override
            public void done(AdError error) {
                if (error != null) {
                    listener.onBannerFailed(error);
                    return;
                }
                removeAllViews();
                View view = ad.plainView(getContext(), "banner");
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onBannerClicked(ad.info());
                    }
                });
                addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                shown = false;
                listener.onBannerLoaded();
                reportShow();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        reportShow();
    }

    private void reportShow() {
        if (!shown && listener != null && ad.isAdReady() && getVisibility() == VISIBLE && isAttachedToWindow()) {
            shown = true;
            listener.onBannerShow(ad.info());
        }
    }

    public void destroy() {
        removeAllViews();
        ad = new StandInAd(ad.getPlacementId());
        destroyed = true;
    }
}
