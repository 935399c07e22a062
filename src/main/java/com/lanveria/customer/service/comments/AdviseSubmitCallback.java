/*
 * Finishes a feedback submission. The progress dialog is dismissed in both cases. Success clears
 * the fragment's form state and shows a toast; failure shows the server message.
 */
package com.lanveria.customer.service.comments;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lanveria.customer.service.utils.CommentUploader;

import org.json.JSONObject;

/**
 * 提交反馈(advise)的结果:成功时清空表单与草稿
 */
class AdviseSubmitCallback implements CommentUploader.ResponseCallback {
	private final LanveriaKefuCommentsViewPagerFragment fragment;
	private final ProgressDialog dialog;

	AdviseSubmitCallback(LanveriaKefuCommentsViewPagerFragment fragment, ProgressDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(JSONObject response) {
		dialog.dismiss();
		fragment.clearState();
		// Toasts are skipped once the fragment is detached, since getActivity then returns null.
		// clearState still runs on success.
		if (fragment.getActivity() != null) {
			Toast.makeText(fragment.getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(String message) {
		dialog.dismiss();
		if (fragment.getActivity() != null) {
			Toast.makeText(fragment.getActivity(), "提交失败:" + message, Toast.LENGTH_SHORT).show();
		}
	}
}
