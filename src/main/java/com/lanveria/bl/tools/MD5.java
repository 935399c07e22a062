/*
 * Hashes a string to lowercase hex MD5.
 */
package com.lanveria.bl.tools;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

	/**
	 * MD5 of the string's UTF-8 bytes as 32 lowercase hex digits.
	 */
	public static String getMD5(String src) throws NoSuchAlgorithmException {
		byte[] digest;
		try {
			digest = MessageDigest.getInstance("MD5").digest(src.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			// The platform always provides UTF-8, so this path is not reached in practice.
			throw new IllegalStateException(e);
		}
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			// Masking gives 0..255, so byte -1 prints "ff"; %02x pads byte 10 to "0a".
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}
}
