/*
 * A WebView subclass that adds nothing; its two constructors let it be built in code or inflated
 * from layout XML.
 */
package com.lanveria.boyaaad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The ad walls' page view.
 */
public class CusWebView extends WebView {
	public CusWebView(Context context) {
		super(context);
	}

	public CusWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
