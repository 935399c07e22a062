/*
 * Collects three scores (speed, attitude and feel) of one to five hearts each and submits them as
 * a RateRequest. Each score row is a RelativeLayout holding five hearts with the same ids. onClick
 * tells the rows apart by the tapped view's parent and uses that to pick a block of five in the
 * flat imgs list and a slot in scores. Submit passes this activity, a progress dialog and the
 * shared BaseActivity to RateSubmitCallback. Leaving by the title back button or finishWithEndType
 * returns result code 4097, and the hardware back key returns 4098; both carry the end type the
 * screen was started with.
 */
package com.lanveria.customer.service.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.main.UserInfoManager;
import com.lanveria.customer.service.model.RateRequest;

import java.util.ArrayList;
import java.util.List;

//IM服务结束后的评价
public class IMRateActivity extends Activity implements View.OnClickListener {
	private ImageButton speedImg1, speedImg2, speedImg3, speedImg4, speedImg5;
	private ImageButton attitudeImg1, attitudeImg2, attitudeImg3, attitudeImg4,
			attitudeImg5;
	private ImageButton feelImg1, feelImg2, feelImg3, feelImg4, feelImg5;

	/**
	 * Flat list of all fifteen hearts in the order speed 0–4, attitude 5–9, feel 10–14. onClick
	 * indexes it by count, so that order must not change.
	 */
	private List<ImageButton> imgs;
	private RelativeLayout speedLayout;
	private RelativeLayout attitudeLayout;
	private RelativeLayout feelLayout;

	/**
	 * Offset of the tapped row's first heart in imgs: 0, 5 or 10, reset on every click.
	 */
	private int count = 0;

	/**
	 * Scores for speed, attitude and feel, indexed by count / 5. All start at 5 to match the
	 * filled hearts drawn by reset().
	 */
	private int[] scores = new int[] { 5, 5, 5 };

	/**
	 * Fills every heart in all three rows; it must run after initStarsForStarLayout has filled
	 * imgs.
	 */
	private void reset() {

		for (ImageButton img : imgs) {
			img.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
		}

	}
	
	/**
	 * 把结束类型带回调用方并关闭页面
	 */
	final void finishWithEndType(BaseActivity activity) {
		Log.d("IMFileUploadHelper", "IMRateActivity logout chatContext" + activity);
		
		//get intent for origin
		Intent intent = new Intent();
		// Copies the end type from the launching intent, defaulting to Constant.LOGOUT_TYPE_USER,
		// so the caller receives it with result code 4097. The activity argument is used only in
		// the log line above.
		intent.putExtra(Constant.LOGOUT_END_TYPE, getIntent().getIntExtra(Constant.LOGOUT_END_TYPE, Constant.LOGOUT_TYPE_USER));
		setResult(4097, intent);
		finish();
	}
	

