package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

/**
 * Stand-in (ad service, not rebuilt here): loads native ads for one placement; getNativeAd takes
 * the ready one.
 */
public class ATNative extends StandInAd {
    private final Context context;
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(placementId);
        this.context = context;
        this.listener = listener;
    }

    public void makeAdRequest() {
        load(new StandInAd.LoadResult() {
            @Override
            public void done(AdError error) {
                if (error == null) {
                    listener.onNativeAdLoaded();
                } else {
                    listener.onNativeAdLoadFail(error);
                }
            }
        });
    }

    /** The ready ad, or null; each ad is handed out once. */
    public NativeAd getNativeAd() {
        if (!isAdReady()) {
            return null;
        }
        consume();
        return new NativeAd(context, this);
    }
}
