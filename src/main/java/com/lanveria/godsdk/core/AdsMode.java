package com.lanveria.godsdk.core;

/**
 * How an ad request is served; this app uses the default only.
 */
public enum AdsMode {
    DEFAULT
}
