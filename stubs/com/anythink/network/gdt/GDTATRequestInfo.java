package com.anythink.network.gdt;

import com.anythink.core.api.ATMediationRequestInfo;

/**
 * Stand-in (ad service, not rebuilt here): a splash request to this ad network;
 * the stand-in serves every network alike.
 */
public class GDTATRequestInfo extends ATMediationRequestInfo {
    public GDTATRequestInfo(String appId, String unitId) {
    }
}
