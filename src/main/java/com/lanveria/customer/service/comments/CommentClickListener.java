/*
 * One listener serves the form's buttons: the submit id calls submitComment, and any other view it
 * is set on calls pickPicture.
 */
package com.lanveria.customer.service.comments;

import android.view.View;

import com.lanveria.customer.service.R;

/**
 * 选图片与提交
 */
class CommentClickListener implements View.OnClickListener {
	private final LanveriaKefuCommentsViewPagerFragment fragment;

	CommentClickListener(LanveriaKefuCommentsViewPagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.lanveria_kefu_id_comment_submit) {
			fragment.submitComment();
		} else {
			fragment.pickPicture();
		}
	}
}
