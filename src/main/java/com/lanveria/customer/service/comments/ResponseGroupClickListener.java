/*
 * Marks a history entry read when its group row is tapped and redraws the list, which removes the
 * unread dot. Returning false lets the list expand or collapse as usual.
 */
package com.lanveria.customer.service.comments;

import android.view.View;
import android.widget.ExpandableListView;

import com.lanveria.customer.service.entity.ResponseItem;

/**
 * 展开一条反馈时标为已读
 */
class ResponseGroupClickListener implements ExpandableListView.OnGroupClickListener {
	private final LanveriaKefuCommentsViewPagerFragment fragment;

	ResponseGroupClickListener(LanveriaKefuCommentsViewPagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		((ResponseItem) fragment.responseAdapter.getGroup(groupPosition)).setRead(true);
		fragment.responseAdapter.notifyDataSetChanged();
		return false;
	}
}
