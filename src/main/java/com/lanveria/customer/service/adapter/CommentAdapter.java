/*
 * Feeds an expandable list with feedback history. Groups hold ResponseItem summaries, and a
 * parallel children list holds one ResponseGroup per group, matched by index. A group row shows
 * the content, prefixed with a dot while unread. The single child row shows the reply, plus a
 * button that opens IMCommentRateActivity for that id when the item has a reply time and its id is
 * not in DraftUtils' rated list. Each constructor call replaces the static instance with the
 * newest adapter.
 */
package com.lanveria.customer.service.adapter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.IMCommentRateActivity;
import com.lanveria.customer.service.comments.LanveriaKefuCommentsActivity;
import com.lanveria.customer.service.entity.ResponseGroup;
import com.lanveria.customer.service.entity.ResponseItem;
import com.lanveria.customer.service.utils.DraftUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 反馈历史:每组是一条反馈的摘要,子项是它的详情与客服回复;已回复且未评价的可评价
 */
public class CommentAdapter extends BaseExpandableListAdapter {
	/** 最近创建的列表,评价后刷新 */
	public static CommentAdapter instance;

	private final LanveriaKefuCommentsActivity activity;
	/**
	 * groups and children must stay the same length and aligned, because getChild and getChildView
	 * index children by group position.
	 */
	private List<ResponseItem> groups = new ArrayList<ResponseItem>();
	private List<ResponseGroup> children = new ArrayList<ResponseGroup>();

	public CommentAdapter(Fragment fragment, List<ResponseItem> groups, List<ResponseGroup> children,
			LanveriaKefuCommentsActivity activity) {
		this.activity = activity;
		if (groups != null) {
			// With null groups both lists stay empty, and children is read only when groups is
			// non-null.
			setData(groups, children, false);
		}
		instance = this;
	}

	/**
	 * With append false, fresh lists replace the old ones before adding, so earlier data is
	 * dropped. With append true, items go on the end, so 10 loaded plus 10 appended gives 20
	 * groups.
	 */
	public void setData(List<ResponseItem> groups, List<ResponseGroup> children, boolean append) {
		if (!append) {
			this.groups = new ArrayList<ResponseItem>();
			this.children = new ArrayList<ResponseGroup>();
		}
		this.groups.addAll(groups);
		this.children.addAll(children);
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each group has exactly one child, its detail row.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, which is why hasStableIds reports false.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ResponseItem item = groups.get(groupPosition);
		// A new view is built for every row, and convertView is never reused.
		TextView view = new TextView(activity);
		view.setPadding(20, 20, 20, 20);
		view.setText((item.isRead() ? "" : "● ") + item.getContent());
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		final ResponseGroup detail = children.get(groupPosition);
		LinearLayout view = new LinearLayout(activity);
		view.setOrientation(LinearLayout.VERTICAL);
		view.setPadding(40, 10, 20, 10);
		TextView reply = new TextView(activity);
		reply.setText(detail.getReply());
		view.addView(reply);
		// Rated ids are kept as one comma-separated string and matched as whole tokens, so id 12
		// does not count as rated when the string is "112,3".
		boolean rated = Arrays.asList(DraftUtils.getRatedIds(activity).split(",")).contains(detail.getId() + "");
		// A reply time of 0 means no reply yet, so no button is shown; a rated item gets no button
		// either.
		if (groups.get(groupPosition).getReplyTime() > 0 && !rated) {
			Button rate = new Button(activity);
			rate.setText(R.string.lanveria_kefu_menu_bar_item3);
			rate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The detail id travels to the rating screen as the "advise_id" extra.
					activity.startActivity(new Intent(activity, IMCommentRateActivity.class).putExtra("advise_id", detail.getId()));
				}
			});
			view.addView(rate);
		}
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
