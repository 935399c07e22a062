/*
 * A short-lived activity between the game and the UnionPay plug-in. onCreate starts the plug-in,
 * or reports failure at once. onActivityResult reads the plug-in's answer, and report passes it on
 * through the static callback. The caller must set that callback before starting this activity.
 */
package com.lanveria.payment.pay.unioncredit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.util.BConstant;

/**
 * Hands the pay server's UnionPay order (the union_xml extra) to the UnionPay plug-in app and its
 * answer (pay_result: success, fail or cancel) to the pay callback. Without the plug-in the pay
 * fails.
 */
public class UnionCreditPayResultReceiveActivity extends Activity {
	public static final String UNIONPAY_PACKAGE = "com.unionpay.uppay";
	public static final String UNIONPAY_ACTIVITY = "com.unionpay.uppay.PayActivity";
	/**
	 * Set by whoever starts this activity; report clears it, so one callback gets at most one
	 * result.
	 */
	public static LanveriaPayResultCallback sLanveriaPayResultCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent();
		intent.setClassName(UNIONPAY_PACKAGE, UNIONPAY_ACTIVITY);
		intent.putExtra("xml", getIntent().getStringExtra("union_xml"));
		// Checking first keeps startActivityForResult from throwing when the plug-in is not
		// installed.
		if (getPackageManager().resolveActivity(intent, 0) == null) {
			Toast.makeText(this, BConstant.getPaymentFail(this, BConstant.PAYMENTFAIL_KEY), Toast.LENGTH_SHORT).show();
			report(false, "UnionPay plug-in not installed");
			return;
		}
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// With no data, as when the plug-in closes without an answer, the result is null and
		// counts as a failure.
		String result = data == null ? null : data.getStringExtra("pay_result");
		// Only "success", in any case, is paid; "fail", "cancel", null or anything else is
		// reported as a failure with that string.
		report("success".equalsIgnoreCase(result), result);
	}

	private void report(boolean paid, String result) {
		// The callback is taken and cleared before it is called, so a second report finds null and
		// delivers nothing.
		LanveriaPayResultCallback callback = sLanveriaPayResultCallback;
		sLanveriaPayResultCallback = null;
		if (callback != null) {
			if (paid) {
				callback.onSuccess(LanveriaPayResultCodes.STATUS_SUCCESS, result);
			} else {
				callback.onFailure(LanveriaPayResultCodes.STATUS_FAILURE, result);
			}
		}
		// Every path ends here, so the activity never stays on screen after the answer.
		finish();
	}
}
