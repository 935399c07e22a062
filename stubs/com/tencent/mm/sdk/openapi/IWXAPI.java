package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** Stand-in for WeChat's SDK (a billing service, not rebuilt here). */
public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    /** Hands WeChat's answer in the intent to the handler; false when it holds none for this appid. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
