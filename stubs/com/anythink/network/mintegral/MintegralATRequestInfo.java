package com.anythink.network.mintegral;

import com.anythink.core.api.ATMediationRequestInfo;

/**
 * Stand-in (ad service, not rebuilt here): a splash request to this ad network;
 * the stand-in serves every network alike.
 */
public class MintegralATRequestInfo extends ATMediationRequestInfo {
    public MintegralATRequestInfo(String appId, String appKey, String unitId, String placementId) {
    }
}
