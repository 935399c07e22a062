/*
 * Callback interface with one method that receives a QihooUserInfo.
 */
package com.lanveria.entity.account360;

public interface QihooUserInfoListener {
	void onGotUserInfo(QihooUserInfo info);
}
