package com.lanveria.chinesechess.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import lua.LuaEngine;

/**
 * The activity that hosts the Lua game. The SDK parts reach it through mActivity while it lives.
 */
public class GameBase extends Activity {
	public static GameBase mActivity;
	protected boolean isNotch;
	protected int notchHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		// Filled by LauncherAct.gotoGame.
		isNotch = getIntent().getBooleanExtra("GameBase_isNotch", false);
		notchHeight = getIntent().getIntExtra("GameBase_notchHeightIntentKey", 0);
		FrameLayout gameView = new FrameLayout(this);
		// The game is drawn below the notch.
		gameView.setPadding(0, isNotch ? notchHeight : 0, 0, 0);
		setContentView(gameView);
	}

	@Override
	protected void onDestroy() {
		if (mActivity == this) {
			mActivity = null;
		}
		super.onDestroy();
	}

	public void runOnLuaThread(Runnable runnable) {
		LuaEngine.getInstance().runOnLuaThread(runnable);
	}

	public void queueInvoke(Runnable runnable) {
		runOnLuaThread(runnable);
	}
}
