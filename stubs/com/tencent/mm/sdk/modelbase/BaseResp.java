package com.tencent.mm.sdk.modelbase;

/** Stand-in for WeChat's SDK (a billing service, not rebuilt here): an answer from the WeChat app. */
public abstract class BaseResp {
    public int errCode;
    public String errStr;
}
