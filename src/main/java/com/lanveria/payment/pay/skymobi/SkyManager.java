/*
 * Turns a string parameter map into the positional argument list of payactivity.pay and makes that
 * call, passing the Context cast to Activity, a fixed pay type of "sms" and the caller's result
 * callback.
 */
package com.lanveria.payment.pay.skymobi;

import android.app.Activity;
import android.content.Context;

import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;

import java.util.HashMap;

public class SkyManager {

	/**
	 * Every value except amt and payType is read straight from params, so a missing key passes
	 * null through; the Context must be an Activity or the cast below throws ClassCastException.
	 */
	public static void pay(Context context, HashMap<String, String> params,
			LanveriaPayResultCallback callback) {
		String order=params.get("order");
		// The amount in fen: "12.5" gives 1250. A missing "amt" throws here.
		String amt =String.valueOf((int) (Float.parseFloat(params.get("amt"))*100));
		String gameVersion=params.get("gameVersion");
		String charge=params.get("charge");
		String skydesc=params.get("skydesc");
		String gameName=params.get("gameName");
		String companyId=params.get("companyId");
		String key=params.get("key");
		String payType="sms";
		String skyAppid=params.get("skyAppid");
		String SYSTEMID=params.get("SYSTEMID");
		String chanelId=params.get("chanelId");
		String gameType=params.get("gameType");
		System.out.println(charge+" "+order+" "+skydesc+"  "+amt+"  "+gameType+" "+gameVersion+" "+gameName+" "+companyId+"  "+skyAppid+" "+SYSTEMID+" "+chanelId);
		payactivity.pay((Activity) context, payType, key, companyId,
				skyAppid, charge, gameVersion, amt, SYSTEMID, chanelId,
				"1", gameType, gameName, order, skydesc, callback);
	}

}
