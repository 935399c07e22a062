package com.anythink.core.api;

/**
 * Stand-in (ad service, not rebuilt here): a splash request to one ad network.
 */
public abstract class ATMediationRequestInfo {
    private String adSourceId;

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public String getAdSourceId() {
        return adSourceId;
    }
}
