package com.lanveria.payment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.util.BPayConfigUtil;
import com.lanveria.payment.util.LanveriaPayUtil;
import com.lanveria.unipay.share.util.reuse.Callback;

import java.util.HashMap;

/**
 * The payment as the pay plug-in loader (unipay ByPayApiProxy) finds it by name and calls it by
 * reflection.
 */
public class ByPayImpl {
	/** The plug-in version that ByLoadPluginService accepts. */
	public static final int VERSION_LIB = 1;
	private static final ByPayImpl INSTANCE = new ByPayImpl();

	public static ByPayImpl getInstance() {
		return INSTANCE;
	}

	/** The payment is built into this plug-in: loading is done once it is found. */
	public void loadPlugin(Application app, ClassLoader loader, Callback<Intent> callback) {
		callback.onCallback(null);
	}

	/** Fetches the pay channels' config for this game (sid, appid). */
	public void initInfo(Context context, HashMap<String, String> map) {
		BPayConfigUtil.preLoadConfigInfo(context, map);
	}

	/**
	 * Pays as the game's own pay does (one-key SMS or the pay screen), handing the result on to the
	 * loader's callback.
	 */
	public void pay(Activity activity, HashMap<String, String> map,
			final com.lanveria.unipay.share.LanveriaPayResultCallback callback) {
		LanveriaPayUtil.paySimple(activity, map, new LanveriaPayResultCallback() {
			@Override
			public void onSuccess(LanveriaPayResultCodes resultCode, String data) {
				callback.onSuccess(toShared(resultCode), data);
			}

			@Override
			public void onFailure(LanveriaPayResultCodes resultCode, String data) {
				callback.onFailure(toShared(resultCode), data);
			}

			@Override
			public void onOrderCreated(String orderId, String pmode, HashMap<?, ?> paras) {
				callback.onOrderCreated(orderId, pmode, paras);
			}
		});
	}

	/** The same code in the loader's enum; null stays null. */
	private static com.lanveria.unipay.share.LanveriaPayResultCodes toShared(LanveriaPayResultCodes code) {
		return code == null ? null : com.lanveria.unipay.share.LanveriaPayResultCodes.valueOf(code.name());
	}
}
