package com.anythink.core.api;

/**
 * Stand-in (ad service, not rebuilt here): which ad source served an ad.
 */
public class ATAdInfo {
    private final String adsourceId;

    ATAdInfo(String placementId) {
        this.adsourceId = placementId;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    /** The stand-in is no ad network: 0. */
    public int getNetworkFirmId() {
        return 0;
    }

    public String getChannel() {
        return "";
    }

    @Override
    public String toString() {
        return "{\"adsource_id\":\"" + adsourceId + "\",\"network_firm_id\":0}";
    }
}
