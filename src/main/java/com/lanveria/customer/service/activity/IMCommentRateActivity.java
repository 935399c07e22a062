/*
 * Lets the user give a single score of one to five hearts and submits it through the chat manager
 * of the shared BaseActivity. onCreate loads the layout, wires the submit button and styles the
 * title bar by VIP state. It then looks up the five heart buttons and fills them all, matching the
 * default score of 5. Each heart tap repaints the row and stores its value in score, and submit
 * sends score with the launching intent's extras to a CommentSubmitCallback. saveRateAndFinish
 * appends a number to the stored comma-separated list, refreshes the shared CommentAdapter and
 * closes the screen.
 */
package com.lanveria.customer.service.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.adapter.CommentAdapter;
import com.lanveria.customer.service.main.UserInfoManager;
import com.lanveria.customer.service.utils.DraftUtils;

//IM评价
public class IMCommentRateActivity extends Activity implements
		View.OnClickListener {

	//IM评价星星的地方
	private ImageButton img1, img2, img3, img4, img5;
	private TextView rating;
	/**
	 * Value sent on submit, kept in step with the hearts drawn; it starts at 5 because reset()
	 * fills all five hearts.
	 */
	private int score = 5;
	private RelativeLayout heartLayout;
	
	//在没有选择星星评价的时候，默认评价是五个星星
	private void reset() {
		img1.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
		img2.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
		img3.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
		img4.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
		img5.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
	}

	/**
	 * Package-visible, so code in this package can record a rate and close. If DraftUtils returns
	 * an empty string, the new value is just the number; otherwise the number is appended after a
	 * comma, so "3,5" with rate 4 becomes "3,5,4".
	 */
	final void saveRateAndFinish(int rate) {
		String currentAdviser = DraftUtils.getRatedIds(this);
		DraftUtils.saveRatedIds(this,
				(("".equals(currentAdviser)) ? new StringBuilder(rate + "")
						: new StringBuilder(currentAdviser).append(",")
								.append(rate)).toString());
		// The adapter is notified before finish() so its list redraws with the new stored value;
		// CommentAdapter.instance must be set when this runs.
		CommentAdapter.instance.notifyDataSetChanged();
		finish();
	}

	private void initStarsForStarLayout() {
		// The heart IDs are looked up inside heartLayout only, while the rating label is found on
		// the whole activity.
		img1 = (ImageButton) heartLayout.findViewById(R.id.lanveria_kefu_rate_heart1);
		img2 = (ImageButton) heartLayout.findViewById(R.id.lanveria_kefu_rate_heart2);
		img3 = (ImageButton) heartLayout.findViewById(R.id.lanveria_kefu_rate_heart3);
		img4 = (ImageButton) heartLayout.findViewById(R.id.lanveria_kefu_rate_heart4);
		img5 = (ImageButton) heartLayout.findViewById(R.id.lanveria_kefu_rate_heart5);

		rating = (TextView) findViewById(R.id.lanveria_kefu_rate_show);
		img1.setOnClickListener(this);
		img2.setOnClickListener(this);
		img3.setOnClickListener(this);
		img4.setOnClickListener(this);
		img5.setOnClickListener(this);
	}

	/**
	 * 初始化跳转到评论界面的顶部的回退按钮，获得回退的文字
	 */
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
		// Back text gets the VIP tint or white, and the title text below uses the same pair of
		// colours.
		backHintText.setTextColor(isVip ?  0xFFF4C392 : 0xFFFFFFFF);
		
		// Unlike the post-chat rating screen, the title text here is the same for VIP and normal
		// users; only colours and the back icon change.
		titleinfo.setText(getResources().getString(R.string.lanveria_kefu_menu_bar_item3));
		
		//设置字体加粗
		titleinfo.getPaint().setFakeBoldText(true);
		//设置字体颜色
		titleinfo.setTextColor(!isVip ?0xFFFFFFFF : 0xFFF4C392  );
		
	}
	
	/**
	 * Closes without saving or submitting anything.
	 */
	public void back(View view) {
		finish();
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		// The submit button shares this listener with the hearts, so it is told apart by id.
		if (id == R.id.lanveria_kefu_rate_submit) {
			Bundle bundle = IMCommentRateActivity.this.getIntent().getExtras();
			// The extras must carry an int under "advise_id"; Bundle.getInt gives 0 when the key
			// is missing.
			final int adviserId = bundle.getInt("advise_id");

			BaseActivity context = BaseActivity.getInstance();
			// The last two arguments make the dialog indeterminate and not cancelable, so back
			// does not dismiss it. Its text comes from BaseActivity's resources, and it is handed
			// to the callback along with this activity and the adviser id.
			ProgressDialog progressDialog = ProgressDialog.show(IMCommentRateActivity.this, "", context.getResources().getString(R.string.lanveria_kefu_submiting), true, false);
			CommentSubmitCallback response = new CommentSubmitCallback(IMCommentRateActivity.this, progressDialog, adviserId);
			// Passes the current score and the whole extras bundle, not only the adviser id.
			context.getChatManager().submitCommentRate(score, bundle, response);
		} else if (id == R.id.lanveria_kefu_rate_heart1) {
			img1.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			img2.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			img3.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			img4.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			img5.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			rating.setText(R.string.lanveria_kefu_rate_content1);
			score = 1;
		} else if (id == R.id.lanveria_kefu_rate_heart2) {
			img1.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			img2.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			img3.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			img4.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			img5.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			rating.setText(R.string.lanveria_kefu_rate_content2);
			score = 2;
		} else if (id == R.id.lanveria_kefu_rate_heart3) {
			img1.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			img2.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			img3.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			img4.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			img5.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			rating.setText(R.string.lanveria_kefu_rate_content3);
			score = 3;
		} else if (id == R.id.lanveria_kefu_rate_heart4) {
			img1.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			img2.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			img3.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			img4.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			img5.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			rating.setText(R.string.lanveria_kefu_rate_content4);
			score = 4;
		} else if (id == R.id.lanveria_kefu_rate_heart5) {
			img1.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			img2.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			img3.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			img4.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			img5.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			rating.setText(R.string.lanveria_kefu_rate_content5);
			score = 5;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lanveria_kefu_comment_kfrate);
		//显示星星的层
		heartLayout = (RelativeLayout) findViewById(R.id.lanveria_kefu_rate_heart);

		View submit = findViewById(R.id.lanveria_kefu_rate_submit);
		submit.setOnClickListener(this);

		initATitlebar();
		// Order matters: heartLayout must be assigned before the hearts are looked up, and reset()
		// needs the heart fields filled.
		initStarsForStarLayout();
		reset();
	}

	//监听返回事件
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes without submitting; returning false reports the key as not handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return false;
	}
}
