/*
 * Splash activity that shows a start image, measures any display notch, takes the user through a
 * first-run privacy dialog and a permission explanation, asks for permissions and then starts the
 * game activity. The notch check in checkNotch leads to checkPravicyAndPermision. On first run
 * that opens the privacy dialog, then the permission description dialog, then
 * checkAndRequestPermision. Otherwise it goes straight to checkAndRequestPermision. The permission
 * result leads to gotoGame, which passes isNotch and notchHeight as intent extras and finishes
 * this activity.
 */
package com.lanveria.chinesechess.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanveria.androidchange.AndroidChangeUtils;
import com.lanveria.androidchange.AndroidM.DynamicPermissions.impl.ChoiceForceWithDialogDPApi;
import com.lanveria.androidchange.AndroidO.Notch.NotchUtils;
import com.lanveria.androidchange.AndroidO.Notch.api.NotchAPI;
import com.lanveria.proxy.SchemesProxy;
import com.lanveria.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class LauncherAct extends Activity {
	/**
	 * Passed to dpApi as both the permission request code and the settings-screen request code, so
	 * both callbacks below route back to the same handler.
	 */
	private static final int requestPermissionCode = 290 ;
	/**
	 * Permission helper that owns the request flow; it must receive both result callbacks
	 * forwarded below or its Result is never called.
	 */
	private ChoiceForceWithDialogDPApi dpApi = AndroidChangeUtils.getForceDPApi();
	/**
	 * Largest of status bar height and notch height in pixels, set by checkNotch before gotoGame
	 * reads it; stays 0 without a notch.
	 */
	private int notchHeight = 0;
	private boolean isNotch = false;

	private NotchAPI notchAPI = AndroidChangeUtils.getNotchApi();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The launch intent is handed to SchemesProxy before anything else, including the early
		// finish below.
		SchemesProxy.getInstance().setIntent(getIntent());
		if(GameBase.mActivity != null){
			finish();
		}
		// Flags are applied before super.onCreate and setContentView so the splash is laid out
		// full screen from its first frame.
		fullScreen();
		super.onCreate(savedInstanceState);
		setContentView(getLogoView());
		// Starts the chain that ends in the privacy or permission flow; on API 28 and above it
		// waits for the first window insets.
		checkNotch();
	}
	
	/**
	 * Builds the system UI flags by API level: layout and hide flags from 16, sticky immersive
	 * from 19 (low profile on 16 to 18), and only hiding navigation below 16.
	 */
	private void fullScreen() {
		int flag = 0;
		if (Build.VERSION.SDK_INT >= 16) {
			flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN;
			if (Build.VERSION.SDK_INT >= 19) {
				flag = flag | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			} else {
				flag = flag | View.SYSTEM_UI_FLAG_LOW_PROFILE;
			}
		} else {
			flag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		}
		getWindow().getDecorView().setSystemUiVisibility(flag);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
        // Hidden bars can come back when the window loses focus, for example behind a dialog, so
        // the flags are applied again when focus returns.
        if (hasFocus){
        	fullScreen();
        }
	};
	
	/**
	 * Returns an empty string for any other permission, which the message builders below then
	 * skip.
	 */
	private String getTipsByPermission(String permission){
		if(permission.equals(android.Manifest.permission.READ_CONTACTS)){
			return "读取手机联系人";
		}else if(permission.equals(android.Manifest.permission.READ_PHONE_STATE)){
			return "获取手机状态信息READ_PHONE_STATE";
		}else if (permission.equals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)){
			return "读写手机存储";
		}else if (permission.equals(android.Manifest.permission.CAMERA)){
			return "相机";
		}
		return "";
	}
	
	private void checkAndRequestPermision(){
		// Only denied permissions in this list stop the game; it stays empty here, so onResult
		// always reaches gotoGame.
		final List<String> forcePermList = new ArrayList<String>();
		List<String> normalPermList = new ArrayList<String>();
		// Storage write permission is only asked for on devices without scoped storage, and
		// denying it does not block the game.
		if (!AndroidChangeUtils.isSupportScopedStorage()) {
			normalPermList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		dpApi.setResult(new ChoiceForceWithDialogDPApi.Result() {
			
			@Override
			public String showRequireContent(List<String> permissions) {
				// Message is the prefix, one space-separated label per known permission, then the
				// suffix; unknown permissions add nothing.
				StringBuilder builder = new StringBuilder();
				builder.append("请允许");
				for (int i = 0; i < permissions.size(); i++) {
					String permission = permissions.get(i);
					String tips = getTipsByPermission(permission);
					if(!TextUtils.isEmpty(tips)){
						builder.append(" "+tips);
					}
				}
				builder.append("权限");
				return builder.toString();
			}
			
			@Override
			public String showGotoSettingContent(List<String> permissions) {
				StringBuilder builder = new StringBuilder();
				builder.append("请设置");
				for (int i = 0; i < permissions.size(); i++) {
					String permission = permissions.get(i);
					String tips = getTipsByPermission(permission);
					if(!TextUtils.isEmpty(tips)){
						builder.append(" "+tips);
					}
				}
				builder.append("权限");
				return builder.toString();
			}
			
			@Override
			public void onResult(List<String> grantedPerms, List<String> deniedPerms) {
				boolean isAllow = true;
				// isAllow turns false if any denied permission is also a forced one.
				for (int i = 0; i < deniedPerms.size(); i++) {
					if(forcePermList.contains(deniedPerms.get(i))){
						isAllow = false;
					}
				}
				if(isAllow){
					gotoGame();
				}else{
					View decorView = getWindow().getDecorView();
					// The new request is posted to the decor view rather than made at once, so it
					// runs after the current callback has returned.
					decorView.post(new Runnable() {
						@Override
						public void run() {
							checkAndRequestPermision();
						}
					});
				}
			}

			@Override
			public void canCelAndGotoGame() {
				gotoGame();
			}
		});
		dpApi.request(this, forcePermList, normalPermList, requestPermissionCode, requestPermissionCode);
	}
	
	private void gotoGame() {
		try {
            // The game activity class is loaded by the name in BuildConfig.gameAct; if loading or
            // starting fails, the stack trace is printed and the launcher still finishes.
            Class<?> gameClass = Class.forName(BuildConfig.gameAct);
            Intent gameIntent = new Intent(LauncherAct.this, gameClass);
            // The game reads the notch state through these two extra keys.
            gameIntent.putExtra("GameBase_isNotch", isNotch);
            gameIntent.putExtra("GameBase_notchHeightIntentKey", notchHeight);
            startActivity(gameIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Lets dpApi see the outcome of its own permission request and call Result.onResult.
		dpApi.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returns from the settings screen opened by dpApi reach it here under
		// requestPermissionCode.
		dpApi.onActivityResult(this, requestCode, resultCode, data);
	}
	
	private View getLogoView(){
		ImageView logoView = new ImageView(this);
		logoView.setScaleType(ImageView.ScaleType.FIT_XY);
		logoView.setImageResource(R.drawable.start_screen);
		LinearLayout ll = new LinearLayout(this);
		ll.addView(logoView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		return ll;
	}
	
	
	/**
	 * Below API 28 the notch API is queried at once; from 28 the same query waits for the first
	 * insets pass, when the window is attached.
	 */
	private void checkNotch(){
		final NotchAPI api = NotchUtils.getInstance().getApi();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			int statusBarHeightPX, rectHeight;
			if(api.isSupportNotch(this)){
				api.enableNotch(this, true);
				int[] rect = new int[2];
				api.getNotchRectPX(this, rect);
				rectHeight = rect[1];
				statusBarHeightPX = api.getStatusBarHeightPX(this);
				// Takes the larger height, e.g. status bar 72 px and notch rect 80 px gives 80.
				notchHeight = statusBarHeightPX>rectHeight?statusBarHeightPX:rectHeight;
				isNotch = true;
			}else{
				notchHeight = 0;
				isNotch = false;
			}
			
			checkPravicyAndPermision();
		}else{
			getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
				@Override
				public WindowInsets onApplyWindowInsets(View v, final WindowInsets insets) {
					int statusBarHeightPX, rectHeight;
					// The listener removes itself first so the notch check and the dialog flow run
					// only once, even when insets are applied again.
					getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
					if(api.isSupportNotch(LauncherAct.this)){
						api.enableNotch(LauncherAct.this, true);
						int[] rect = new int[2];
						api.getNotchRectPX(LauncherAct.this, rect);
						rectHeight = rect[1];
						statusBarHeightPX = api.getStatusBarHeightPX(LauncherAct.this);
						notchHeight = statusBarHeightPX > rectHeight?statusBarHeightPX:rectHeight;
						isNotch = true;
					}else{
						notchHeight = 0;
						isNotch = false;
					}
					checkPravicyAndPermision();
					// Hands the insets back to the view's default handling so its layout is
					// unaffected.
					return v.onApplyWindowInsets(insets);
				}
			});
		}
	}

	private void openPrivicyDialog() {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		// Not cancelable, so the dialog closes only through its two buttons.
		dialog.setCancelable(false);
		// Shown before its window content is set; setContentView replaces the default AlertDialog
		// layout.
		dialog.show();
		Window window = dialog.getWindow();
		if (window != null) {
			window.setContentView(R.layout.privicy_dialog);
			window.setGravity(Gravity.CENTER);
			Button agreeBtn = (Button) window.findViewById(R.id.chess_privicy_yes_btn);
			Button cancelBtn = (Button) window.findViewById(R.id.chess_privicy_no_btn);
			TextView clickText = (TextView) window.findViewById(R.id.click_text);

			SpannableStringBuilder spannable = new SpannableStringBuilder();
			String preText = "点击查看服务条款和隐私政策";
			spannable.append(preText);

			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					Log.d("setSpan", "服务条款");
					Uri uri = Uri.parse("https://www.gamesite.example/mobile/termsofservice1.html");
					Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(viewIntent);
				}
				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setColor(0xffde1000);
					ds.setUnderlineText(true);
				}
			};

			// Span offsets are character indices into preText (4 to 7 for this link, 9 to 12 for
			// the next), so they must move if the text changes.
			spannable.setSpan(clickableSpan, 4, 8, 0);

			clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					Log.d("setSpan", "隐私政策");
					Uri uri = Uri.parse("https://www.gamesite.example/mobile/PrivacyPolicy1.html");
					Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(viewIntent);
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setColor(0xffde1000);
					ds.setUnderlineText(true);
				}
			};

			spannable.setSpan(clickableSpan, 9, 13, 0);

			clickText.setText(spannable, TextView.BufferType.SPANNABLE);
			// A transparent highlight stops a colored box from flashing when a link is tapped;
			// LinkMovementMethod is what makes the spans clickable.
			clickText.setHighlightColor(Color.TRANSPARENT);
			clickText.setMovementMethod(LinkMovementMethod.getInstance());

			agreeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (v.getId() == R.id.chess_privicy_yes_btn) {
						Log.d("setSpan", "agreeBtn onClick");
						// Consent is recorded as a new random UUID, and isFirstOpenApp is cleared
						// so later launches skip this dialog.
						SharedPreferencesUtils.setParam(LauncherAct.this, "agreeUUID", UUID.randomUUID()
								.toString());
						SharedPreferencesUtils.setParam(LauncherAct.this, "isFirstOpenApp", false);
						dialog.cancel();
						openPermissionUseDecDialog();
					}
				}
			});

			cancelBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (v.getId() == R.id.chess_privicy_no_btn) {
						Log.d("setSpan", "cancelBtn onClick");
						dialog.cancel();
						// Declining closes the launcher without requesting permissions or starting
						// the game.
						finish();
					}
				}
			});
		}
	}

	private void checkPravicyAndPermision(){
		if(isFirstOpenApp()){
			openPrivicyDialog();
		}else{
			checkAndRequestPermision();
		}
	}

	private boolean isFirstOpenApp() {
		// Defaults to true when the key has never been written; the cast assumes the stored value
		// is a Boolean.
		return (boolean) SharedPreferencesUtils.getParam(this, "isFirstOpenApp", true);
	}

	/**
	 * Explains permission use in a WebView page; the permission request starts only after its
	 * confirm button is pressed.
	 */
	private void openPermissionUseDecDialog(){
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setCancelable(false);
		dialog.show();
		Window window = dialog.getWindow();
		if (window != null) {
			window.setContentView(R.layout.permission_dec_dialog);
			window.setGravity(Gravity.CENTER);
			WebView webView = (WebView) window.findViewById(R.id.permission_webview);
			webView.setVerticalScrollBarEnabled(false);
			webView.loadUrl("http://agent.gamesite.example/chess/userAgent.html");
			Button button = (Button) window.findViewById(R.id.permission_confirm_btn);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (v.getId() == R.id.permission_confirm_btn) {
						dialog.cancel();
						checkAndRequestPermision();
					}
				}
			});
		}
	}

}
