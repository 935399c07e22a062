package com.anythink.core.api;

/**
 * Stand-in (ad service, not rebuilt here): a download to confirm; the stand-in never asks.
 */
public class ATNetworkConfirmInfo {
}
