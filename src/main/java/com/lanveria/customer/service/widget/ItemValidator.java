/*
 * Lets a form judge an input item by its view id and react to each change of its text.
 */
package com.lanveria.customer.service.widget;

import android.text.Editable;

/**
 * 输入项的校验
 */
public interface ItemValidator {
	boolean isValid(int viewId, String value);

	void onValueChanged(Editable editable);
}
