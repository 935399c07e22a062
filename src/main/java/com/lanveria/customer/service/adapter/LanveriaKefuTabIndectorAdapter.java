/*
 * Supplies the fragments and titles for a tabbed pager, one page per title. The type given to the
 * constructor picks the fragment class for every page: complain pages for 0, inform pages for 1
 * and any other value, comments pages for 2. Each page is built from its position and that type.
 */
package com.lanveria.customer.service.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.lanveria.customer.service.comments.LanveriaKefuCommentsViewPagerFragment;
import com.lanveria.customer.service.complain.LanveriaKefuComplainViewPagerFragment;
import com.lanveria.customer.service.inform.LanveriaKefuInformViewPagerFragment;

public class LanveriaKefuTabIndectorAdapter extends FragmentPagerAdapter {
	/**
	 * Replaced by the array passed to the constructor, whose length sets the page count.
	 */
	public String[] tabTitles = new String[]{"我要举报","举报历史"};
	private int tabType=0;
	public LanveriaKefuTabIndectorAdapter(FragmentManager fm,String[] titles, int type) {
		super(fm);
		tabTitles = titles;
		tabType = type;
	}
	
	@Override
	public int getCount() {
		return tabTitles.length;
	}
	
	@Override
	public Fragment getItem(int position) {
		Fragment fragment=null;
		switch (tabType) {
		case 0:
			fragment = LanveriaKefuComplainViewPagerFragment.newInstance(
					position, tabType);
			break;
		case 1:
			fragment = LanveriaKefuInformViewPagerFragment.newInstance(position,
					tabType);
			break;
		case 2:
			fragment = LanveriaKefuCommentsViewPagerFragment.newInstance(
					position, tabType, this);
			break;
		default:
			fragment = LanveriaKefuInformViewPagerFragment.newInstance(position,
					tabType);
			
			break;}
		return fragment;
	}
	
	/**
	 * POSITION_NONE tells the pager that no page keeps its place, so notifyDataSetChanged makes it
	 * drop and rebuild every page.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
	
	/**
	 * The modulo wraps positions past the last title: with two titles, position 3 gives title 1.
	 */
	@Override
	public CharSequence getPageTitle(int position) {
		return tabTitles[position % tabTitles.length];
	}
	
	/**
	 * super.instantiateItem reuses the fragment the FragmentManager already holds for this
	 * position or else calls getItem; a fragment of another class than tabType expects fails the
	 * cast.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment =null;
		switch (tabType) {
		case 0:
			fragment = (LanveriaKefuComplainViewPagerFragment) super.instantiateItem(
					container, position);
			break;
		case 1:
			fragment = (LanveriaKefuInformViewPagerFragment) super.instantiateItem(
					container, position);
			break;
		case 2:
			fragment = (LanveriaKefuCommentsViewPagerFragment) super.instantiateItem(
					container, position);
			break;
		default:
			// getItem makes inform pages for any other type.
			fragment = (LanveriaKefuInformViewPagerFragment) super.instantiateItem(
					container, position);
			break;
		}
		
		return fragment;
	}
	
};
