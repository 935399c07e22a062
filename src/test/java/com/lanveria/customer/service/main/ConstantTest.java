package com.lanveria.customer.service.main;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstantTest {

	@Test
	public void environmentAndSslChooseHostAndAddresses() {
		assertEquals(Constant.CONNECT_TCP_HOST_PRE_Release, Constant.TriggerCall("pre", false));
		assertEquals("http://cs-pre.chat-service.example:2323/advise/history", Constant.HTTP_SUBMIT_ADVISE_HISTORY_URI);

		Pair pair = Constant.setSecurityAccess("official", true);
		assertEquals(Constant.CONNECT_TCP_HOST_ABROAD, pair.first);
		assertEquals(Constant.CONNECT_TCP_SSL_PORT, pair.second);
		assertEquals("https://cs-usa.chat-service.example/client/settings", Constant.HTTP_GET_DYNAMIC_INFO_URI);

		// Over SSL the submits carry the session's token.
		Constant.setSecurityAccessToken("t1");
		assertEquals("https://cs-usa.chat-service.example/advise?token=t1", Constant.HTTP_SUBMIT_ADVISE_URI);
		assertEquals("https://cs-usa.chat-service.example/upload?token=t1", Constant.FILE_UPLOAD_URI);
	}
}
