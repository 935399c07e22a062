/*
 * Starts a payment by copying selected entries of the parameter map into an Intent for
 * TianYiKongJianResultReceiveActivity and launching it; the result callback travels through that
 * activity's static field rather than the Intent.
 */
package com.lanveria.payment.pay.tianyikongjian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayable;
import com.lanveria.payment.util.BDebug;
import com.lanveria.payment.util.BUtility;

import java.util.HashMap;

/**
 * The Context given must be an Activity, because doLanveriaPayment casts it to start the receiver for
 * a result.
 */
public class TianYiKongJian implements LanveriaPayable {
    public static final String TAG = TianYiKongJian.class.getSimpleName();
    private Context mContext;

    public TianYiKongJian(Context context) {
        mContext = context;
    }

    @Override
    public void doLanveriaPayment(String orderId, String orderXml, HashMap<String, String> paramMap, LanveriaPayResultCallback lanveriaPayResultCallback) {
        // Set before the launch so the receiver can report back; a second payment started before
        // the first finishes overwrites the earlier callback.
        TianYiKongJianResultReceiveActivity.sLanveriaPayResultCallback = lanveriaPayResultCallback;
        Intent intent = new Intent(mContext, TianYiKongJianResultReceiveActivity.class);

        String appid = BUtility.getResult(paramMap, "appid");
        String siteId = BUtility.getResult(paramMap, "sid");
        String orderId2 = BUtility.getResult(paramMap, "order");
        // channelId becomes "" when the key is absent or mapped to null; the receiver in turn
        // replaces an empty value with "0".
        String channelId = "";
        if (paramMap.containsKey("channelId")) {
          channelId = paramMap.get("channelId");
          if (channelId == null) channelId = "";
        }
        String appTianyiId = BUtility.getResult(paramMap, "APPID") ;
        String appSecret = BUtility.getResult(paramMap, "APSECRET") ;
        String appCode = BUtility.getResult(paramMap, "appcode");
        
        BDebug.d(TAG, "paramMap keys: " + paramMap.keySet());
        BDebug.d(TAG, "appTianyiId:" + appTianyiId + "    appCode:" + appCode);
        // The receiver reads the keys orderId, channelId, appCode, desc and amt, so renaming any
        // of these breaks the hand-off.
        intent.putExtra("appid", appid);
        intent.putExtra("siteId", siteId);
        intent.putExtra("orderId", orderId2);
        intent.putExtra("channelId", channelId);
        // desc and amt bypass BUtility.getResult, so a missing key leaves the extra null.
        intent.putExtra("desc", paramMap.get("desc"));
        intent.putExtra("amt", paramMap.get("amt"));
        
        
        intent.putExtra("appTianyiId", appTianyiId);
        intent.putExtra("appSecret", appSecret);
        intent.putExtra("appCode", appCode);
        ((Activity) mContext).startActivityForResult(intent, 0);
    }

}
