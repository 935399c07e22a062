/*
 * Handles the menu-settings reply: on success it builds a DynamicInfoConfig from the reply's data
 * object, stores it in SharedPreferences and publishes it on the manager; on failure it logs,
 * clears the manager's success flag and leaves any earlier infoConfig in place.
 */
package com.lanveria.customer.service.main;

import android.content.Context;
import android.util.Log;

import com.lanveria.customer.service.utils.CommentUploader;

import org.json.JSONObject;

/**
 * client/settings 的结果:保存到管理类并缓存
 */
public class DynamicInfoCallback implements CommentUploader.ResponseCallback {
	private final LanveriaCustomerServiceManager manager;
	private final Context context;

	DynamicInfoCallback(LanveriaCustomerServiceManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void onSuccess(JSONObject response) {
		DynamicInfoConfig config = new DynamicInfoConfig(response.optJSONObject("data"));
		config.saveToSp(context);
		// Saved before it is published, so the stored values are in place by the time the flag
		// reports success.
		manager.infoConfig = config;
		manager.getDynamicInfoSuccess = true;
	}

	@Override
	public void onFailure(String message) {
		Log.d("LanveriaCustomerServiceManager", "getDynamicInfo failed: " + message);
		manager.getDynamicInfoSuccess = false;
	}
}
