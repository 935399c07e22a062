/*
 * Binds a list of AppInfo entries to ListView rows, one app_list_item layout per row. getCount
 * takes its size from the shared list, and getView fills each row's name, message and icon,
 * reusing recycled row views through a holder kept in the view's tag.
 */
package com.lanveria.boyaaad.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanveria.boyaaad.R;
import com.lanveria.boyaaad.dao.AppInfo;
import com.lanveria.boyaaad.image.ImageLoader;

import java.util.List;

/**
 * 精品应用ListView的适配器，用于创建精品应用的Item
 */
@SuppressLint("ResourceAsColor")
public class AppListAdapter extends BaseAdapter {
	/**
	 * Created once from the activity, so every new row inflates with the same inflater.
	 */
	private LayoutInflater mInflater;
	Activity mActivity;
	List<AppInfo> mAppList;

	public AppListAdapter(Activity activity, List<AppInfo> list) {
		this.mActivity = activity;
		this.mAppList = list;
		mInflater = LayoutInflater.from(mActivity);
	}

	public int getCount() {
		// A null list counts as empty, so the ListView asks for no rows.
		return (this.mAppList == null) ? 0 : this.mAppList.size();
	}

	public AppInfo getItem(int position) {
		return mAppList.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LanveriaViewHolder.AutionHolder autionHolder = null;

		// 提升ListView性能
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.app_list_item, null);

			autionHolder = new LanveriaViewHolder.AutionHolder();
			autionHolder.ivIcon = (ImageView) convertView
					.findViewById(R.id.iv_app_icon);
			autionHolder.tvDownload = (TextView) convertView
					.findViewById(R.id.tv_app_down);
			autionHolder.tvMes = (TextView) convertView
					.findViewById(R.id.tv_app_mes);
			autionHolder.tvName = (TextView) convertView
					.findViewById(R.id.tv_app_name);

			// Keeping the holder in the tag lets later reuses skip the four findViewById lookups.
			convertView.setTag(autionHolder);
		}else {
			// A recycled view came through the branch above, so its tag holds a holder.
			autionHolder = (LanveriaViewHolder.AutionHolder) convertView.getTag();
		}

		AppInfo app = mAppList.get(position);

		if (app != null) {
			autionHolder.tvMes.setText(app.getAppMes());
			autionHolder.tvName.setText(app.getName());

			// The icon is loaded by URL through the shared ImageLoader instance, with the launcher
			// drawable as the resource argument.
			ImageLoader.getInstance().load(app.getImgurl(), autionHolder.ivIcon, R.drawable.ic_launcher);
		}
		return convertView;
	}


}
