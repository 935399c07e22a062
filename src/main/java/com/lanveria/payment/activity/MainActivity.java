/*
 * Payment-method picker screen. It reads the shared parameter map from BConstant, shows
 * description and amount, and lists PayModel entries in a grid. Tapping an entry checks the
 * network, then sends the parameters to SMS pay, an SDK window, a web page or
 * BUtility.startByMode. Results arrive through the LanveriaPayResultCallback this class
 * implements, are held in the static backCode and backResult, and are forwarded to the static
 * mIPayCallback. PayDataUtility records "squareUI" on open and "reback" on each result, and the
 * collected data is sent in onDestroy.
 */
package com.lanveria.payment.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanveria.payment.R;
import com.lanveria.payment.model.PayModel;
import com.lanveria.payment.pay.common.LanveriaPayResultCodes;
import com.lanveria.payment.pay.interfaces.LanveriaPayResultCallback;
import com.lanveria.payment.pdata.PayDataUtility;
import com.lanveria.payment.util.BConstant;
import com.lanveria.payment.util.BDebug;
import com.lanveria.payment.util.BDialogUtil;
import com.lanveria.payment.util.BPayConfigUtil;
import com.lanveria.payment.util.BPayProxy;
import com.lanveria.payment.util.BTouchStateListener;
import com.lanveria.payment.util.BUtility;
import com.lanveria.payment.util.ImageLoader;
import com.lanveria.payment.util.UIUtil;

import java.util.HashMap;
import java.util.List;

public class MainActivity extends Activity implements LanveriaPayResultCallback {

	/**
	 * Final receiver of results. invokeCallback forwards to it, and onDestroy sets it to null, so
	 * without a new assignment before the next launch, results are dropped.
	 */
	public static LanveriaPayResultCallback mIPayCallback;

	/**
	 * 支付完成，回调使用的状态码
	 */
	protected static LanveriaPayResultCodes backCode = null;
	/**
	 * Paired with backCode; both stay set until a result is handed to mIPayCallback.
	 */
	protected static String backResult = null;

	private LayoutInflater inflater;
	private GridView gridView;
	private BaseAdapter adapter;
	private List<PayModel> modelList;
	private BTouchStateListener mBTouchStateListener = new BTouchStateListener();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The fullscreen flag and the no-title feature are set before super.onCreate and
		// setContentView, because window features can't be requested once content has been added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);

		initScreenOritation();
		setContentView(R.layout.pay_main_new);

		// The background is optional; with no bitmap, the layout's own background stays.
		Bitmap background = UIUtil.getBitmap();
		if (background!=null) {
			BitmapDrawable lanveriaPayMainBackground = new BitmapDrawable(background);
			findViewById(R.id.rootContent).setBackgroundDrawable(lanveriaPayMainBackground);
		}


