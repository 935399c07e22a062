/*
 * Reversible text scrambling keyed by the MD5 string of a key. encrypt writes each input character
 * as a pair of key character and XOR result, XORs that whole string again with the cycled MD5 key
 * through ed, and Base64-encodes it. decrypt undoes these steps in reverse order, relying on ed
 * being its own inverse, since XOR with the same key twice restores the text.
 */
package com.lanveria.bl.tools;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public class Crypt {

	public static String decrypt(String sSrc, String sKey)
			throws NoSuchAlgorithmException,
			UnsupportedEncodingException
	{
		byte[] btt = Base64.decode(sSrc, Base64.NO_WRAP);
		String btt_str = new String(btt, "UTF-8");

		String scr = ed(btt_str, sKey);
		StringBuffer scr_buffer = new StringBuffer("");

		int max_index = scr.length();

		// characters come in pairs: a key character followed by the xored one
		for (int index = 0; index < max_index;) {
			// Each pair holds a key character and the original XORed with it, so XORing them back
			// yields the original; "test" gives eight paired characters and four output
			// characters.
			char c2 = scr.charAt(index++);
			char c1 = scr.charAt(index++);
			char e = (char) (c1 ^ c2);
			scr_buffer.append(e);

		}
		scr = scr_buffer.toString();
		return scr;
	}

	public static String ed(String sSrc, String sKey)
			throws NoSuchAlgorithmException
	{
		sKey = MD5.getMD5(sKey);

		StringBuffer scr_buffer = new StringBuffer("");

		int index = 0;
		int key_index = 0;
		int max_index = sSrc.length();
		int max_key =sKey.length();
		while (index < max_index) {
			// the MD5 key is repeated over the whole input
			if(key_index==max_key)key_index=0;
			char c = sSrc.charAt(index++);
			char k = sKey.charAt(key_index++);
			char e = (char) (c ^ k);
			scr_buffer.append(e);

		}
		return scr_buffer.toString();
	}

	public static String encrypt(String sSrc, String sKey)
			throws NoSuchAlgorithmException
			 {
		String md5Key = MD5.getMD5(sKey);
		int key_len = md5Key.length();
		StringBuffer scr_buffer = new StringBuffer("");
		int max_index = sSrc.length();
		int index = 0;
		int key_index = 0;
		while (index < max_index) {
			if (key_index == key_len)
				key_index = 0;
			scr_buffer.append(md5Key.charAt(key_index));
			char c = sSrc.charAt(index++);
			char k = md5Key.charAt(key_index++);
			char e = (char) (c ^ k);
			scr_buffer.append(e);

		}

		sSrc = ed(scr_buffer.toString(), sKey);
		return Base64.encodeToString(sSrc.getBytes(), Base64.NO_WRAP);
	}

	/**
	 * Round-trip demo printing the encoded text and then its decoding.
	 */
	public static void main(String[] args) throws NoSuchAlgorithmException,
			UnsupportedEncodingException {
		String sr = "test";
		String k = "test";
		String ddd = encrypt(sr, k);
		System.out.println(ddd);
		System.out.println(decrypt(ddd, k));
	}

}
