package com.lanveria.payment.pay.tenpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayable;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BDialogUtil;
import com.lanveria.payment.util.BUtility;

import java.util.HashMap;

/**
 * The Tenpay channel: the Tenpay secure-pay app pays the token that the pay server issued; the app
 * tells the pay server, which delivers.
 */
public class TenPay implements LanveriaPayable {
	public static final String TENPAY_PACKAGE = "com.tenpay.android.service";
	private final Context mContext;

	public TenPay(Context context) {
		mContext = context;
	}

	public boolean isApkInstalled() {
		return BUtility.isAppInstalled(mContext, TENPAY_PACKAGE);
	}

	/** Tells the player that the Tenpay app is needed and offers its store page. */
	public void installApk() {
		new BDialogUtil(mContext, true).showDialog(BConstant.WEIXIN_ALERT,
				BConstant.getSetUpPayment(mContext, BConstant.SETUPPAYMENT_KEY), "取消", "确定",
				new BDialogUtil.IDealDialog() {
					public void okDeal(android.view.View view) {
						mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + TENPAY_PACKAGE)));
					}

					public void cancleDeal(android.view.View view) {
					}
				});
	}

	@Override
	public void doLanveriaPayment(String tokenId, String ext, HashMap<String, String> params,
			LanveriaPayResultCallback callback) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tenpay://pay?token_id=" + Uri.encode(tokenId)));
		intent.setPackage(TENPAY_PACKAGE);
		((Activity) mContext).startActivity(intent);
	}
}
