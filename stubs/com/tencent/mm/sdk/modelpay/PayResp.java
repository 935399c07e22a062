package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

/** Stand-in for WeChat's SDK (a billing service, not rebuilt here): the answer to a pay request. */
public class PayResp extends BaseResp {
    public String prepayId;
    public String extData;
}
