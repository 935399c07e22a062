/*
 * Process-wide holder for one native ad loader, the load listener and the first-load flag that
 * AdNativeActivity reads and writes. getAtNative returns null until initAtnative has run, and the
 * listener slot keeps only the last listener set.
 */
package com.lanveria.godsdk.core.topon;

import android.content.Context;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;

public class ATNativeHelper {

    private ATNative mAtNative;
    private ToponNativeAdLoadListener mToponNativeAdLoadListener;
    /**
     * False until markFirstLoad(true); AdNativeActivity clears it once it has used the sticky load
     * result.
     */
    private boolean mIsFirstLoad;

    private ATNativeHelper() {
    }

    public void markFirstLoad(boolean isFirstLoad) {
        mIsFirstLoad = isFirstLoad;
    }

    public boolean getFirstLoadMark() {
        return mIsFirstLoad;
    }

    public void setToponNativeAdLoadListener(ToponNativeAdLoadListener toponNativeAdLoadListener) {
        mToponNativeAdLoadListener = toponNativeAdLoadListener;
    }

    public ToponNativeAdLoadListener getToponNativeAdLoadListener() {
        return mToponNativeAdLoadListener;
    }

    public static final ATNativeHelper getInstance() {
        // The holder class is initialized on the first call here, and JVM class initialization
        // creates exactly one instance.
        return ATNativeHelperHolder.INSTANCE;
    }

    private static class ATNativeHelperHolder {
        private static final ATNativeHelper INSTANCE = new ATNativeHelper();
    }

    public ATNative initAtnative(Context context, String placementId, ATNativeNetworkListener atNativeNetworkListener) {
        // Only the first call builds the loader; later calls return it unchanged and ignore their
        // context, placement and listener.
        if (mAtNative == null) {
            mAtNative = new ATNative(context, placementId, atNativeNetworkListener);
        }
        return mAtNative;
    }

    public ATNative getAtNative() {
        return mAtNative;
    }
}
