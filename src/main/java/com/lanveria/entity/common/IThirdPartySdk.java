package com.lanveria.entity.common;

/**
 * A third-party account SDK as the Lua side calls it: key names the Lua callback, data is the
 * call's JSON; each returns 0 on success.
 */
public interface IThirdPartySdk {

	int login(String key, String data);

	int Share(String key, String data);

	int pay(String key, String data);

	int freunde(String key, String data);

	int logout(String key, String data);
}
