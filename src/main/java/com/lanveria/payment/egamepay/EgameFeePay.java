/*
 * Singleton that parses a JSON order into a pid-orderid-propnum string kept in paySuccessRespone
 * and also reads the SIM operator. payOrder raises a Lua "Pay" event through the game's invoke
 * queue. getInstance keeps the Context from its first call.
 */
package com.lanveria.payment.egamepay;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.lanveria.chinesechess.platform91.Game;
import com.lanveria.entity.core.HandMachine;
import com.lanveria.until.SIMCardInfo;

import org.json.JSONObject;

public class EgameFeePay {

	private  String paySuccessRespone = null;
	private Context mCtx = null;
	private static EgameFeePay mEGameFree  = null;

	private EgameFeePay(Context ctx)
	{
		
		mCtx = ctx;
	}
	
	/**
	 * The double-checked lock creates a single instance, so ctx arguments on later calls are
	 * ignored.
	 */
	public static EgameFeePay getInstance(Context ctx)
	{
		if (mEGameFree == null) {
			synchronized (EgameFeePay.class) {
				if (mEGameFree == null) {
					mEGameFree = new EgameFeePay(ctx);
				}	
			}			
		}
		return mEGameFree;
	}
	private void initEGameSdk()
	{
	}
	
	
	/**
	 * Example: {"pid":"7","porder":"A1","propnum":"2",...} yields "7-A1-2". getString throws
	 * JSONException if any of the five keys is missing; the catch prints it, and paySuccessRespone
	 * keeps its previous value.
	 */
	public void startPay(String jsonOrder){
		try {
			JSONObject jsonResult = new JSONObject(jsonOrder);
			String orderid =jsonResult.getString("porder");
			String amount = jsonResult.getString("pamount");
			String mappinggorder = jsonResult.getString("mappinggorder");
					
			String propnum = jsonResult.getString("propnum");
			String pid = jsonResult.getString("pid");
			StringBuffer sb = new StringBuffer();
			sb.append(pid);
			sb.append("-");
			sb.append(orderid);
			sb.append("-");
			sb.append(propnum);
			paySuccessRespone = sb.toString();
			SIMCardInfo mSIMCardInfo = new SIMCardInfo(mCtx);
			int mType = mSIMCardInfo.getProvidersType();
			TelephonyManager mgr = (TelephonyManager) mCtx.getSystemService(Context.TELEPHONY_SERVICE);
			String numeric = mgr.getSimOperator();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

		
	void payOrder(final String pid) {
		Log.i("==PAY_LOG_TAG==", "pid = " + pid);
		// The Lua call is wrapped in a Runnable and passed to queueInvoke instead of being made
		// directly here.
		Game.mActivity.queueInvoke(new Runnable() {
			@Override
			public void run() {
		
				HandMachine.getHandMachine().luaCallEvent("Pay", pid);
			}
		});
	}
}
