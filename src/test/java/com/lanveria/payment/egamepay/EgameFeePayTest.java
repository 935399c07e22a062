package com.lanveria.payment.egamepay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanveria.chinesechess.platform91.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import lua.LuaEngine;

@RunWith(RobolectricTestRunner.class)
public class EgameFeePayTest {

	@Test
	public void paidOrderTellsLua() {
		Game game = Robolectric.buildActivity(Game.class).setup().get();
		LuaEngine.getInstance().getEvents().clear();
		EgameFeePay pay = EgameFeePay.getInstance(game);
		pay.startPay("{\"porder\":\"o1\",\"pamount\":\"6\",\"mappinggorder\":\"m1\",\"propnum\":\"1\",\"pid\":\"p9\"}");
		pay.payOrder("p9");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("Pay=p9"), LuaEngine.getInstance().getEvents());
	}
}
