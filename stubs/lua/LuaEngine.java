package lua;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Lua game engine, the host program that runs the game's scripts; it is not
 * rebuilt here. Calls queued for the Lua thread run in order on the main looper, and each event
 * that the Java side sends to the scripts is kept and printed.
 */
public class LuaEngine {
	private static LuaEngine instance;
	private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

	public static synchronized LuaEngine getInstance() {
		if (instance == null) {
			instance = new LuaEngine();
		}
		return instance;
	}

	public void runOnLuaThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	public void onEvent(String key, String value) {
		events.add(key + "=" + value);
		Log.i("LuaEngine", key + "=" + value);
		System.out.println("Lua event " + key + ": " + value);
	}

	/** The events the scripts received, oldest first, as key=value. */
	public List<String> getEvents() {
		return events;
	}
}
