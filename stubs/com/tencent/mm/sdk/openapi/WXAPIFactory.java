package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WeChat's SDK (a billing service, not rebuilt here). There is no WeChat app: the
 * API says it is not installed, and requests go nowhere, unless a test's own call says otherwise.
 */
public class WXAPIFactory {
    private static boolean installedForTest;
    /** The requests sent while a test said WeChat is installed. */
    public static final List<BaseReq> SENT = new ArrayList<>();

    /** For tests only: whether the WeChat app is there. */
    public static void setInstalledForTest(boolean installed) {
        installedForTest = installed;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            public boolean isWXAppInstalled() {
                return installedForTest;
            }

            public boolean isWXAppSupportAPI() {
                return installedForTest;
            }

            public boolean registerApp(String id) {
                return installedForTest;
            }

            public boolean sendReq(BaseReq req) {
                if (installedForTest) {
                    SENT.add(req);
                }
                return installedForTest;
            }
        };
    }
}
