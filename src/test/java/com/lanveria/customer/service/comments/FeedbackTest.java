/*
 * Tests the feedback form reached from the chat menu. It covers filling in phone, type, content
 * and an optional screenshot, and submitting it to the server. It then reads the agent's reply in
 * the history tab and rates it, and checks that an unsent form is kept as a draft across visits.
 * setUp opens a chat with an online agent, grants storage reading, and registers a gallery
 * activity for the image pick intent so the pick button has a target. DraftUtils keeps the draft
 * as JSON whose advise_pics holds uploaded picture urls. A finished upload ends in "files/1", and
 * the server records each submitted advise as a JSON object.
 */
package com.lanveria.customer.service.comments;

import static com.lanveria.payment.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanveria.customer.service.CsTestSupport;
import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.IMCommentRateActivity;
import com.lanveria.customer.service.adapter.LanveriaKefuTabIndectorAdapter;
import com.lanveria.customer.service.inform.LanveriaKefuInformViewPagerFragment;
import com.lanveria.customer.service.utils.DraftUtils;
import com.lanveria.customer.service.widget.LanveriaValiditedItemLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends CsTestSupport {
	private final Application app = RuntimeEnvironment.getApplication();
	private Activity chat;

	@Before
	public void openChatWithAGallery() throws Exception {
		server.agentOnline("7", "alice");
		chat = enterChat("{\"gameId\":\"7\",\"siteId\":\"1\",\"stationId\":\"st1\"}");
		// Granted on the application shadow, so the pick flow needs no permission request.
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		ResolveInfo gallery = new ResolveInfo();
		gallery.activityInfo = new ActivityInfo();
		gallery.activityInfo.packageName = "gallery";
		gallery.activityInfo.name = "gallery.Pick";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK).setType("image/*"), gallery);
	}

	/** The feedback screen, from the chat's menu. */
	private Activity openFeedback() {
		// Each call builds a new form activity from the recorded intent, so only the draft carries
		// data from one visit to the next.
		chat.findViewById(R.id.lanveria_kefu_id_chat_comment).performClick();
		return Robolectric.buildActivity(LanveriaKefuCommentsActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
	}

	private void fillForm(Activity feedback, String phone, String content, boolean withPicture) throws Exception {
		((LanveriaValiditedItemLayout) feedback.findViewById(R.id.bvitem_phone_id)).setValue(phone);
		// The type field opens its chooser on a touch-up, so a synthetic ACTION_UP at (1, 1) is
		// dispatched instead of a click.
		feedback.findViewById(R.id.lanveria_kefu_id_comment_type_value).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		// The chooser dialog's content holds one view per type. Child 1 is picked, and the submit
		// test reads it back as CommentType.BUG.
		ViewGroup types = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
		types.getChildAt(1).performClick();
		((EditText) feedback.findViewById(R.id.lanveria_kefu_id_content_value)).setText(content);
		if (!withPicture) {
			return;
		}
		feedback.findViewById(R.id.lanveria_kefu_id_pick_picture_btn_comment).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
		File picture = new File(app.getFilesDir(), "shot.png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The picture comes back as a file Uri, as a gallery would return it, and the form uploads
		// it.
		shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		// The upload counts as done once the draft's first picture url ends with "files/1".
		waitFor(() -> draftedPicture().endsWith("files/1"));
	}

	/** The uploaded screenshot the draft holds, "" when none. */
	private String draftedPicture() {
		try {
			// The chain goes draft JSON, then the advise_pics string, then an array, then entry 0.
			// An empty array gives "", and any parse failure, such as no draft, also gives "".
			return new JSONArray(new JSONObject(DraftUtils.loadDraft(app)).optString("advise_pics")).optString(0);
		} catch (Exception e) {
			return "";
		}
	}

	@Test
	public void sendsFeedbackThenRatesTheAgentsReply() throws Exception {
		Activity feedback = openFeedback();
		fillForm(feedback, "13800000000", "按钮点不动", true);
		// Submit is enabled here with phone, type and content all filled.
		assertTrue(feedback.findViewById(R.id.lanveria_kefu_id_comment_submit).isEnabled());
		feedback.findViewById(R.id.lanveria_kefu_id_comment_submit).performClick();
		waitFor(() -> server.advises.size() == 1);
		JSONObject sent = server.advises.get(0);
		assertEquals("按钮点不动", sent.getString("content"));
		assertEquals(CommentType.BUG.getCode(), sent.getInt("advise_type"));
		assertTrue(new JSONArray(sent.getString("advise_pics")).getString(0).endsWith("files/1"));
		// After a successful send the draft is cleared and the content field is emptied.
		waitFor(() -> DraftUtils.loadDraft(app).isEmpty());
		assertEquals("", ((TextView) feedback.findViewById(R.id.lanveria_kefu_id_content_value)).getText().toString());

		server.reply(1, "已修复");
		// The pager is the second child of the content root's LinearLayout, and item 1 is the
		// history tab.
		ViewPager pager = (ViewPager) ((LinearLayout) ((ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
		pager.setCurrentItem(1);
		ExpandableListView history = feedback.findViewById(R.id.lanveria_kefu_id_inform_listview);
		waitFor(() -> history.getExpandableListAdapter().getGroupCount() == 1);
		// The reply row is built straight from the adapter: child 0 holds the text and child 1 the
		// rate button.
		LinearLayout reply = (LinearLayout) history.getExpandableListAdapter().getChildView(0, 0, true, null, history);
		assertEquals("已修复", ((TextView) reply.getChildAt(0)).getText().toString());
		reply.getChildAt(1).performClick();

		IMCommentRateActivity rate = Robolectric.buildActivity(IMCommentRateActivity.class, shadowOf(feedback).getNextStartedActivity()).setup().get();
		rate.findViewById(R.id.lanveria_kefu_rate_heart4).performClick();
		rate.findViewById(R.id.lanveria_kefu_rate_submit).performClick();
		waitFor(() -> server.ratings.contains("reply 1 4"));
		waitFor(rate::isFinishing);
		// After rating, the row keeps only its text; the rate button is gone.
		assertEquals(1, ((LinearLayout) history.getExpandableListAdapter().getChildView(0, 0, true, null, history)).getChildCount());

		// A second feedback, without a screenshot, neither drafts nor sends one.
		fillForm(feedback, "13800000000", "又卡住了", false);
		// The earlier draft was cleared on send, so no screenshot is left over.
		assertEquals("", draftedPicture());
		feedback.findViewById(R.id.lanveria_kefu_id_comment_submit).performClick();
		waitFor(() -> server.advises.size() == 2);
		// A missing advise_pics reads as "[]", so either a missing or an empty list passes.
		assertEquals(0, new JSONArray(server.advises.get(1).optString("advise_pics", "[]")).length());
	}

	@Test
	public void draftKeepsTheFormAndItsScreenshotForTheNextVisit() throws Exception {
		Activity feedback = openFeedback();
		((EditText) feedback.findViewById(R.id.lanveria_kefu_id_content_value)).setText("卡顿");
		// Content alone keeps submit disabled while the type is unset.
		assertFalse(feedback.findViewById(R.id.lanveria_kefu_id_comment_submit).isEnabled());

		// No type was chosen: the draft shows the type's hint, and the form still lacks it.
		Activity again = openFeedback();
		EditText type = again.findViewById(R.id.lanveria_kefu_id_comment_type_value);
		assertEquals("", type.getText().toString());
		// With no type chosen, the field is empty and its hint shows CommentType.EXCEPTION's text.
		assertEquals(CommentType.EXCEPTION.toString(), type.getHint().toString());
		assertEquals("卡顿", ((EditText) again.findViewById(R.id.lanveria_kefu_id_content_value)).getText().toString());
		// An empty phone is accepted, and the screenshot upload is drafted.
		fillForm(again, "", "卡顿", true);

		// The phone may stay empty; the uploaded screenshot comes back with the rest and is sent.
		Activity third = openFeedback();
		// The third visit restores type, content and the uploaded screenshot from the draft, so
		// submit is enabled and the picture is visible.
		assertTrue(third.findViewById(R.id.lanveria_kefu_id_comment_submit).isEnabled());
		assertEquals(android.view.View.VISIBLE, third.findViewById(R.id.lanveria_kefu_id_screenshot_picture_comment).getVisibility());
		third.findViewById(R.id.lanveria_kefu_id_comment_submit).performClick();
		waitFor(() -> server.advises.size() == 1);
		assertTrue(new JSONArray(server.advises.get(0).getString("advise_pics")).getString(0).endsWith("files/1"));
	}

	@Test
	public void tabsOfAnotherTypeShowInformPages() {
		// A bare FragmentActivity hosts the tab adapter. Type 3 makes page 0 an inform page.
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		ViewPager pager = new ViewPager(host);
		// Any valid resource id will do. FragmentPagerAdapter tags its pages
		// "android:switcher:<id>:<position>", and the check below looks a page up by that tag.
		pager.setId(R.id.lanveria_kefu_id_inform_listview);
		host.setContentView(pager);
		pager.setAdapter(new LanveriaKefuTabIndectorAdapter(host.getSupportFragmentManager(), new String[] {"a", "b"}, 3));
		// The idle lets the pager's fragment transaction commit before the lookup.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":0")
				instanceof LanveriaKefuInformViewPagerFragment);
	}
}
