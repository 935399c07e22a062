/*
 * A web wall. setData loads a page and, when it finishes loading, hides the loading view and calls
 * the page's ad.show with the given value. The constructor enables JavaScript so that call can
 * run. Close dismisses the dialog set through setDialog.
 */
package com.lanveria.boyaaad.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.lanveria.boyaaad.util.ResourceUtil;

/**
 * The H5 wall: the wall page, given the ads (ad.show) once loaded.
 */
public class WebViewAdView extends LinearLayout {
	private final CusWebView webView;
	private final View loading;
	private Dialog dialog;

	public WebViewAdView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "lanveria_ad_h5_main"), this);
		webView = findViewById(ResourceUtil.getId(context, "lanveria_ad_wb"));
		loading = findViewById(ResourceUtil.getId(context, "lanveria_ad_ll_webview_loading"));
		webView.getSettings().setJavaScriptEnabled(true);
		findViewById(ResourceUtil.getId(context, "lanveria_ad_h5_btn_close")).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});
	}

	public void setData(String url, final String h5Value) {
		// The client is set before loadUrl so this load's onPageFinished reaches it; each call
		// replaces the previous client.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				loading.setVisibility(View.GONE);
				// The value is trimmed and placed inside single quotes as ad.show's one string
				// argument.
				view.loadUrl("javascript:ad.show('" + h5Value.trim() + "')");
			}
		});
		webView.loadUrl(url);
	}

	public void setDialog(Dialog dialog) {
		this.dialog = dialog;
	}
}
