package com.anythink.core.api;

/**
 * Stand-in (ad service, not rebuilt here): why a load or show failed.
 */
public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }

    public String printStackTrace() {
        return getFullErrorInfo();
    }
}
