package com.lanveria.customer.service.complain;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A page of the complain tabs (LanveriaKefuTabIndectorAdapter type 0); no screen in this app opens them.
 */
public class LanveriaKefuComplainViewPagerFragment extends Fragment {

	public static LanveriaKefuComplainViewPagerFragment newInstance(int position, int itemType) {
		LanveriaKefuComplainViewPagerFragment fragment = new LanveriaKefuComplainViewPagerFragment();
		Bundle args = new Bundle();
		args.putInt("position", position);
		fragment.setArguments(args);
		return fragment;
	}
}
