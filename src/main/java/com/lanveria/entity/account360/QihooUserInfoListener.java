package com.lanveria.entity.account360;

/**
 * Single-method callback that receives a QihooUserInfo once it is obtained.
 */
public abstract interface QihooUserInfoListener {
	 public abstract void onGotUserInfo(QihooUserInfo info);
}
