package com.lanveria.boyaaad.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.lanveria.boyaaad.widget.MyWindowManager;

/**
 * Keeps the floating recommend bar: type 1 shows it, type 3 takes it away; while it runs it keeps
 * the ad server's clock (firstServerTime + pastTime seconds).
 */
public class FloatWindowService extends Service {
	/** The server time of the last ad list answer, in milliseconds. */
	public static long firstServerTime = System.currentTimeMillis();
	/** Seconds since firstServerTime. */
	public static long pastTime;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			pastTime++;
			handler.postDelayed(this, 1000);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		handler.postDelayed(tick, 1000);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int type = intent == null ? 0 : intent.getIntExtra("type", 0);
		if (type == 1 && MyWindowManager.isShow) {
			MyWindowManager.createSmallWindow(getApplicationContext());
		} else if (type == 3) {
			MyWindowManager.removeSmallWindow(getApplicationContext());
			MyWindowManager.removeSidebarWindow(getApplicationContext());
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacks(tick);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
