package com.lanveria.payment.alipay;

import android.app.Activity;

import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BDialogUtil;
import com.lanveria.payment.util.BUtility;

/**
 * Finds the Alipay secure-pay service app that pays the orders.
 */
public class MobileSecurePayHelper {
	public static final String MOBILE_SP_PACKAGE = "com.alipay.android.app";
	private final Activity mActivity;

	public MobileSecurePayHelper(Activity activity) {
		mActivity = activity;
	}

	public boolean isMobile_spExist() {
		return BUtility.isAppInstalled(mActivity, MOBILE_SP_PACKAGE);
	}

	/** Whether the service is there; if not, tells the player that it is needed. */
	public boolean detectMobile_sp() {
		if (isMobile_spExist()) {
			return true;
		}
		new BDialogUtil(mActivity, true).showDialog(BConstant.WEIXIN_ALERT,
				BConstant.getMoreSetUpMessage(mActivity, BConstant.MORESETUPMESSAGE_KEY), null, null, null);
		return false;
	}
}
