package com.anythink.network.toutiao;

import com.anythink.core.api.ATMediationRequestInfo;

/**
 * Stand-in (ad service, not rebuilt here): a splash request to this ad network;
 * the stand-in serves every network alike.
 */
public class TTATRequestInfo extends ATMediationRequestInfo {
    public TTATRequestInfo(String appId, String unitId, boolean personalizedTemplate) {
    }
}
