/*
 * Draws a light gray background with a green bar whose width is the stored percent of the view's
 * width. setProgress stores the value and asks for a redraw.
 */
package com.lanveria.boyaaad.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A download's progress, 0 to 100, as a filled bar.
 */
public class HorizontalProgressBarView extends View {
	private final Paint back = new Paint();
	private final Paint fill = new Paint();
	private int progress;

	public HorizontalProgressBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		back.setColor(Color.LTGRAY);
		fill.setColor(Color.rgb(0x43, 0xA0, 0x47));
	}

	public void setProgress(int progress) {
		// Values are clamped, so 150 becomes 100 and -5 becomes 0.
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRect(0, 0, getWidth(), getHeight(), back);
		// Dividing by 100f keeps the fraction: at a width of 300 and a progress of 45, the bar
		// ends at 135.
		canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), fill);
	}
}
