/*
 * One-tap payment dialog that shows the price, goods description and a service number from the
 * caller's map, with an icon chosen by SIM type. showDialog fills the texts, sets the listener and
 * shows the dialog. The OK button calls okPay and the other button calls goOtherPay, and each then
 * dismisses the dialog.
 */
package com.lanveria.payment.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lanveria.payment.R;

import java.util.HashMap;

public class OneBondPay extends Dialog {

	private TextView bt_cancel;
	private View bt_ok;
	private TextView telephone;
	private TextView txt_price;
	private TextView txt_goods;
	private IOnePayDialog onePayDialog;

	public static interface IOnePayDialog {
		public void okPay(View v);

		public void goOtherPay(View v);
	}

	public OneBondPay(Context context, boolean cancelable) {
		super(context, R.style.DialogTransparentTheme);
		// requestFeature has to run before setContentView, so these two lines must stay in this
		// order.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.one_key_pay_new);
		UIUtil.setBackgroundImage(findViewById(R.id.rootContent));
		setCancelable(cancelable);
		setCanceledOnTouchOutside(false);
		bt_ok = findViewById(R.id.pay_one_button);
		bt_cancel = (TextView) findViewById(R.id.pay_one_method);
		int[] mResid = { R.drawable.onekey_move, R.drawable.onekey_union, R.drawable.onekeyd_dx };// 中国移动，中国联通，中国电信
		// checkSIMType is used as a 1-based index: 1 picks the first icon and 3 picks the last.
		int k = mResid[BUtility.checkSIMType(context) - 1];
		findViewById(R.id.pay_one_icon).setBackgroundResource(k);
		bt_ok.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onePayDialog != null) {
					onePayDialog.okPay(v);
				}
				dismiss();

			}
		});

		bt_cancel.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onePayDialog != null) {
					onePayDialog.goOtherPay(v);
				}
				dismiss();
			}
		});

		// Cancelling with the back key calls neither okPay nor goOtherPay.
		setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dismiss();
			}
		});

		telephone = (TextView) findViewById(R.id.pay_one_serTel);
		txt_price = (TextView) this.findViewById(R.id.pay_one_price_text);
		txt_goods = (TextView) this.findViewById(R.id.pay_one_goods_text);
	}

	private void setDealDialog(IOnePayDialog onePayDialog) {
		this.onePayDialog = onePayDialog;
	}

	public void showDialog(HashMap parameterMap, IOnePayDialog onePayDialog) {
		// amt and desc are placed into the HTML as they are; a missing key shows as null.
		String priceHtml = "确认支付<font color=\"#019aff\">" + parameterMap.get("amt") + "</font>元";
		String goodsHtml = "购买<font color=\"#019aff\">" + parameterMap.get("desc") + "</font>";
		txt_price.setText(Html.fromHtml(priceHtml));
		txt_goods.setText(Html.fromHtml(goodsHtml));
		// Used when the map has no telServer key or its value is empty.
		String serviceTel = "075512345678";
		if (parameterMap.containsKey("telServer")) {
			String st = (String) parameterMap.get("telServer");
			if (!TextUtils.isEmpty(st)) {
				serviceTel = st;
			}
		}
		telephone.setText(serviceTel);
		setDealDialog(onePayDialog);
		show();
	}

}
