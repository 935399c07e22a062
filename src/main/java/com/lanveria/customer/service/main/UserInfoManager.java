/*
 * Answers questions about the current player by parsing the manager's params JSON afresh on every
 * call, so the answers follow the latest params; the singleton itself holds no state.
 */
package com.lanveria.customer.service.main;

import android.content.Context;

import org.json.JSONObject;

/**
 * 当前用户的信息,来自进入客服时传入的参数
 */
public class UserInfoManager {
	private static UserInfoManager instance;

	public static synchronized UserInfoManager getInstance(Context context) {
		if (instance == null) {
			instance = new UserInfoManager();
		}
		return instance;
	}

	private String get(String key, String def) {
		String params = LanveriaCustomerServiceManager.getInstance().getParams();
		try {
			// Params that fail to parse give the default for every key.
			return new JSONObject(params).optString(key, def);
		} catch (Exception e) {
			return def;
		}
	}

	public boolean isVip() {
		return Constant.VIP.equals(get(Constant.COLUMN_ROLE_CONFIG, "2"));
	}

	public String getGameId() {
		return get(Constant.COLUMN_GID_CONFIG, "");
	}

	public String getSiteId() {
		return get(Constant.COLUMN_SID_CONFIG, "");
	}

	public String getStationId() {
		return get(Constant.COLUMN_STATIONID_CONFIG, "");
	}
}
