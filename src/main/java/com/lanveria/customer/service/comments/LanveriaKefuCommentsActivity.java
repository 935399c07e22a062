/*
 * Supplies the pager adapter for the comments screen by reading both tab titles from string
 * resources and passing them, with PageConfig.COMMENT_PAGES, to LanveriaKefuTabIndectorAdapter.
 */
package com.lanveria.customer.service.comments;

import android.support.v4.app.FragmentPagerAdapter;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.BaseComponentActivity;
import com.lanveria.customer.service.adapter.LanveriaKefuTabIndectorAdapter;
import com.lanveria.customer.service.utils.PageConfig;

public class LanveriaKefuCommentsActivity extends BaseComponentActivity {

	@Override
	protected FragmentPagerAdapter createPagerAdapter() {
		// 第一个页面标题
		String title_ready = getResources().getString(R.string.lanveria_kefu_comment_tips1);
		// 第二个页面标题
		String title_response = getResources().getString(R.string.lanveria_kefu_comment_tips2);
		// The titles array is in page order: the feedback title first, the reply title second.
		return new LanveriaKefuTabIndectorAdapter(getSupportFragmentManager(), new String[] {title_ready,title_response}, PageConfig.COMMENT_PAGES);
	}

}
