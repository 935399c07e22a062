package com.lanveria.payment.pay.skymobi;

import android.app.Activity;
import android.util.Log;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;

/**
 * Stand-in for Skymobi's billing SDK entry (a billing service, not rebuilt here). Nothing is
 * billed: the request is logged and the callback told that it failed.
 */
public class payactivity {

    public static void pay(Activity activity, String payType, String key, String companyId, String appId,
            String charge, String gameVersion, String amount, String systemId, String channelId, String payPointNum,
            String gameType, String gameName, String orderId, String desc, LanveriaPayResultCallback callback) {
        Log.i("skymobi", "not billed: " + payType + " " + amount + " " + orderId + " " + desc);
        if (callback != null) {
            callback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, "not billed");
        }
    }
}
