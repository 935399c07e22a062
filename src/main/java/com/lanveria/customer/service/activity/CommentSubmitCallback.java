/*
 * Handles the server reply to a rating submitted for one feedback item. Both outcomes dismiss the
 * progress dialog. On success, adviseId goes to the rating activity so it can record the id and
 * close. On failure, a toast shows the server message and the screen stays open for another try.
 */
package com.lanveria.customer.service.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lanveria.customer.service.utils.CommentUploader;

import org.json.JSONObject;

/**
 * 回复评价(advise/reply/feedback)的结果:成功时记下已评价的反馈
 */
public class CommentSubmitCallback implements CommentUploader.ResponseCallback {
	private final IMCommentRateActivity activity;
	private final ProgressDialog dialog;
	private final int adviseId;

	public CommentSubmitCallback(IMCommentRateActivity activity, ProgressDialog dialog, int adviseId) {
		this.activity = activity;
		this.dialog = dialog;
		this.adviseId = adviseId;
	}

	@Override
	public void onSuccess(JSONObject response) {
		dialog.dismiss();
		activity.saveRateAndFinish(adviseId);
	}

	@Override
	public void onFailure(String message) {
		dialog.dismiss();
		Toast.makeText(activity, "提交失败:" + message, Toast.LENGTH_SHORT).show();
	}
}
