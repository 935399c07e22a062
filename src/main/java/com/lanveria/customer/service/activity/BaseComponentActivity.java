/*
 * Builds a tabbed screen entirely in code. A vertical root holds a row of text tabs above a
 * ViewPager filled by the subclass's createPagerAdapter. Tapping a tab moves the pager to that
 * position. Every page selection calls each registered RefreshListener in the order it was
 * registered.
 */
package com.lanveria.customer.service.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带标签页的界面:一行标签,下面是子类给出的页面
 */
public abstract class BaseComponentActivity extends FragmentActivity {

	/** 页面切换时通知 */
	public interface RefreshListener {
		void onRefresh();
	}

	/**
	 * Listeners are never removed. Each registerListener call adds another entry, duplicates
	 * included, and all of them fire on every page selection.
	 */
	private final List<RefreshListener> listeners = new ArrayList<RefreshListener>();

	protected abstract FragmentPagerAdapter createPagerAdapter();

	public void registerListener(RefreshListener listener) {
		listeners.add(listener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout tabs = new LinearLayout(this);
		final ViewPager pager = new ViewPager(this);
		// FragmentPagerAdapter attaches its fragments to the container by id, so the pager needs a
		// generated id before the adapter is set.
		pager.setId(View.generateViewId());
		FragmentPagerAdapter adapter = createPagerAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			TextView tab = new TextView(this);
			tab.setText(adapter.getPageTitle(i));
			tab.setPadding(30, 20, 30, 20);
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			tabs.addView(tab);
		}
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				for (RefreshListener listener : listeners) {
					listener.onRefresh();
				}
			}
		});
		root.addView(tabs);
		// A height of 0 with weight 1 makes the pager fill all the space left under the tab row.
		root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);
	}
}
