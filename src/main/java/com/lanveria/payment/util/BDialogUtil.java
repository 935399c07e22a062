/*
 * Provides a two-button confirmation dialog built from a layout, plus two static factories for
 * single- and multi-choice picker dialogs. The constructor wires both buttons once. showDialog
 * then fills in the title, message and button texts, stores the callback and shows the dialog;
 * each button reports to that callback and then dismisses it.
 */
package com.lanveria.payment.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lanveria.payment.R;

public class BDialogUtil extends Dialog{
	private Button bt_ok,bt_cancel;
	private TextView txt_message;
	private TextView txt_title;
	private IDealDialog mDealDialog;
	
	/**
	 * cancelable controls the back key only, since touching outside never cancels.
	 */
	public BDialogUtil(Context context, boolean cancelable){
		super(context, R.style.DialogTransparentTheme);
		// Window features must be requested before setContentView, or Android throws.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pay_alert_dialog_new);
		UIUtil.setBackgroundImage(findViewById(R.id.rootContent));
		setBackgroundImage();
		this.setCancelable(cancelable);
		this.setCanceledOnTouchOutside(false);
		bt_ok = (Button) findViewById(R.id.pay_dialog_ok);
		bt_cancel = (Button) findViewById(R.id.pay_dialog_cancle);
		bt_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Invokes the callback before dismissing; with no callback, the button only closes
				// the dialog.
				if(mDealDialog!=null)mDealDialog.okDeal(v);
				dismiss();
			}
		});
		bt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mDealDialog!=null)mDealDialog.cancleDeal(v);
				dismiss();
			}
		});
		txt_message = (TextView) findViewById(R.id.pay_dialog_msg);
		txt_title = (TextView) findViewById(R.id.pay_dialog_title);
	}
	
	private void setBackgroundImage() {
	}

	/**
	 * Empty arguments leave the texts from the layout or from an earlier call unchanged. The
	 * cancel button is only ever made visible here, never hidden.
	 */
	public void showDialog(String title,CharSequence message,String cancle,String ok,IDealDialog dealDialog){
		this.setMyTitle(title);
		this.setMessage(message);
		if(!TextUtils.isEmpty(cancle)){
			bt_cancel.setVisibility(View.VISIBLE);
			bt_cancel.setText(cancle);
		}
		if(!TextUtils.isEmpty(ok))bt_ok.setText(ok);
		this.setDealDialog(dealDialog);
		this.show();
	}
	
	public interface IDealDialog{
		public void okDeal(View view);
		public void cancleDeal(View view);
	}
	
	private void setDealDialog(IDealDialog dealDialog){
		this.mDealDialog = dealDialog;
	}
	
	/**
	 * Strings of up to 10 characters are set as they are. Longer strings get a leading tab and
	 * left, vertically centred gravity. Gravity is never reset, so a short message shown after a
	 * long one stays left-aligned. Non-String CharSequences such as styled text are set untouched
	 * to keep their spans.
	 */
	private void setMessage(CharSequence message) {
		if (!TextUtils.isEmpty(message)) {
			if (message instanceof String) {
				if (message.length() <= 10) {
					// 短消息直接显示
					txt_message.setText(message);
				} else if (message.length() <= 21) {
					// 靠左显示，首行缩进
					txt_message.setText("\t" + message);
					txt_message.setGravity(Gravity.LEFT
							| Gravity.CENTER_VERTICAL);
				} else {
					// 靠左显示，首行缩进
					txt_message.setText("\t" + message);
					txt_message.setGravity(Gravity.LEFT
							| Gravity.CENTER_VERTICAL);
				}
			} else { // 设置显示富文本
				txt_message.setText(message);
			}
		}
	}

	private void setMyTitle(CharSequence title) {
		if (!TextUtils.isEmpty(title)) {
			txt_title.setText(title);
		}
	}
	
	/**
	 * Passing -1 pre-selects nothing. The picker closes before the listener runs, and listener
	 * must be non-null or the click will throw.
	 */
	public static Dialog createPicker(Context context,String[] items,final DialogInterface.OnClickListener listener){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				listener.onClick(dialog, which);
			}
		});
		return builder.create();
	}
	
	/**
	 * checkedItems may be null, which the AlertDialog builder treats as nothing checked. The
	 * listener fires on each toggle and does not close the dialog.
	 */
	public static Dialog createMultyPicker(Context context,String[] items,DialogInterface.OnMultiChoiceClickListener listener,boolean[] checkedItems){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMultiChoiceItems(items, checkedItems, listener);
		return builder.create();
	}
}
