package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

/**
 * Stand-in for WeChat's SDK (a billing service, not rebuilt here). There is no WeChat app: the
 * API says it is not installed, and requests go nowhere, unless a test's own call says otherwise.
 * "Installed", a pay request comes back at once to the app's wxapi.WXPayEntryActivity with the
 * request's order and prepay id, not paid (cancelled by the user) unless a test's own call says
 * it is paid.
 */
public class WXAPIFactory {
    /** WeChat's code for a pay the user cancelled. */
    private static final int ERR_USER_CANCEL = -2;
    private static final String EXTRA_APPID = "stub_wx_appid";
    private static final String EXTRA_ERR_CODE = "stub_wx_err_code";
    private static final String EXTRA_PREPAY_ID = "stub_wx_prepay_id";
    private static final String EXTRA_EXT_DATA = "stub_wx_ext_data";
    private static boolean installedForTest;
    private static boolean paidForTest;

    /** For tests only: whether the WeChat app is there. */
    public static void setInstalledForTest(boolean installed) {
        installedForTest = installed;
    }

    /** For tests only: whether the player pays (otherwise they cancel). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static IWXAPI createWXAPI(final Context context, final String appId) {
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
                if (!installedForTest) {
                    return false;
                }
                if (req instanceof PayReq) {
                    PayReq pay = (PayReq) req;
                    String entry = context.getPackageName() + ".wxapi.WXPayEntryActivity";
                    context.startActivity(new Intent().setClassName(context.getPackageName(), entry)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(EXTRA_APPID, pay.appId)
                            .putExtra(EXTRA_ERR_CODE, paidForTest ? 0 : ERR_USER_CANCEL)
                            .putExtra(EXTRA_PREPAY_ID, pay.prepayId)
                            .putExtra(EXTRA_EXT_DATA, pay.extData));
                }
                return true;
            }

            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (appId == null || !appId.equals(intent.getStringExtra(EXTRA_APPID))) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL);
                resp.errStr = resp.errCode == 0 ? null : "cancelled";
                resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
                resp.extData = intent.getStringExtra(EXTRA_EXT_DATA);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
