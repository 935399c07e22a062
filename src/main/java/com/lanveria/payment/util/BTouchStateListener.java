/*
 * Shows press feedback by dimming the touched view to 60% and restoring it on release or cancel.
 */
package com.lanveria.payment.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dims a view while it is pressed.
 */
public class BTouchStateListener implements View.OnTouchListener {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				v.setAlpha(0.6f);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				v.setAlpha(1f);
				break;
		}
		// Returning false leaves the event to the view, so its clicks still fire.
		return false;
	}
}
