package com.lanveria.payment.pay.skymobi;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for Skymobi's billing SDK entry (a billing service, not rebuilt here). Nothing is
 * billed; the request is only logged.
 */
public class payactivity {

    public static void pay(Activity activity, String payType, String key, String companyId, String appId,
            String charge, String gameVersion, String amount, String systemId, String channelId, String payPointNum,
            String gameType, String gameName, String orderId, String desc) {
        Log.i("skymobi", "not billed: " + payType + " " + amount + " " + orderId + " " + desc);
    }
}
