/*
 * Handles the reply to a session rating upload. The dialog is dismissed either way. On success,
 * IMRateActivity is asked to finish with the chat screen passed in here. On failure, a toast shows
 * the message and the rating screen stays open.
 */
package com.lanveria.customer.service.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lanveria.customer.service.utils.CommentUploader;

import org.json.JSONObject;

/**
 * 会话评价(chat/rating)的结果:成功时关闭评价页
 */
public class RateSubmitCallback implements CommentUploader.ResponseCallback {
	private final IMRateActivity activity;
	private final ProgressDialog dialog;
	private final BaseActivity chat;

	public RateSubmitCallback(IMRateActivity activity, ProgressDialog dialog, BaseActivity chat) {
		this.activity = activity;
		this.dialog = dialog;
		this.chat = chat;
	}

	@Override
	public void onSuccess(JSONObject response) {
		dialog.dismiss();
		activity.finishWithEndType(chat);
	}

	@Override
	public void onFailure(String message) {
		dialog.dismiss();
		Toast.makeText(activity, "提交失败:" + message, Toast.LENGTH_SHORT).show();
	}
}
