/*
 * Checks MD5 and Crypt against fixed expected strings, and checks that decrypt turns encrypt's
 * output back into the same JSON text.
 */
package com.lanveria.bl.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptTest {

	@Test
	public void encryptsToKnownValueAndBack() throws Exception {
		assertEquals("098f6bcd4621d373cade4e832627b4f6", MD5.getMD5("test"));
		assertEquals("AH0BOg4pBXY=", Crypt.encrypt("test", "test"));
		assertEquals("test", Crypt.decrypt("AH0BOg4pBXY=", "test"));
		String text = "{\"uid\":1024,\"name\":\"chess player\"}";
		// A key much longer than the four-letter one above must also give the text back unchanged.
		assertEquals(text, Crypt.decrypt(Crypt.encrypt(text, "a longer key than the digest"), "a longer key than the digest"));
	}
}
