package com.lanveria.snslogin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.lanveria.chinesechess.base.GameBase;
import com.lanveria.chinesechess.platform91.QQAuthActivity;
import com.lanveria.entity.core.HandMachine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ sign-in for the game: opens QQAuthActivity and hands the openid and access token that it
 * broadcasts to the Lua side as event "QQLogin" (JSON with openid and access_token).
 */
public class QQMethod {
	public static final String SNS_AUTH_ACTION = "com.lanveria.snslogin.SNS_AUTH_ACTION";
	public static final String LUA_EVENT = "QQLogin";
	/** The receiver of the sign-in under way: one at a time. */
	private static BroadcastReceiver sReceiver;

	public static void login(Activity activity) {
		final Context app = activity.getApplicationContext();
		if (sReceiver != null) {
			app.unregisterReceiver(sReceiver);
		}
		sReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				app.unregisterReceiver(this);
				sReceiver = null;
				final JSONObject json = new JSONObject();
				try {
					json.put("openid", intent.getStringExtra("openid"));
					json.put("access_token", intent.getStringExtra("access_token"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				GameBase.mActivity.runOnLuaThread(new Runnable() {
					@Override
					public void run() {
						HandMachine.getHandMachine().luaCallEvent(LUA_EVENT, json.toString());
					}
				});
			}
		};
		IntentFilter filter = new IntentFilter(SNS_AUTH_ACTION);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			app.registerReceiver(sReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			app.registerReceiver(sReceiver, filter);
		}
		activity.startActivity(new Intent(activity, QQAuthActivity.class));
	}
}
