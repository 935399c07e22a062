/*
 * A category wall built from named layouts. setAdapter rebuilds one row per category from
 * AdDataManagement's classify list; each row holds the category name and its ads as
 * SudokuView.adItem tiles. The close button dismisses the dialog passed in through setDialog and
 * does nothing when there is none.
 */
package com.lanveria.boyaaad.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.Entity.ClassifyAdEntity;
import com.lanveria.boyaaad.admanager.AdDataManagement;
import com.lanveria.boyaaad.util.ResourceUtil;

/**
 * The classify wall: a row per category with its ads.
 */
public class ClassifyView extends LinearLayout {
	private Dialog dialog;

	public ClassifyView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "lanveria_ad_classify_main"), this);
		findViewById(ResourceUtil.getId(context, "btn_lanveria_ad_classify_close")).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});
	}

	/** Fills the rows from the categories the ad server sent. */
	public void setAdapter() {
		Context context = getContext();
		ViewGroup rows = findViewById(ResourceUtil.getId(context, "ll_lanveria_ad_root"));
		// Clearing the rows first means a repeated setAdapter call does not duplicate them.
		rows.removeAllViews();
		for (ClassifyAdEntity classify : AdDataManagement.getInstance().getAppClassifyList()) {
			// Inflating with attachToRoot false gives the row the container's layout params. The
			// row is added only at the end of the loop, once its tiles are in.
			View row = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "lanveria_ad_app_classify_item"), rows, false);
			((TextView) row.findViewById(ResourceUtil.getId(context, "tv_classify_name"))).setText(classify.getName());
			ViewGroup apps = row.findViewById(ResourceUtil.getId(context, "hl_ad_one"));
			for (AdEntity ad : classify.getListAd()) {
				apps.addView(SudokuView.adItem(context, apps, ad));
			}
			rows.addView(row);
		}
	}

	public void setDialog(Dialog dialog) {
		this.dialog = dialog;
	}
}
