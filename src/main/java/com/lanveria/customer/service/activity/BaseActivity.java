/*
 * Runs a customer-service chat screen. onCreate copies the connection, user and menu settings from
 * the launching intent's "lanveria_im_infos" bundle into a ClientConfig, styles the title bar by
 * the user's VIP flag, wires the buttons and the message list, and only then creates a ChatManager
 * and calls connect. showStatus, addMessage and refreshMessages are public hooks for updating the
 * screen, and getInstance exposes the live screen. The end button and back both log out, then open
 * IMRateActivity for a result, and any result from it finishes the chat. onDestroy disconnects and
 * releases the static instance.
 */
package com.lanveria.customer.service.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.comments.LanveriaKefuCommentsActivity;
import com.lanveria.customer.service.main.ChatManager;
import com.lanveria.customer.service.main.ClientConfig;
import com.lanveria.customer.service.main.ClientConfigBuilder;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.main.UserInfoManager;

/**
 * 聊天界面:用 lanveria_im_infos 中的连接参数登录客服,收发文字消息,结束会话后进入评价
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {
	private static final int REQUEST_RATE = 4096;
	/**
	 * Points at the most recently created screen. It is set in onCreate and cleared in onDestroy
	 * only if it still points to this object, so a newer screen created before an older one is
	 * destroyed keeps its slot.
	 */
	private static BaseActivity instance;
	private ClientConfig config;
	private ChatManager chatManager;
	/**
	 * Backing list for the chat ListView. ArrayAdapter notifies on add by default, so addMessage
	 * needs no separate refresh; refreshMessages is for messages already shown whose status
	 * changed.
	 */
	private ArrayAdapter<MqttMessage> messages;
	private EditText input;

	/** The chat screen on show, null when none. */
	public static BaseActivity getInstance() {
		return instance;
	}

	public ChatManager getChatManager() {
		return chatManager;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// The launching intent must carry this bundle. Keys missing inside it come back from
		// Bundle as null strings, false booleans or 0 ints.
		Bundle infos = getIntent().getBundleExtra("lanveria_im_infos");
		// Every setting is read from the bundle by its Constant key and passed through the
		// builder's grouped calls before build.
		config = new ClientConfigBuilder(infos.getString(Constant.COLUMN_GID_CONFIG), infos.getString(Constant.COLUMN_SID_CONFIG))
				.stationId(infos.getString(Constant.COLUMN_STATIONID_CONFIG))
				.connection(infos.getString(Constant.COLUMN_HOST_CONFIG), infos.getString(Constant.COLUMN_PROT_CONFIG),
						infos.getBoolean(Constant.COLUMN_SSL_CONFIG), infos.getString(Constant.COLUMN_SSLKEY_CONFIG),
						infos.getInt(Constant.COLUMN_QOS_CONFIG), infos.getBoolean(Constant.COLUMN_RETAIN_CONFIG),
						infos.getBoolean(Constant.COLUMN_CLEANSESSION_CONFIG), infos.getInt(Constant.COLUMN_TIMEOUT_CONFIG),
						infos.getInt(Constant.COLUMN_KEEPALIVE_CONFIG), infos.getString(Constant.COLUMN_UNAME_CONFIG),
						infos.getString(Constant.COLUMN_UPWD_CONFIG))
				.user(infos.getString(Constant.COLUMN_ROLE_CONFIG), infos.getString(Constant.COLUMN_UNICKNAME_CONFIG),
						infos.getString(Constant.COLUMN_UAVATAR_CONFIG))
				.menu(infos.getBoolean(Constant.COLUMN_MENU_APPEAR_CONFIG), infos.getBoolean(Constant.COLUMN_MENU_INFORM_CONFIG),
						infos.getBoolean(Constant.COLUMN_MENU_COMMENT_CONFIG))
				.build();
		setContentView(R.layout.lanveria_kefu_activity_chat);
		// This one flag decides all of the title bar styling below: background colour, back icon,
		// title text, and the ARGB text colour of both the title and the back label.
		boolean isVip = UserInfoManager.getInstance(this).isVip();
		View titleBar = findViewById(R.id.lanveria_kefu_top_title_backbar);
		titleBar.setBackgroundColor(getResources().getColor(isVip ? R.color.lanveria_kefu_top_bar_vip_bg : R.color.lanveria_kefu_top_bar_normal_bg));
		findViewById(R.id.lanveria_kefu_top_title_back_btn).setBackgroundResource(isVip ? R.drawable.lanveria_kefu_title_vip_back : R.drawable.lanveria_kefu_title_normal_back);
		TextView title = (TextView) findViewById(R.id.lanveria_kefu_top_title_name);
		title.setText(isVip ? R.string.lanveria_kefu_chat_vip_title : R.string.lanveria_kefu_chat_normal_title);
		title.setTextColor(isVip ? 0xFFF4C392 : 0xFFFFFFFF);
		((TextView) findViewById(R.id.lanveria_kefu_top_title_back_txt)).setTextColor(isVip ? 0xFFF4C392 : 0xFFFFFFFF);

		// The comment entry is hidden unless the config enables it. Its listener is attached
		// either way, but a GONE view cannot be tapped.
		findViewById(R.id.lanveria_kefu_id_chat_comment).setVisibility(config.isComment() ? View.VISIBLE : View.GONE);
		findViewById(R.id.lanveria_kefu_id_chat_comment).setOnClickListener(this);
		findViewById(R.id.lanveria_kefu_id_chat_end).setOnClickListener(this);
		findViewById(R.id.lanveria_kefu_id_chat_send).setOnClickListener(this);
		input = (EditText) findViewById(R.id.lanveria_kefu_id_chat_input);
		// Renders each message as one line of text: a sender label, a colon, the body, and a
		// marker when sending failed. For example, a sent "hi" that failed shows as "我: hi
		// (发送失败)", and a received message is prefixed with the service nickname from config.
		messages = new ArrayAdapter<MqttMessage>(this, android.R.layout.simple_list_item_1) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// The cast depends on simple_list_item_1 being a single TextView.
				TextView view = (TextView) super.getView(position, convertView, parent);
				MqttMessage message = getItem(position);
				boolean sent = message.getDirect() == MqttMessage.Direct.SEND;
				view.setText((sent ? "我" : config.getServiceNickName()) + ": " + message.getTextMessageBody()
						+ (message.getStatus() == MqttMessage.Status.FAIL ? " (发送失败)" : ""));
				return view;
			}
		};
		((ListView) findViewById(R.id.lanveria_kefu_id_chat_list)).setAdapter(messages);

		// Created after the views and adapter exist, so anything triggered by connect that calls
		// showStatus or addMessage finds them ready.
		chatManager = new ChatManager(this, config);
		chatManager.connect();
	}

	public void showStatus(String text) {
		((TextView) findViewById(R.id.lanveria_kefu_id_chat_status)).setText(text);
	}

	public void addMessage(MqttMessage message) {
		messages.add(message);
	}

	public void refreshMessages() {
		messages.notifyDataSetChanged();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// The trimmed text must be non-empty. The input is cleared only when send returns true, so
		// text from a failed send stays in the box for a retry.
		if (id == R.id.lanveria_kefu_id_chat_send) {
			String text = input.getText().toString().trim();
			if (text.length() > 0 && chatManager.send(text)) {
				input.setText("");
			}
		} else if (id == R.id.lanveria_kefu_id_chat_comment) {
			startActivity(new Intent(this, LanveriaKefuCommentsActivity.class));
		} else if (id == R.id.lanveria_kefu_id_chat_end) {
			endSession();
		}
	}

	/**
	 * Public handler that takes a View argument for the back control. It ends the session the same
	 * way the end button does.
	 */
	public void back(View view) {
		endSession();
	}

	/** Logs out as the user, then asks for the session's rating. */
	private void endSession() {
		// The rating screen is started only from the Runnable handed to logout. The extra tells
		// that screen the user ended the session.
		chatManager.logout(Constant.LOGOUT_TYPE_USER, new Runnable() {
			public void run() {
				startActivityForResult(new Intent(BaseActivity.this, IMRateActivity.class)
						.putExtra(Constant.LOGOUT_END_TYPE, Constant.LOGOUT_TYPE_USER), REQUEST_RATE);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result from the rating screen, including a cancel, closes the chat.
		if (requestCode == REQUEST_RATE) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Disconnect runs on every destroy, including after a logout has already run.
		chatManager.disconnect();
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
}
