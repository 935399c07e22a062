/*
 * Adapts IThirdPartySdk for a JSON-configured login. Only login does real work: it checks the
 * config and then calls requestSINALogin. requestSINALogin and every other operation simply return
 * 0.
 */
package com.lanveria.entity.sina;

import com.lanveria.entity.common.IThirdPartySdk;
import com.lanveria.entity.core.HandMachine;
import com.lanveria.chinesechess.platform91.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class SinaWyx implements IThirdPartySdk {
	private String key;

	public String getKey() {
		return key;
	}

	@Override
	public int login(String key, String data) {		
		
		// If data is not JSON, or appKey, aapScrect or payId is absent, getString throws
		// JSONException, which jumps to the catch and returns -1.
		try {
			JSONObject jsonResult = new JSONObject(data);
			String sinaKey = jsonResult.getString("appKey");
			String zhifukey = jsonResult.getString("aapScrect");
			String sinaValue = jsonResult.getString("payId");
			requestSINALogin(key);
			return 0;
		} catch (JSONException e) {
			// The Lua event for key is queued on the game activity with null data, so the script
			// side still gets an answer when the config can't be read.
			Game.mActivity.queueInvoke(new Runnable() {
				@Override
				public void run() {
					HandMachine.getHandMachine().luaCallEvent(key, null);
				}
			});
			return -1;
		}

	}
	
	
	public  int requestSINALogin(String key){
		return 0;
	}


	@Override
	public int logout(String key, String data) {
		return 0;
	}

	@Override
	public int Share(String key, String data) {
		return 0;
	}

	@Override
	public int pay(String key, String data) {
		return 0;
	}

	@Override
	public int freunde(String key, String data) {
		return 0;
	}

}
