/*
 * Applies a picked type to the feedback form. The type field displays its label, the fragment
 * stores the label, and the submit button state is recomputed.
 */
package com.lanveria.customer.service.comments;

/**
 * 选中的类型填入类型输入项
 */
class CommentTypeSelectListener {
	private final LanveriaKefuCommentsViewPagerFragment fragment;

	CommentTypeSelectListener(LanveriaKefuCommentsViewPagerFragment fragment) {
		this.fragment = fragment;
	}

	void onSelect(CommentType type) {
		fragment.typeItem.setValue(type.toString());
		fragment.setCommentType(type.toString());
		fragment.refreshSubmitButton();
	}
}
