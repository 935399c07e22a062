/*
 * Handles a screenshot upload reply, dismissing the dialog either way. On success, the URL under
 * data.url is stored on the fragment and the submit button is rechecked. On failure, a toast
 * appears only if the fragment is still attached.
 */
package com.lanveria.customer.service.comments;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lanveria.customer.service.utils.CommentUploader;

import org.json.JSONObject;

/**
 * 截图上传(upload)的结果:记下图片地址
 */
class PictureUploadCallback implements CommentUploader.ResponseCallback {
	private final LanveriaKefuCommentsViewPagerFragment fragment;
	private final ProgressDialog dialog;

	PictureUploadCallback(LanveriaKefuCommentsViewPagerFragment fragment, ProgressDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(JSONObject response) {
		dialog.dismiss();
		fragment.setPicUrl(response.optJSONObject("data").optString("url"));
		fragment.refreshSubmitButton();
	}

	@Override
	public void onFailure(String message) {
		dialog.dismiss();
		if (fragment.getActivity() != null) {
			Toast.makeText(fragment.getActivity(), "上传失败:" + message, Toast.LENGTH_SHORT).show();
		}
	}
}
