/*
 * Shows a toast with a layout found by name, its text set to the message, using the caller's
 * duration and gravity and no offset.
 */
package com.lanveria.boyaaad.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanveria.boyaaad.util.ResourceUtil;

/**
 * The ad walls' toast, in their own look.
 */
public class LanveriaToast {

	public static void show(Context context, String msg, int duration, int gravity) {
		View view = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "lanveria_toast"), null);
		((TextView) view.findViewById(ResourceUtil.getId(context, "lanveria_ad_toast_tv_text"))).setText(msg);
		// A Toast built with new and given a view through setView shows that view in place of the
		// default look.
		Toast toast = new Toast(context);
		toast.setView(view);
		toast.setDuration(duration);
		toast.setGravity(gravity, 0, 0);
		toast.show();
	}
}
