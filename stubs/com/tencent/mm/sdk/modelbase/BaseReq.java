package com.tencent.mm.sdk.modelbase;

/** Stand-in for WeChat's SDK (a billing service, not rebuilt here): a request to the WeChat app. */
public abstract class BaseReq {
}
