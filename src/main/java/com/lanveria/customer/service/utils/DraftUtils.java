/*
 * Persists the feedback draft and the rated reply ids as strings in a private SharedPreferences
 * file; each save commits synchronously and replaces the previous value, and each read gives ""
 * when nothing was saved.
 */
package com.lanveria.customer.service.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 意见反馈的草稿及已评价的回复id
 */
public class DraftUtils {
	private static final String SP_NAME = "lanveria_kefu_draft";
	private static final String KEY_DRAFT = "draft";
	private static final String KEY_RATED_IDS = "rated_ids";

	private static SharedPreferences sp(Context context) {
		return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}

	public static String loadDraft(Context context) {
		return sp(context).getString(KEY_DRAFT, "");
	}

	public static void saveDraft(Context context, String draft) {
		sp(context).edit().putString(KEY_DRAFT, draft).commit();
	}

	/** 以逗号分隔的已评价id */
	public static String getRatedIds(Context context) {
		// Stored and returned as one string; this class does no splitting or joining.
		return sp(context).getString(KEY_RATED_IDS, "");
	}

	public static void saveRatedIds(Context context, String ids) {
		sp(context).edit().putString(KEY_RATED_IDS, ids).commit();
	}
}
