package com.anythink.nativead.banner.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

import java.util.Map;

/**
 * Stand-in (ad service, not rebuilt here): a native banner that shows the plain ad view once
 * loaded; a tap reports a click.
 */
public class ATNativeBannerView extends FrameLayout {
    private StandInAd ad = new StandInAd(null);
    private ATNativeBannerConfig config;
    private ATNativeBannerListener listener;
    private Map<String, Object> localExtra;

    public ATNativeBannerView(Context context) {
        super(context);
    }

    public void setBannerConfig(ATNativeBannerConfig config) {
        this.config = config;
    }

    public void setUnitId(String placementId) {
        ad = new StandInAd(placementId);
    }

    public void setAdListener(ATNativeBannerListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    /**
     * The request extras are ignored and the config's colours and call-to-action flag are never
     * read, unlike the library, which styles the banner with them; only bannerSize shows, as text
     * in the plain view.
     */
    public void loadAd(Map<String, String> requestExtra) {
        ad.setLocalExtra(localExtra);
        ad.load(new StandInAd.LoadResult() {
            @Override
            public void done(AdError error) {
                if (error != null) {
                    listener.onAdError(error.getFullErrorInfo());
                    return;
                }
                ad.consume();
                removeAllViews();
                View view = ad.plainView(getContext(), "native banner " + config.bannerSize);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClick(ad.info());
                    }
                });
                addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                listener.onAdLoaded();
                listener.onAdShow(ad.info());
            }
        });
    }
}
