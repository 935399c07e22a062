/*
 * A dialog that pages through poster ads one at a time. setAdapter stores the list and shows the
 * first poster. The left and right arrows step the index through showPoster, which wraps it, loads
 * that ad's hdpi image and writes a position and title caption. A tap on the poster passes the
 * current ad to DownAppUtil.clickAd. setAdapter has to run before the arrows or the poster are
 * tapped, since their handlers read posters.
 */
package com.lanveria.boyaaad.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.image.ImageLoader;
import com.lanveria.boyaaad.util.DownAppUtil;
import com.lanveria.boyaaad.util.ResourceUtil;

import java.util.List;

/**
 * The poster wall: one poster at a time, the arrows page through them; a tap on the poster does
 * what its ad asks.
 */
public class LanveriaPosterDialog extends Dialog {
	private List<AdEntity> posters;
	private int index;

	public LanveriaPosterDialog(Context context, int theme) {
		super(context, theme);
		setContentView(ResourceUtil.getLayoutId(context, "lanveria_ad_poster_main"));
		view("lanveria_ad_poster_close").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		view("lanveria_ad_poster_left").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPoster(index - 1);
			}
		});
		view("lanveria_ad_poster_right").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPoster(index + 1);
			}
		});
		view("iv_ad_poster").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DownAppUtil.clickAd(getContext(), posters.get(index));
			}
		});
	}

	private View view(String name) {
		return findViewById(ResourceUtil.getId(getContext(), name));
	}

	public void setAdapter(List<AdEntity> list) {
		posters = list;
		showPoster(0);
	}

	/** Shows poster i, going round at either end. */
	private void showPoster(int i) {
		// Adding the size before the modulo wraps in both directions: with 5 posters, i = -1 gives
		// 4 and i = 5 gives 0.
		index = (i + posters.size()) % posters.size();
		AdEntity ad = posters.get(index);
		ImageLoader.getInstance().load(ad.getHdpiImageurl(), (ImageView) view("iv_ad_poster"),
				ResourceUtil.getDrawableId(getContext(), "lanveria_ad_act_bg"));
		((TextView) view("dots_poster")).setText((index + 1) + "/" + posters.size() + " " + ad.getTitle());
	}
}
