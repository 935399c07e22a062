package com.anythink.nativead.banner.api;

/** Stand-in (ad service, not rebuilt here). */
public enum ATNativeBannerSize {
    BANNER_SIZE_640x150,
    BANNER_SIZE_320x50,
    BANNER_SIZE_AUTO
}
