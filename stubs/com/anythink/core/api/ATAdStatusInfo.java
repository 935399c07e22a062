package com.anythink.core.api;

/**
 * Stand-in (ad service, not rebuilt here): an ad object's load state.
 */
public class ATAdStatusInfo {
    private final boolean loading;
    private final boolean ready;

    ATAdStatusInfo(boolean loading, boolean ready) {
        this.loading = loading;
        this.ready = ready;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isReady() {
        return ready;
    }
}
