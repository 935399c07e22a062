package com.lanveria.customer.service.inform;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A page of the inform tabs (LanveriaKefuTabIndectorAdapter type 1); no screen in this app opens them.
 */
public class LanveriaKefuInformViewPagerFragment extends Fragment {

	public static LanveriaKefuInformViewPagerFragment newInstance(int position, int itemType) {
		LanveriaKefuInformViewPagerFragment fragment = new LanveriaKefuInformViewPagerFragment();
		Bundle args = new Bundle();
		args.putInt("position", position);
		fragment.setArguments(args);
		return fragment;
	}
}
