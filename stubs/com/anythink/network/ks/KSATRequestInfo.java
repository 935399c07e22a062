package com.anythink.network.ks;

import com.anythink.core.api.ATMediationRequestInfo;

/**
 * Stand-in (ad service, not rebuilt here): a splash request to this ad network;
 * the stand-in serves every network alike.
 */
public class KSATRequestInfo extends ATMediationRequestInfo {
    public KSATRequestInfo(String appId, String unitId) {
    }
}
