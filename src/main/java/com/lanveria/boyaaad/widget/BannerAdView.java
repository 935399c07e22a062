/*
 * A banner ad view built from a layout found by name. Its host supplies the ad, a listener and the
 * dialog through setters. Continue calls the listener's cancel callback, exit calls its sure
 * callback, the single close button dismisses the dialog, and a tap on the image area passes the
 * ad to DownAppUtil.clickAd. Each handler checks its field for null, so the setters may be called
 * in any order or not at all.
 */
package com.lanveria.boyaaad.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanveria.boyaaad.Entity.AdEntity;
import com.lanveria.boyaaad.image.ImageLoader;
import com.lanveria.boyaaad.util.DownAppUtil;
import com.lanveria.boyaaad.util.ResourceUtil;

/**
 * The banner ad: its image, with continue and exit buttons; a tap on the image does what the ad
 * asks.
 */
public class BannerAdView extends LinearLayout {
	private AdEntity ad;
	private OnBannerListener listener;
	private Dialog dialog;

	public interface OnBannerListener {
		void onSureListener();

		void onCancelListener();
	}

	public BannerAdView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "lanveria_ad_banner"), this);
		// Continue reports onCancelListener and exit reports onSureListener.
		view("btn_ad_banner_continue").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onCancelListener();
				}
			}
		});
		view("btn_ad_banner_exit").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onSureListener();
				}
			}
		});
		view("btn_banner_single_close").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});
		view("fl_ad_iv_root").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ad != null) {
					DownAppUtil.clickAd(getContext(), ad);
				}
			}
		});
	}

	private View view(String name) {
		return findViewById(ResourceUtil.getId(getContext(), name));
	}

	public void setOnBannerListener(OnBannerListener listener) {
		this.listener = listener;
	}

	public void setAdEntity(AdEntity ad) {
		this.ad = ad;
		if (ad != null) {
			// The hdpi image is loaded at every screen density, unlike the grid tiles, which
			// choose by ScreenAdapterUtil.density.
			ImageLoader.getInstance().load(ad.getHdpiImageurl(), (ImageView) view("iv_icon"),
					ResourceUtil.getDrawableId(getContext(), "lanveria_ad_act_bg"));
		}
	}

	public void setDialog(Dialog dialog) {
		this.dialog = dialog;
	}
}