	private void initStarsForStarLayout() {

		imgs = new ArrayList<ImageButton>();

		// The three rows reuse the same five heart ids, so each lookup is scoped to its own
		// layout. A lookup on the whole activity would find the first matching heart each time.
		speedImg1 = (ImageButton) speedLayout.findViewById(R.id.lanveria_kefu_rate_heart1);
		speedImg2 = (ImageButton) speedLayout.findViewById(R.id.lanveria_kefu_rate_heart2);
		speedImg3 = (ImageButton) speedLayout.findViewById(R.id.lanveria_kefu_rate_heart3);
		speedImg4 = (ImageButton) speedLayout.findViewById(R.id.lanveria_kefu_rate_heart4);
		speedImg5 = (ImageButton) speedLayout.findViewById(R.id.lanveria_kefu_rate_heart5);

		attitudeImg1 = (ImageButton) attitudeLayout.findViewById(R.id.lanveria_kefu_rate_heart1);
		attitudeImg2 = (ImageButton) attitudeLayout.findViewById(R.id.lanveria_kefu_rate_heart2);
		attitudeImg3 = (ImageButton) attitudeLayout.findViewById(R.id.lanveria_kefu_rate_heart3);
		attitudeImg4 = (ImageButton) attitudeLayout.findViewById(R.id.lanveria_kefu_rate_heart4);
		attitudeImg5 = (ImageButton) attitudeLayout.findViewById(R.id.lanveria_kefu_rate_heart5);

		feelImg1 = (ImageButton) feelLayout.findViewById(R.id.lanveria_kefu_rate_heart1);
		feelImg2 = (ImageButton) feelLayout.findViewById(R.id.lanveria_kefu_rate_heart2);
		feelImg3 = (ImageButton) feelLayout.findViewById(R.id.lanveria_kefu_rate_heart3);
		feelImg4 = (ImageButton) feelLayout.findViewById(R.id.lanveria_kefu_rate_heart4);
		feelImg5 = (ImageButton) feelLayout.findViewById(R.id.lanveria_kefu_rate_heart5);

		speedImg1.setOnClickListener(this);
		speedImg2.setOnClickListener(this);
		speedImg3.setOnClickListener(this);
		speedImg4.setOnClickListener(this);
		speedImg5.setOnClickListener(this);

		attitudeImg1.setOnClickListener(this);
		attitudeImg2.setOnClickListener(this);
		attitudeImg3.setOnClickListener(this);
		attitudeImg4.setOnClickListener(this);
		attitudeImg5.setOnClickListener(this);

		feelImg1.setOnClickListener(this);
		feelImg2.setOnClickListener(this);
		feelImg3.setOnClickListener(this);
		feelImg4.setOnClickListener(this);
		feelImg5.setOnClickListener(this);

		// The add order defines the index blocks that onClick relies on.
		imgs.add(speedImg1);
		imgs.add(speedImg2);
		imgs.add(speedImg3);
		imgs.add(speedImg4);
		imgs.add(speedImg5);

		imgs.add(attitudeImg1);
		imgs.add(attitudeImg2);
		imgs.add(attitudeImg3);
		imgs.add(attitudeImg4);
		imgs.add(attitudeImg5);

		imgs.add(feelImg1);
		imgs.add(feelImg2);
		imgs.add(feelImg3);
		imgs.add(feelImg4);
		imgs.add(feelImg5);

	}

	private void initATitlebar() {
		//标题栏
		View titleBar = findViewById(R.id.lanveria_kefu_top_title_backbar);
	
		ImageView   imageViewBack = (ImageView) titleBar.findViewById(R.id.lanveria_kefu_top_title_back_btn);
		TextView  backHintText = (TextView) titleBar.findViewById(R.id.lanveria_kefu_top_title_back_txt);
		TextView  titleinfo = (TextView) titleBar.findViewById(R.id.lanveria_kefu_top_title_name);
		// 根据vip状态设置
		UserInfoManager userInfoManager = UserInfoManager.getInstance(this);
		boolean isVip = userInfoManager.isVip();
		titleBar.setBackgroundColor(getResources().getColor(isVip ? R.color.lanveria_kefu_top_bar_vip_bg : R.color.lanveria_kefu_top_bar_normal_bg));
		imageViewBack.setBackgroundResource(isVip ? R.drawable.lanveria_kefu_title_vip_back: R.drawable.lanveria_kefu_title_normal_back);
		backHintText.setTextColor(isVip ?  0xFFF4C392 : 0xFFFFFFFF);
		// Here the title text itself depends on VIP state, not only its colours.
		titleinfo.setText(getResources().getString(isVip ? R.string.lanveria_kefu_chat_vip_title
				: R.string.lanveria_kefu_chat_normal_title));
		//设置字体加粗
		titleinfo.getPaint().setFakeBoldText(true);
		//设置字体颜色
		titleinfo.setTextColor(!isVip ?0xFFFFFFFF : 0xFFF4C392  );
	}
	
	/**
	 * Gives the same result as finishWithEndType: code 4097 with the original end type, or
	 * LOGOUT_TYPE_USER if none was passed.
	 */
	public void back(View view) {
		setResult(4097, new Intent()
		.putExtra(Constant.LOGOUT_END_TYPE, getIntent().getIntExtra(Constant.LOGOUT_END_TYPE, Constant.LOGOUT_TYPE_USER)));
		finish();
	}
	
