package com.lanveria.customer.service.utils;

import android.os.Build;

import com.lanveria.util.NetworkUtils;

import java.util.UUID;

/**
 * What the customer service is told of this device.
 */
public class DeviceInfo {

	/** A stable id of this device model and build. */
	public static String getStationId() {
		return UUID.nameUUIDFromBytes((Build.MANUFACTURER + Build.MODEL + Build.FINGERPRINT).getBytes()).toString();
	}

	/** This device's IPv4 address, "" when it has none. */
	public static String getDeviceIp() {
		return NetworkUtils.getIPv4Address();
	}
}
