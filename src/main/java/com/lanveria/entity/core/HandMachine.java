package com.lanveria.entity.core;

import lua.LuaEngine;

/**
 * The Java side's way into the Lua scripts: events go to the scripts' event handler.
 */
public class HandMachine {
	private static HandMachine handMachine;

	public static synchronized HandMachine getHandMachine() {
		if (handMachine == null) {
			handMachine = new HandMachine();
		}
		return handMachine;
	}

	/**
	 * Call on the Lua thread (GameBase.runOnLuaThread); value may be null.
	 */
	public void luaCallEvent(String key, String value) {
		LuaEngine.getInstance().onEvent(key, value);
	}
}
