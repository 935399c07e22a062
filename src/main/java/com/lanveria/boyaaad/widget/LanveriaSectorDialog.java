package com.lanveria.boyaaad.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.util.ResourceUtil;

import java.util.List;

/**
 * The sector wall: the ads on a half circle around the centre; a tap does what the ad asks.
 */
public class LanveriaSectorDialog extends Dialog {
	private static final int RADIUS_DP = 110;

	public LanveriaSectorDialog(Context context, int theme) {
		super(context, theme);
		setContentView(ResourceUtil.getLayoutId(context, "lanveria_ad_sector_main"));
		findViewById(ResourceUtil.getId(context, "lanveria_ad_secter_close")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void setAdapter(List<AdEntity> list) {
		Context context = getContext();
		ViewGroup menu = findViewById(ResourceUtil.getId(context, "lanveria_ad_menulayout"));
		menu.removeAllViews();
		float radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
		for (int i = 0; i < list.size(); i++) {
			View item = SudokuView.adItem(context, menu, list.get(i));
			// Spread from left (180 degrees) to right (0) over the upper half circle.
			double angle = Math.PI * (list.size() == 1 ? 0.5 : 1 - (double) i / (list.size() - 1));
			item.setTranslationX((float) (radius * Math.cos(angle)));
			item.setTranslationY((float) (-radius * Math.sin(angle)));
			menu.addView(item);
		}
	}
}
