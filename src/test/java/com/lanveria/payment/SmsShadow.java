package com.lanveria.payment;

import android.telephony.SmsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;

/**
 * Robolectric has no SMS service behind SmsManager.divideMessage: split into 70-character parts,
 * as a single-part SMS holds.
 */
@Implements(SmsManager.class)
public class SmsShadow extends ShadowSmsManager {

	@Implementation
	protected ArrayList<String> divideMessage(String text) {
		ArrayList<String> parts = new ArrayList<>();
		for (int i = 0; i < text.length(); i += 70) {
			parts.add(text.substring(i, Math.min(text.length(), i + 70)));
		}
		return parts;
	}
}