		// Without parameters nothing is set up and the screen closes at once.
		if (BConstant.getParameterMap() == null) {
			finish();
		} else {
			// 初始化支付方式列表
			modelList = BUtility.getInitConfig(this);
			// When BUtility has no config list, BConstant's list is used instead.
			if (modelList == null || modelList.isEmpty()) {
				modelList = BConstant.getInitConfig(this);
			}

			// If both lists are empty, the screen stays open without a grid adapter or close
			// button handler.
			if (modelList == null || modelList.isEmpty()) {
				return ;
			}

			((TextView)findViewById(R.id.main_xprice_id)).setText(""+BConstant.getParameterMap().get("desc"));
			((TextView)findViewById(R.id.main_zprice_id)).setText(""+BConstant.getParameterMap().get("amt"));
			findViewById(R.id.main_close_id).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					exit();
				}
			});
			inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			gridView = (GridView) findViewById(R.id.gridView1);
			// A color of 0 is fully transparent, so tapped cells show no selection highlight.
			gridView.setSelector(new ColorDrawable(0));
			gridView.setOnItemClickListener(mItemClickListener);

			// Adapter over modelList; its positions map straight to list indexes, and the click
			// listener uses the same indexes.
			adapter = new BaseAdapter() {

				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
				HisHolder hisHoder =null;
					// A new cell is inflated once and its child views are cached in a HisHolder
					// tag; recycled cells reuse the holder instead of searching again.
					if(convertView == null){
						hisHoder = new HisHolder();
						convertView = inflater.inflate(R.layout.grid_item, null);
						hisHoder.imgView  = (ImageView)convertView.findViewById(R.id.item_img);
						hisHoder.nameView = (TextView)convertView.findViewById(R.id.item_name);
						hisHoder.tv = (TextView)convertView.findViewById(R.id.item_textview);
						convertView.setTag(hisHoder);
					}else{
						hisHoder  = (HisHolder)convertView.getTag();
					}
					PayModel model = modelList.get(position);
					// A value of 1 means the image URL is a resource name looked up with getResId;
					// anything else is loaded by ImageLoader.
					if(model.isImgLocol() == 1){
						hisHoder.imgView.setBackgroundResource(BUtility.getResId(getMyContext(), model.getImageUrl()));
					}else{
						ImageLoader.loadImage(MainActivity.this, model.getImageUrl(), hisHoder.imgView);
					}
					// Both branches set the visibility because a recycled cell may still carry the
					// state of its last item; GONE leaves no empty space.
					if(!TextUtils.isEmpty(model.getShowVaule())){
						hisHoder.tv.setVisibility(View.VISIBLE);
						hisHoder.tv.setText(model.getShowVaule());
					}else{
						hisHoder.tv.setVisibility(View.GONE);
					}
					
					hisHoder.nameView.setText(BUtility.getPayModelDisplayName(model));
					
					return convertView;
				}

				@Override
				public long getItemId(int position) {
					return position;
				}

				@Override
				public Object getItem(int pos) {
					return modelList.get(pos);
				}

				@Override
				public int getCount() {
					return modelList.size();
				}
			};
			gridView.setAdapter(adapter);
			// Asks BPayConfigUtil to preload config for this appid and sid.
			loadCustomize();

			PayDataUtility.addPayData("squareUI","","");
		}

	}


	/**
	 * Orientation in force before this screen changed it; it stays null when no change was made,
	 * so onDestroy restores nothing.
	 */
	private Integer formalOrientation;

	private void initScreenOritation() {
		// Landscape is the default. Only the String "1" selects portrait; a missing map entry,
		// another value, or an Integer 1 keeps landscape. A null map throws inside the try and
		// also keeps landscape.
		int screenOritation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

		try {
			Object orientationCode = BConstant.getParameterMap().get("orientation");
			Log.d(getClass().getSimpleName(), "orientationCode: "+orientationCode);
			if ("1".equals(orientationCode)) {
				screenOritation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		int formalRequestedOrientation = getRequestedOrientation();
		// Only a real change is applied and recorded, so onDestroy undoes only what this screen
		// changed.
		if (formalRequestedOrientation != screenOritation) {
			setRequestedOrientation(screenOritation);

			// 在onDestroy中恢复
			formalOrientation = formalRequestedOrientation;
		}
	}

	protected void loadCustomize() {
		if (BConstant.getParameterMap() != null) {
			// Only appid and sid from the parameter map are passed on for preloading.
			HashMap requestData = new HashMap();

			requestData.put("appid", BConstant.getParameterMap().get("appid"));
			requestData.put("sid", BConstant.getParameterMap().get("sid"));
			BPayConfigUtil.preLoadConfigInfo(getApplicationContext(), requestData);
		}

	}

	private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			// 网络检测
			if (!BUtility.getAlertOfNetWork(MainActivity.this)) {
				// With no network, a one-line notice is shown and no payment starts.
				BDialogUtil dialog = new BDialogUtil(MainActivity.this, true);
				dialog.showDialog("温馨提示", BConstant.getNetAlert(MainActivity.this,BConstant.NO_NETWORK_KEY), null, null,
						null);
			} else {
				PayModel model = modelList.get(position);
				// Dispatch: payType "sdk" with pmode "0" uses SMS pay, and any other sdk pmode
				// opens the SDK window, both reporting back to this activity. Other types open
				// payUrl in a web window when one is set; otherwise startByMode gets mIPayCallback
				// itself, so that result skips this activity's bookkeeping.
				if ("sdk".equals(model.getPayType())) {
					if ("0".equals(model.getPmode())) {
						BUtility.smsPay(MainActivity.this, BConstant.getParameterMap(), MainActivity.this);
					} else {
						new BPayProxy()
								.openSdkWindow(MainActivity.this, model.getPmode(), BConstant.getParameterMap(), MainActivity.this);
					}
				} else {
					if ( !TextUtils.isEmpty(model.getPayUrl())){
						new BPayProxy().openWebWindow(MainActivity.this, model.getPayUrl());
					}else{
                        BUtility.startByMode(MainActivity.this, model.getPmode(), BConstant.getParameterMap(), mIPayCallback);
					}
				}
			}
		}

	};
	public Context getMyContext() {
		return MainActivity.this;
	}

	/**
	 *  Implement LanveriaPayResultCallback
	 */
	@Override
	public void onSuccess(LanveriaPayResultCodes code, String result) {
		// Stores the result first, because invokeCallback and onDestroy read the static fields,
		// not the arguments.
		backCode = code;
		backResult = result;
		BDebug.d("onSuccess", "onSuccess  "+code);
		PayDataUtility.setPtype("1");
		addRebackNode();
		invokeCallback(code);
	}

	@Override
	public void onFailure(LanveriaPayResultCodes code, String result) {
		backCode = code;
		backResult = result;
		BDebug.d("onFailure", "onFailure  "+code);
		// Ptype "2" marks a failure in the pay data, against "1" for success.
		PayDataUtility.setPtype("2");
		addRebackNode();
		invokeCallback(code);
	}

	/**
	 * A null code falls back to the stored backCode. STATUS_SUCCESS goes to onSuccess and any
	 * other non-null code to onFailure; if both are null, nothing is sent. The stored fields are
	 * cleared only once a listener exists, so a result that arrives while mIPayCallback is null is
	 * kept for onDestroy. Example: onFailure(X, "r") forwards X and "r" and clears both, so the
	 * later onDestroy call finds null and sends nothing again.
	 */
	private void invokeCallback(
			LanveriaPayResultCodes code) {
		if (code == null) {
			code = backCode;
		}
		if (mIPayCallback != null) {
			if (code == LanveriaPayResultCodes.STATUS_SUCCESS) {
				mIPayCallback.onSuccess(backCode, backResult);
			} else if (code != null) {
				mIPayCallback.onFailure(backCode, backResult);
			}
			backCode = null;
			backResult = null;
		}
	}

	@Override
	public void onOrderCreated(String orderId, String pmode,
			HashMap<?, ?> paramsMap) {
		BDebug.d("onOrderCreated", "orderId: " + orderId + ",pmode: " + pmode);
		// Skips forwarding when the listener is this activity, since calling itself would recurse
		// without end.
		if (mIPayCallback != null && mIPayCallback != this) {

			BDebug.d("onOrderCreated", "" + mIPayCallback);
			mIPayCallback.onOrderCreated(orderId, pmode, paramsMap);
		}

	}


	protected void addRebackNode(){
		PayDataUtility.addPayData("reback", "", "");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pay data is sent and any pending result is delivered before the static fields are
		// cleared; after clearing, no later call can reach the listener.
		PayDataUtility.sendPayData(BConstant.getParameterMap());
		invokeCallback(backCode);
		if (formalOrientation != null) {
			setRequestedOrientation(formalOrientation);
		}

		backCode = null;
		backResult = null;
		mIPayCallback = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		System.out.println("onKeyDown  ");
		// exit always shows the confirm dialog and returns true, so Back is consumed, and the
		// screen closes only through the dialog's confirm button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!exit()) {
				return super.onKeyDown(keyCode, event);
			}
			// 确认对话框已显示，由其决定是否关闭
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Returns true to tell onKeyDown that the dialog now owns the decision to close.
	 */
	protected boolean exit() {
		BDialogUtil dialog = new BDialogUtil(this, true);
		dialog.showDialog("温馨提示", "确认离开？", "取消", "确定", new BDialogUtil.IDealDialog() {

			@Override
			public void okDeal(View v) {
				// finish leads to onDestroy, which sends the pay data and any pending result.
				finish();
			}

			@Override
			public void cancleDeal(View v) {

			}
		});
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
			}
		});
		
		return true;
	}

	/**
	 * Cached child views of one grid cell, stored as the cell's tag.
	 */
	private class HisHolder{
		ImageView imgView ;
		TextView  nameView;
		TextView tv;
	}

}
