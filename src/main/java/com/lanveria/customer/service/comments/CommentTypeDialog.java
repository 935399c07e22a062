/*
 * Shows a dialog with one button for each CommentType except EXCEPTION, which makes four buttons,
 * and uses EXCEPTION's label as the title. A tap reports the chosen type to the listener first and
 * then dismisses the dialog.
 */
package com.lanveria.customer.service.comments;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * 选择反馈类型的对话框
 */
public class CommentTypeDialog extends Dialog {

	public CommentTypeDialog(Activity activity, final CommentTypeSelectListener listener) {
		super(activity);
		setTitle(CommentType.EXCEPTION.toString());
		LinearLayout list = new LinearLayout(activity);
		list.setOrientation(LinearLayout.VERTICAL);
		for (final CommentType type : CommentType.values()) {
			if (type == CommentType.EXCEPTION) {
				continue;
			}
			Button item = new Button(activity);
			item.setText(type.toString());
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onSelect(type);
					dismiss();
				}
			});
			list.addView(item);
		}
		setContentView(list);
	}
}
