/*
 * Rechecks the submit button after each edit to the content. Only afterTextChanged acts, so the
 * check sees the finished text rather than a change in progress.
 */
package com.lanveria.customer.service.comments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 内容改变时刷新提交按钮(并保存草稿)
 */
class ContentTextWatcher implements TextWatcher {
	private final LanveriaKefuCommentsViewPagerFragment fragment;

	ContentTextWatcher(LanveriaKefuCommentsViewPagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.refreshSubmitButton();
	}
}
