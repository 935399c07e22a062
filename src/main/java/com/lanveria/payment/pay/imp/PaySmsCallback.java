package com.lanveria.payment.pay.imp;

import android.app.Activity;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.LanveriaPayUtil;

import java.lang.ref.WeakReference;

/**
 * Retries once on load or order-creation failure instead of reporting it; a retry that cannot
 * start reports the failure.
 */
public class PaySmsCallback extends FilterResultCallback {
	/**
	 * 用于失败时，重新支付。
	 */
	private WeakReference<Activity> mActivityRef;
	
	public PaySmsCallback(Activity activity, LanveriaPayResultCallback callback) {
		super(callback);
		mActivityRef = new WeakReference<Activity>(activity);
	}
	
	@Override
	public void onFailure(LanveriaPayResultCodes resultCode, String data) {
		if (resultCode == null) {
			super.onFailure(resultCode, data);
		} else {
			switch (resultCode) {
				case STATUS_LOADING_FAILED:
				case STATUS_SMS_CREATE_ORDER_FAILED:
					//重试支付。
					try {
						// Passing the inner callback means a second failure goes to the caller and
						// is not retried again. A retry that cannot start reports this failure.
						LanveriaPayUtil.pay(mActivityRef.get(), BConstant.getParameterMap(), getInternalCallback());
					}catch (Exception e) {
						e.printStackTrace();
						super.onFailure(resultCode, data);
					}
					
					break;
				default:
					super.onFailure(resultCode, data);
					break;
			}

		}
	}

}