	public void onClick(View view) {

		// Any view whose parent is neither the speed row nor the attitude row falls through to 10,
		// including the submit button; the submit branch below ignores count.
		if (view.getParent() == speedLayout) {
			count = 0;
		} else if (view.getParent() == attitudeLayout) {
			count = 5;
		} else {
			count = 10;
		}

		int id = view.getId();
		// Tapping heart N in a row fills hearts 1 to N of that block, empties the rest and stores
		// N. For example, heart3 in the attitude row gives count 5, fills imgs 5–7, empties 8–9
		// and sets scores[1] to 3.
		if (id == R.id.lanveria_kefu_rate_heart1) {

			imgs.get(0 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);
			imgs.get(1 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_unselected);
			imgs.get(2 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_unselected);
			imgs.get(3 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_unselected);
			imgs.get(4 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_unselected);

			// count / 5 maps offsets 0, 5 and 10 to score slots 0, 1 and 2.
			scores[count / 5] = 1;
		} else if (id == R.id.lanveria_kefu_rate_heart2) {

			imgs.get(0 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);
			imgs.get(1 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);
			imgs.get(2 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_unselected);
			imgs.get(3 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_unselected);
			imgs.get(4 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_unselected);

			scores[count / 5] = 2;
		} else if (id == R.id.lanveria_kefu_rate_heart3) {

			imgs.get(0 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);
			imgs.get(1 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);
			imgs.get(2 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);
			imgs.get(3 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_unselected);
			imgs.get(4 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_unselected);

			scores[count / 5] = 3;
		} else if (id == R.id.lanveria_kefu_rate_heart4) {

			imgs.get(0 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);
			imgs.get(1 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);
			imgs.get(2 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);
			imgs.get(3 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);
			imgs.get(4 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_unselected);

			scores[count / 5] = 4;
		} else if (id == R.id.lanveria_kefu_rate_heart5) {

			imgs.get(0 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);
			imgs.get(1 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);
			imgs.get(2 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);
			imgs.get(3 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);
			imgs.get(4 + count).setImageResource(
					R.drawable.lanveria_kefu_rate_heart_selected);

			scores[count / 5] = 5;
		} else if (id == R.id.lanveria_kefu_rate_submit) {
			RateRequest request = new RateRequest();
			request.setSpeed(scores[0]);
			request.setAttitude(scores[1]);
			request.setFeel(scores[2]);
			
			BaseActivity context = BaseActivity.getInstance();
			// The dialog is indeterminate and not cancelable, with text from BaseActivity's
			// resources. It is handed to the callback together with this activity and the shared
			// BaseActivity.
			ProgressDialog progressDialog = ProgressDialog.show(IMRateActivity.this, "", context.getResources().getString(R.string.lanveria_kefu_submiting), true, false);
			RateSubmitCallback response = new RateSubmitCallback(IMRateActivity.this, progressDialog, context);
			context.getChatManager().submitRate(request,response);
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lanveria_kefu_activity_kfrate);

		// The row layouts must be assigned before initStarsForStarLayout, which searches inside
		// them, and imgs must exist before reset().
		speedLayout = (RelativeLayout) findViewById(R.id.lanveria_kefu_rate_speed_heart);
		attitudeLayout = (RelativeLayout) findViewById(R.id.lanveria_kefu_rate_attitude_heart);
		feelLayout = (RelativeLayout) findViewById(R.id.lanveria_kefu_rate_feel_heart);

		View submit = findViewById(R.id.lanveria_kefu_rate_submit);
		submit.setOnClickListener(this);

		initATitlebar();
		initStarsForStarLayout();
		reset();
		
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The hardware back key uses result code 4098 rather than the title button's 4097,
			// with the same end-type extra. Returning false leaves the key reported as unhandled.
			setResult(4098, new Intent()
			.putExtra(Constant.LOGOUT_END_TYPE, getIntent().getIntExtra(Constant.LOGOUT_END_TYPE, Constant.LOGOUT_TYPE_USER)));	
			
			finish();
		}
		return false;
	}

}
