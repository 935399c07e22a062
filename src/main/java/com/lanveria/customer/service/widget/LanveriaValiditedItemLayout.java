/*
 * Finds its EditText child after inflation, forwards each text change to the validator, and judges
 * the trimmed text either by the validator or by whether it is non-empty. The validator can be set
 * or replaced at any time, since the watcher reads the field on each change.
 */
package com.lanveria.customer.service.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 带校验的输入项:一个标签和它的 EditText。有校验器时由它判断,否则不能为空。
 */
public class LanveriaValiditedItemLayout extends LinearLayout {
	private ItemValidator validator;
	private EditText editText;

	public LanveriaValiditedItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The layout must have an EditText among its direct children; if it has several, the last
		// one is used.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child instanceof EditText) {
				editText = (EditText) child;
			}
		}
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (validator != null) {
					validator.onValueChanged(s);
				}
			}
		});
	}

	public EditText getEditText() {
		return editText;
	}

	public void setValidator(ItemValidator validator) {
		this.validator = validator;
	}

	public void setValue(String value) {
		editText.setText(value);
	}

	public Editable getValue() {
		return editText.getText();
	}

	public boolean isInputValid() {
		String value = getValue().toString().trim();
		// Trimmed first, so "  " counts as empty when there is no validator.
		return validator != null ? validator.isValid(getId(), value) : !TextUtils.isEmpty(value);
	}
}
