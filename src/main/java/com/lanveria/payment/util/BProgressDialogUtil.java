/*
 * Shows one progress dialog at a time from a static field, using the second child of the inflated
 * layout as the message view.
 */
package com.lanveria.payment.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanveria.payment.R;

public class BProgressDialogUtil {

	private static Dialog mProgressDialog;

	public static void showDialog(Context context, String title,
			CharSequence message) {
		// Dismisses any earlier dialog first, so the static field refers to a single dialog.
		closeDialog(context);
		int rscId = R.layout.bypayment_dialog_progress;
		ViewGroup gropContent = (ViewGroup) LayoutInflater.from(context)
				.inflate(rscId, null);
		TextView textMsg = (TextView) gropContent.getChildAt(1);
		textMsg.setText(message);
		mProgressDialog = new Dialog(context, R.style.DialogTransparentTheme);
		mProgressDialog.setContentView(gropContent);
		mProgressDialog.show();
	}

	public static void closeDialog(Context context) {
		// Casts the context to Activity; when that activity is finishing, the dialog is not
		// dismissed and the field keeps its reference.
		if (mProgressDialog != null && !((Activity) context).isFinishing()) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}
}
