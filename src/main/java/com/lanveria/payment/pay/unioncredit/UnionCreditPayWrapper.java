/*
 * Hands a prepared XML payment request to UnionCreditPayResultReceiveActivity under the extra
 * "union_xml". It first stores the result callback in that activity's static field, so the
 * callback is in place when the activity starts.
 */
package com.lanveria.payment.pay.unioncredit;

import android.content.Context;
import android.content.Intent;

import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayable;

import java.util.HashMap;

public class UnionCreditPayWrapper implements LanveriaPayable {

	private Context mContext;
	public UnionCreditPayWrapper(Context context) {
		mContext = context;
	}
	
	@Override
	public void doLanveriaPayment(String orderId, String xml,
			HashMap<String, String> params, LanveriaPayResultCallback callBack) {
		UnionCreditPayResultReceiveActivity.sLanveriaPayResultCallback = callBack;
		Intent intent = new Intent(mContext, UnionCreditPayResultReceiveActivity.class);
		intent.putExtra("union_xml", xml);
		mContext.startActivity(intent);
	}

}
