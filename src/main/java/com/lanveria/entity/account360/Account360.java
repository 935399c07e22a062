/*
 * Implements IThirdPartySdk with all five operations doing nothing and returning 0.
 */
package com.lanveria.entity.account360;

import com.lanveria.entity.common.IThirdPartySdk;

public class Account360 implements IThirdPartySdk {

	@Override
	public int login(String key, String data) {
		return 0;
	}

	@Override
	public int Share(String key, String data) {
		return 0;
	}

	@Override
	public int pay(String key, String data) {
		return 0;
	}

	@Override
	public int freunde(String key, String data) {
		return 0;
	}

	@Override
	public int logout(String key, String data) {
		return 0;
	}

}
