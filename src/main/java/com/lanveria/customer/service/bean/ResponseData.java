/*
 * Read-only view over one history entry's JSON object. Every getter uses an opt call, so a missing
 * or mismatched key yields 0, false or an empty string instead of throwing.
 */
package com.lanveria.customer.service.bean;

import org.json.JSONObject;

/**
 * 意见反馈历史中的一条(advise/history)
 */
public class ResponseData {
	private final JSONObject json;

	public ResponseData(JSONObject json) {
		this.json = json;
	}

	public int getId() {
		return json.optInt("id");
	}

	public String getContent() {
		return json.optString("content");
	}

	public long getCreateTime() {
		return json.optLong("create_time");
	}

	public int getStatus() {
		return json.optInt("status");
	}

	public String getPhone() {
		return json.optString("phone");
	}

	public int getAdviseType() {
		return json.optInt("advise_type");
	}

	public String getReply() {
		return json.optString("reply");
	}

	public long getReplyTime() {
		return json.optLong("reply_time");
	}

	public boolean isRead() {
		return json.optBoolean("read");
	}
}
