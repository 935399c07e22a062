/*
 * Turns an advise/history reply into a list of ResponseData and passes it to the fragment's
 * showResponses. Failures are only logged, so the screen keeps what it already shows.
 */
package com.lanveria.customer.service.comments;

import android.util.Log;

import com.lanveria.customer.service.bean.ResponseData;
import com.lanveria.customer.service.utils.CommentUploader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 反馈历史(advise/history)的结果交给回复列表
 */
class AdviseHistoryCallback implements CommentUploader.ResponseCallback {
	private final LanveriaKefuCommentsViewPagerFragment fragment;
	private final boolean loadmore;

	AdviseHistoryCallback(LanveriaKefuCommentsViewPagerFragment fragment, boolean loadmore) {
		this.fragment = fragment;
		this.loadmore = loadmore;
	}

	@Override
	public void onSuccess(JSONObject response) {
		// A missing or non-array "data" field leaves the list empty, and showResponses still runs
		// with zero entries.
		JSONArray array = response.optJSONArray("data");
		List<ResponseData> list = new ArrayList<ResponseData>();
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(new ResponseData(array.optJSONObject(i)));
		}
		fragment.showResponses(list);
	}

	@Override
	public void onFailure(String message) {
		// Nothing appears on screen; the loadmore flag is written only to the debug log.
		Log.d("lanveria_kefu", "load responses failed (loadmore=" + loadmore + "): " + message);
	}
}
