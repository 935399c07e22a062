/*
 * A grid wall of ad tiles. setWallList stores the list and gives the grid an adapter that builds
 * each cell through adItem; ClassifyView and LanveriaSectorDialog build their tiles with the same
 * adItem. The background setters act on the inflated root frame, and the close button dismisses
 * the dialog passed in through setDialog.
 */
package com.lanveria.boyaaad.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.image.ImageLoader;
import com.lanveria.boyaaad.util.DownAppUtil;
import com.lanveria.boyaaad.util.ResourceUtil;
import com.lanveria.boyaaad.util.ScreenAdapterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The sudoku wall: the wall's ads in a 3-column grid; a tap does what the ad asks
 * (DownAppUtil.clickAd).
 */
public class SudokuView extends LinearLayout {
	/**
	 * The frame inside the inflated layout whose background the two setters change; it is found
	 * once, in the constructor.
	 */
	private final View root;
	private List<AdEntity> ads = new ArrayList<AdEntity>();
	private Dialog dialog;

	public SudokuView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "lanveria_ad_sudoku_main"), this);
		root = findViewById(ResourceUtil.getId(context, "fl_lanveria_ad_sudo_root"));
		findViewById(ResourceUtil.getId(context, "btn_lanveria_ad_sudo_close")).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});
	}

	public void setWallList(List<AdEntity> list) {
		// The adapter reads this field on every call rather than holding its own reference, so
		// later changes to this list appear once the grid refreshes.
		ads = list;
		GridView grid = findViewById(ResourceUtil.getId(getContext(), "gv_lanveria_ad_app"));
		grid.setAdapter(new BaseAdapter() {
			public int getCount() {
				return ads.size();
			}

			public Object getItem(int position) {
				return ads.get(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// convertView is not reused; each call inflates a new tile.
				return adItem(getContext(), parent, ads.get(position));
			}
		});
	}

	public void setDialog(Dialog dialog) {
		this.dialog = dialog;
	}

	public void setSudokuDialogBgColor(int rgb) {
		root.setBackgroundColor(rgb);
	}

	public void setSudokuDialogBgDrawble(int resid) {
		root.setBackgroundResource(resid);
	}

	/** An ad's icon and name (lanveria_ad_app_grid_item); a tap does what the ad asks. */
	static View adItem(final Context context, ViewGroup parent, final AdEntity ad) {
		// attachToRoot false: the caller adds the tile itself, or the grid places the returned
		// view.
		View item = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "lanveria_ad_app_grid_item"), parent, false);
		((TextView) item.findViewById(ResourceUtil.getId(context, "tv_name"))).setText(ad.getName());
		// Densities below 1.8 take the mdpi image and the rest take hdpi, so 1.5 gives mdpi and
		// 2.0 gives hdpi. ScreenAdapterUtil.density is a static field that stays 1.0 until init
		// runs.
		ImageLoader.getInstance().load(ScreenAdapterUtil.density < 1.8F ? ad.getMdpiImageurl() : ad.getHdpiImageurl(),
				(ImageView) item.findViewById(ResourceUtil.getId(context, "iv_icon")),
				ResourceUtil.getDrawableId(context, "lanveria_ad_icon_defaut"));
		item.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				DownAppUtil.clickAd(context, ad);
			}
		});
		return item;
	}
}
