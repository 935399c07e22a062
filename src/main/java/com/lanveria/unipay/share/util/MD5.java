/*
 * Computes a file's MD5 digest as 32 lowercase hex digits and compares it with an expected value.
 */
package com.lanveria.unipay.share.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 of the plug-in files, as lowercase hex.
 */
public class MD5 {

	public static boolean checkMD5(String md5, File file) {
		String actual = calculateMD5(file);
		// An unreadable file never matches. Case is ignored, so an uppercase expected hash also
		// matches.
		return actual != null && actual.equalsIgnoreCase(md5);
	}

	/** null when the file cannot be read. */
	public static String calculateMD5(File file) {
		try (InputStream in = new FileInputStream(file)) {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				digest.update(buffer, 0, n);
			}
			StringBuilder hex = new StringBuilder();
			for (byte b : digest.digest()) {
				// Masking drops the sign, so byte -1 prints as ff; %02x pads 0x0a to 0a.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
