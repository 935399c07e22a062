package com.lanveria.godsdk.callback;

public interface AdsListener {
    /**
     * channel is the ad plug-in's channel, e.g. "topon".
     */
    void onCallBack(CallbackStatus callbackStatus, String channel);
}
