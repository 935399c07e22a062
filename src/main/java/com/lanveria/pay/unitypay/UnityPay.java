/*
 * Sends in-game purchases, described as JSON strings, to the LanveriaPay SDK through a lazily
 * created singleton. init preloads SDK configuration from the sid and appid keys, and pay builds
 * the order parameters from its JSON. pay then picks the simple or the full SDK payment path from
 * the price and the SIM provider type. Its callbacks either raise a Lua "Pay" event or show a
 * toast; they read the shared pos field when they fire, not when pay was called.
 */
package com.lanveria.pay.unitypay;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.lanveria.chinesechess.platform91.Game;
import com.lanveria.entity.core.HandMachine;
import com.lanveria.pay.PayInterface;
import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.util.BPayConfigUtil;
import com.lanveria.payment.util.LanveriaPayUtil;
import com.lanveria.until.SIMCardInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPay implements PayInterface {
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static UnityPay instance = null;
	/**
	 * Overwritten by every pay call and read later by that call's callbacks, so a second pay
	 * before the first result arrives changes the pos the first callback reports.
	 */
	public int pos=0;
	private String amt=null;
	public static UnityPay getInstance() {
		if (instance == null) {
			instance = new UnityPay();
		}
		return instance;
	}
	
	@Override
	public void init(String tmp) {
		try {
			// A missing sid or appid, or malformed JSON, throws here; the exception is printed and
			// the config is not preloaded.
			JSONObject json=new JSONObject(tmp);
			String sid=json.getString("sid");
			String appid=json.getString("appid");
			HashMap<String, Object> sMsgParams=new HashMap<String, Object>();
			sMsgParams.put("appid",appid);
			sMsgParams.put("sid",sid);
			BPayConfigUtil.preLoadConfigInfo(Game.mActivity, sMsgParams);
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	@Override
	public void pay(String tmp) {
		try {
			JSONObject json=new JSONObject(tmp);
			// Every getString or getInt here throws JSONException on a missing key, so all these
			// keys are required even when their values are not passed on; the handler at the end
			// then skips payment.
			amt=json.getString("amt");
			String sid=json.getString("sid");
			String appid=json.getString("appid");
			String ptype=json.getString("ptype");
			String sitemid=json.getString("sitemid");
			String desc=json.getString("desc");
			String flow=json.getString("flow");
			String gameVersion=json.getString("gameVersion");
			String mid=json.getString("mid");
			json.getString("telServer");
			String payCnHost=json.getString("payCnHost");
			String orientation=json.getString("orientation");
			json.getString("channelid");
			json.getInt("paytype");
			pos=json.getInt("pos");
			HashMap<String, Object> sMsgParams=new HashMap<String, Object>();
			sMsgParams.put("amt",amt);
			sMsgParams.put("sid",sid);
			sMsgParams.put("appid",appid);
			sMsgParams.put("ptype",ptype);
			sMsgParams.put("sitemid", sitemid);
			sMsgParams.put("desc",desc);

			sMsgParams.put("flow",flow);
			sMsgParams.put("gameVersion",gameVersion);
			sMsgParams.put("mid",mid);
			sMsgParams.put("payCnHost",payCnHost);
			sMsgParams.put("orientation",orientation);
			// Fixed to false, so the JSON cannot select the debug API.
			sMsgParams.put("useDebugApi", false);
			SIMCardInfo mSIMCardInfo = new SIMCardInfo(Game.mActivity);
			int ProvidersType = mSIMCardInfo.getProvidersType();
			String sIMSI = null;
			TelephonyManager mTelephonyManager = (TelephonyManager) Game.mActivity.getSystemService(Context.TELEPHONY_SERVICE);
			if (0 != 0) {
				sIMSI = mTelephonyManager.getSimOperator();
			}
			// amt must be a whole number; a value like "6.5" throws NumberFormatException, which
			// the JSONException handler does not catch, so it reaches the caller.
			int price = Integer.parseInt(amt);
			// Small amounts go through simple pay unless the provider type is 0 or 3 or the operator is 46003
			if (price <= 30 && 
					(ProvidersType != 0)
					&& (ProvidersType != 3)
							&& !(sIMSI != null && "46003".equals(sIMSI)) )
			{
				// For example, amt "30" with provider type 1 comes here, while "31", or any amount
				// with type 0 or 3, goes to LanveriaPayUtil.pay instead.
				LanveriaPayUtil.paySimple(Game.mActivity, sMsgParams,new LanveriaPayResultCallback() {

					@Override
					public void onOrderCreated(String orderId, String payCustom, HashMap<?, ?> exMap) {

					}

					@Override
					public void onSuccess(LanveriaPayResultCodes code, String orderId) {
						// Positions 91 and 92 report success to Lua on the Lua thread, with pos as
						// the event argument; other positions only get a long success toast.
						if(pos==91||pos==92){
							Game.mActivity.runOnLuaThread(new Runnable(){            			
								@Override
								public void run() {
									
									HandMachine.getHandMachine().luaCallEvent("Pay",pos+"");
								}
							});
						}else{
							String payNotifyMsg = "操作成功！由于地域问题，发货存在延时，请耐心等待！小提示：若发货不成功，不会产生任何游戏资费（不含信息费）。";
							Toast.makeText(Game.mActivity, payNotifyMsg, Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onFailure(LanveriaPayResultCodes code, String orderId) {
						Toast.makeText(Game.mActivity, "支付失败！", Toast.LENGTH_SHORT).show();

					}

				});
			}
				else
				{
					// Uses the same success and failure handling as the simple path; only the SDK
					// entry point differs.
					LanveriaPayUtil.pay(Game.mActivity, sMsgParams,new LanveriaPayResultCallback() {

						@Override
						public void onOrderCreated(String orderId, String payCustom, HashMap<?, ?> exMap) {

						}

						@Override
						public void onSuccess(LanveriaPayResultCodes code, String orderId) {
							if(pos==91||pos==92){
								Game.mActivity.runOnLuaThread(new Runnable(){            			
									@Override
									public void run() {	
										
										HandMachine.getHandMachine().luaCallEvent("Pay",pos+"");
									}
								});
							}else{
								String payNotifyMsg = "操作成功！由于地域问题，发货存在延时，请耐心等待！小提示：若发货不成功，不会产生任何游戏资费（不含信息费）。";
								Toast.makeText(Game.mActivity, payNotifyMsg, Toast.LENGTH_LONG).show();
							}
						
						}

						@Override
						public void onFailure(LanveriaPayResultCodes code, String orderId) {
							Toast.makeText(Game.mActivity, "支付失败！", Toast.LENGTH_SHORT).show();
						}
					});
			}
			
		}catch(JSONException e){
			e.printStackTrace();
		}
	}

}
