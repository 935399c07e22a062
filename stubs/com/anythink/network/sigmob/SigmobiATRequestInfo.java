package com.anythink.network.sigmob;

import com.anythink.core.api.ATMediationRequestInfo;

/**
 * Stand-in (ad service, not rebuilt here): a splash request to this ad network;
 * the stand-in serves every network alike.
 */
public class SigmobiATRequestInfo extends ATMediationRequestInfo {
    public SigmobiATRequestInfo(String appId, String appKey, String unitId) {
    }
}
