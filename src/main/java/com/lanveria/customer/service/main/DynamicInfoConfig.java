/*
 * Holds the three menu flags, built from the reply's JSON or read back from a private
 * SharedPreferences file. The static appContext is set by hasCachedConfig and saveToSp and is used
 * by sp(), so one of those two must run before loadFromSp. loadFromSp reuses one static instance
 * unless asked for a new one.
 */
package com.lanveria.customer.service.main;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * 服务器下发的菜单配置(client/settings),缓存在SharedPreferences中
 */
public class DynamicInfoConfig {
	private static final String SP_NAME = "lanveria_kefu_dynamic_info";
	private static Context appContext;
	private static DynamicInfoConfig cached;

	private boolean apppear;
	private boolean inform;
	private boolean comment;

	DynamicInfoConfig(JSONObject data) {
		// A key missing from the data reads as false.
		apppear = data.optBoolean(Constant.COLUMN_MENU_APPEAR_CONFIG);
		inform = data.optBoolean(Constant.COLUMN_MENU_INFORM_CONFIG);
		comment = data.optBoolean(Constant.COLUMN_MENU_COMMENT_CONFIG);
	}

	private static SharedPreferences sp() {
		return appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 是否有缓存的配置
	 */
	public static boolean hasCachedConfig(Context context) {
		appContext = context.getApplicationContext();
		// Only the appear key is checked, since saveToSp writes all three keys together.
		return sp().contains(Constant.COLUMN_MENU_APPEAR_CONFIG);
	}

	/**
	 * 从缓存读取配置
	 *
	 * @param newInstance true 返回新的实例; false 刷新上次读取的实例
	 */
	public static DynamicInfoConfig loadFromSp(boolean newInstance) {
		SharedPreferences sp = sp();
		// With newInstance false the same object is updated in place, so anyone still holding the
		// earlier instance sees the refreshed flags too.
		if (newInstance || cached == null) {
			cached = new DynamicInfoConfig(new JSONObject());
		}
		cached.apppear = sp.getBoolean(Constant.COLUMN_MENU_APPEAR_CONFIG, false);
		cached.inform = sp.getBoolean(Constant.COLUMN_MENU_INFORM_CONFIG, false);
		cached.comment = sp.getBoolean(Constant.COLUMN_MENU_COMMENT_CONFIG, false);
		return cached;
	}

	void saveToSp(Context context) {
		appContext = context.getApplicationContext();
		// commit writes synchronously on the calling thread and returns once the write is done.
		sp().edit().putBoolean(Constant.COLUMN_MENU_APPEAR_CONFIG, apppear)
				.putBoolean(Constant.COLUMN_MENU_INFORM_CONFIG, inform)
				.putBoolean(Constant.COLUMN_MENU_COMMENT_CONFIG, comment).commit();
	}

	public boolean isApppear() {
		return apppear;
	}

	public boolean isInform() {
		return inform;
	}

	public boolean isComment() {
		return comment;
	}
}
