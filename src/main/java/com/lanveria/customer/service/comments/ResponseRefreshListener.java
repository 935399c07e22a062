/*
 * Once registered with the tabbed activity, reloads the fragment's reply list through
 * loadResponseList(true) whenever any page is selected.
 */
package com.lanveria.customer.service.comments;

import com.lanveria.customer.service.activity.BaseComponentActivity;

/**
 * 切换到页面时重新加载回复列表
 */
class ResponseRefreshListener implements BaseComponentActivity.RefreshListener {
	private final LanveriaKefuCommentsViewPagerFragment fragment;

	ResponseRefreshListener(LanveriaKefuCommentsViewPagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadResponseList(true);
	}
}
