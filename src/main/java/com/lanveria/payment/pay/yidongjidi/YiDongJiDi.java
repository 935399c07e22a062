package com.lanveria.payment.pay.yidongjidi;

import android.app.Activity;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pay.interfaces.LanveriaPayable;

import java.util.HashMap;

public class YiDongJiDi implements LanveriaPayable {
	private Activity mActivity;
	
	public YiDongJiDi(Activity activity){
		mActivity = activity;
		GameInterface.initializeApp(activity, "星辰斗地主", "星辰网络", "0755-12345678");
	}

	@Override
	public void doLanveriaPayment(String orderId, String ext,
			HashMap<String, String> paramMap, final LanveriaPayResultCallback callback) {
		GameInterface.setExtraArguments(new String[]{ext});
		
		String productid = paramMap.get("ConsumeCode");
		if(productid!=null&&productid.length()>3){
			productid = productid.substring(productid.length()-3);
			GameInterface.doBilling(mActivity,
					true, false, productid, null, new GameInterface.IPayCallback() {
						@Override
						public void onResult(int resultCode, String billingIndex, Object obj) {
							String result = "";
							switch (resultCode) {
							case 1:
								result = "购买道具：[" + billingIndex + "] 成功！";
								break;
							case 2:
								result = "购买道具：[" + billingIndex + "] 失败！";
								break;
							default:
								result = "购买道具：[" + billingIndex + "] 取消！";
								break;
							}
							Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
						}
					});
		}
		
	}




}
