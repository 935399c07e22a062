package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

/**
 * Stand-in (ad service, not rebuilt here): a reward video. show plays the plain ad view over the
 * activity for PLAY_MS, then reports the reward, the end and the close, in that order.
 */
public class ATRewardVideoAd extends StandInAd {
    public static final long PLAY_MS = 1000;
    private ATRewardVideoExListener listener;

    /**
     * The context is ignored in this stub, while the SDK's own constructor keeps it to load the
     * network's ads.
     */
    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void load() {
        load(new StandInAd.LoadResult() {
            @Override
            public void done(AdError error) {
                if (error == null) {
                    listener.onRewardedVideoAdLoaded();
                } else {
                    listener.onRewardedVideoAdFailed(error);
                }
            }
        });
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    /**
     * The scenario is ignored in this stub, while the SDK's show passes it on as the scenario id
     * of the impression.
     */
    public void show(Activity activity, String scenario) {
        if (!isAdReady()) {
            listener.onRewardedVideoAdPlayFailed(new AdError("4002", "no ad is ready"), info());
            return;
        }
        consume();
        final View view = plainView(activity, "video");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRewardedVideoAdPlayClicked(info());
            }
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onRewardedVideoAdPlayStart(info());
        StandInAd.post(new Runnable() {
            @Override
            public void run() {
                listener.onReward(info());
                listener.onRewardedVideoAdPlayEnd(info());
                ((ViewGroup) view.getParent()).removeView(view);
                listener.onRewardedVideoAdClosed(info());
            }
        }, PLAY_MS);
    }
}
