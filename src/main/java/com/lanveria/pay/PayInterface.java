package com.lanveria.pay;

/**
 * A payment as the Lua side calls it; each takes the call's JSON.
 */
public interface PayInterface {
	void init(String json);

	void pay(String json);
}
