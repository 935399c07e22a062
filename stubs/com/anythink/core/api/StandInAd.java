package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

/**
 * Stand-in for the ad service (not rebuilt here): the part every stand-in ad object shares. A load
 * answers on the main thread after LOAD_DELAY_MS: failure for an empty placement id or before
 * ATSDK.init had an app id and key, else an ad is ready. An ad is shown as a plain labelled view.
 */
public class StandInAd {
    public static final long LOAD_DELAY_MS = 500;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface LoadResult {
        /** error is null when an ad is ready. */
        void done(AdError error);
    }

    private final String placementId;
    private boolean loading;
    private boolean ready;
    private Map<String, Object> localExtra;

    public StandInAd(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ready);
    }

    public boolean isAdReady() {
        return ready;
    }

    /** The ready ad is used up by showing it. */
    public void consume() {
        ready = false;
    }

    public ATAdInfo info() {
        return new ATAdInfo(placementId);
    }

    public void load(final LoadResult result) {
        loading = true;
        post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (TextUtils.isEmpty(placementId)) {
                    result.done(new AdError("4001", "placement id is empty"));
                } else if (!ATSDK.isInitialized()) {
                    result.done(new AdError("2002", "ATSDK.init was not given an app id and key"));
                } else {
                    ready = true;
                    result.done(null);
                }
            }
        }, LOAD_DELAY_MS);
    }

    public static void post(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** The plain view shown in place of an ad. */
    public View plainView(Context context, String kind) {
        TextView view = new TextView(context);
        view.setText("广告 " + kind + " " + placementId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0x9C));
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
