package com.anythink.nativead.banner.api;

/** Stand-in (ad service, not rebuilt here): how a native banner looks. */
public class ATNativeBannerConfig {
    public ATNativeBannerSize bannerSize;
    public boolean isCtaBtnShow;
    public int ctaBgColor;
    public int ctaColor;
    public int titleColor;
}
