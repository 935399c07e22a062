/*
 * Runs QQ's OAuth sign-in inside a WebView and hands the result back as a broadcast. onCreate
 * builds the authorize URL and loads it, and every navigation is routed through the handler. When
 * a started page's URL carries access_token=, the token is cut out and the handler starts a worker
 * thread that asks the m_me endpoint for the openid. That thread then posts message 3, on which
 * the activity broadcasts openid and token to its own package and finishes. accessToken and openID
 * are shared by the WebView callbacks, the worker thread and the handler.
 */
package com.lanveria.chinesechess.platform91;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanveria.snslogin.QQMethod;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class QQAuthActivity extends Activity {
	
	/**
	 * Comma-separated permissions sent as the scope parameter.
	 */
	private static final String SCOPE = "get_user_info,get_simple_userinfo";
	/**
	 * The QQ sign-in service; the system property qq.oauth.host points it elsewhere.
	 */
	private String qqHost = System.getProperty("qq.oauth.host", "https://openmobile.qq.com");
	private String app_id = "YOUR_QQ_APP_ID";
	private String app_key = "YOUR_QQ_APP_KEY";
	private WebView webView;
	private String verifier = null;
	
	/**
	 * Prefix searched for in started URLs; the token value begins right after it.
	 */
	private String access_token = "access_token=";
	private String expires_in = "expires_in=";
	private String openid = "openid=";
	private String accessToken = null;
	private String openID;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.auth_activity);
		setTitle(getString(R.string.qq));
		initView();
		String url = getRequestAccessTokenUrl();
		loadurl(url);
	}
	private String getRequestAccessTokenUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(qqHost + "/oauth2.0/m_authorize?response_type=token&state=test&client_id=");
		sb.append(app_id);
		sb.append("&redirect_uri=http://www.qq.com&scope=");
		sb.append(SCOPE);
		return sb.toString();
	}
	
	/**
	 * Runs on the worker thread started by message 2. It takes the text from the first { to the
	 * first } of the m_me reply and reads its openid field. Network and JSON errors are only
	 * logged, and message 3 is posted either way, so the broadcast can carry a null openid.
	 */
	private String requestOpenId(final String accessToken) {
		StringBuffer sb = new StringBuffer();
		sb.append(qqHost + "/oauth2.0/m_me?access_token=");
		sb.append(accessToken);
		HttpGet httpget = new HttpGet(sb.toString());
		try {
			HttpResponse response = new DefaultHttpClient().execute(httpget);
			String result = EntityUtils.toString(response.getEntity());
			int start = result.indexOf("{");
			int end = result.indexOf("}")+1;
			if (start != -1 && end != -1) {
				String jsonStr = result.substring(start, end);
				if(jsonStr != null){
					try {
						JSONObject json = new JSONObject(jsonStr);
						openID = json.getString("openid");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
				}
			}
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		if(handler != null){
			handler.sendEmptyMessage(3);
		}
		
		return openID;
	}

	private void initView() {
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		// Starting cookie sync and then dropping session cookies, cache and history keeps an
		// earlier sign-in from being reused, so the login page starts fresh.
		CookieSyncManager.createInstance(QQAuthActivity.this);
		CookieSyncManager.getInstance().startSync();
		CookieManager.getInstance().removeSessionCookie();
		webView.clearCache(true);
		webView.clearHistory();
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				loadurl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Example: for a URL ending in #access_token=abc&expires_in=..., start lands just
				// past the prefix and end at the next &, so accessToken becomes abc; with no &
				// after it, the rest of the URL is taken.
				verifier = url;
				if (verifier != null && !"".equals(verifier) && verifier.contains(access_token)) {
					
					int start = verifier.indexOf(access_token) + access_token.length();
					int end = verifier.indexOf("&", start);
					if(start != -1 && end != -1){
						accessToken = verifier.substring(start, end);
					}else if(start != -1){
						accessToken = verifier.substring(start);
					}
					if(handler != null){
						handler.sendEmptyMessage(2);
					}
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				if(newProgress == 100)
					handler.sendEmptyMessage(1);
				// Window progress runs from 0 to 10000, so the 0 to 100 page progress is
				// multiplied by 100.
				setProgress(newProgress * 100);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == 0) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Posts message 0 so the load runs on the handler's thread.
	 */
	private void loadurl(String url) {
		if(handler != null){
			Message msg = new Message();
			msg.what = 0;
			msg.obj = url;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Built without a Looper, it binds to the thread that constructs the activity, the main
	 * thread, so message 3 from the worker thread runs the broadcast and finish there. Codes are 0
	 * load URL, 1 hide progress, 2 fetch openid and 3 deliver result.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
            case 0:
                setProgressBarVisibility(true);
         	   webView.loadUrl((String)msg.obj);
                // falls through
            case 1:
                setProgressBarVisibility(false);
                break;
            case 2:
            	new Thread(new Runnable(){
					@Override
					public void run() {
						requestOpenId(accessToken);
					}
            	}).start();
            	break;
            case 3:
            	Intent intent = new Intent();
				intent.setAction(QQMethod.SNS_AUTH_ACTION);
				// setPackage limits delivery to receivers inside this app.
				intent.setPackage(getPackageName());
				intent.putExtra("openid", openID);
				intent.putExtra("access_token", accessToken);
				sendBroadcast(intent);
				finish();
			}
		}
	};
}
