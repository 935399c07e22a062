/*
 * Backs a ViewPager with a ready-made list of views, one page per entry, adding the entry at a
 * position when the pager asks for that page and removing it when the page is dropped.
 */
package com.lanveria.customer.service.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

public class ImageBrowserViewPagerAdapter extends PagerAdapter {

	private ArrayList pageViews;

	public ImageBrowserViewPagerAdapter(ArrayList pageViews) {
		super();
		this.pageViews = pageViews;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) pageViews.get(position));
	}

	@Override
	public int getCount() {
		return pageViews.size();
	}

	/**
	 * The view doubles as the page key, which is what lets isViewFromObject compare with ==.
	 */
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View) pageViews.get(position));
		return pageViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
