package com.lanveria.entity.account360;

/**
 * The 360 account's user info, handed to QihooUserInfoListener.
 */
public class QihooUserInfo {
}
