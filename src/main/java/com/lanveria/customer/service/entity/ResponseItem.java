/*
 * A plain bean for one summary row: content text, a long reply time and a read flag, all stored
 * unchecked.
 */
package com.lanveria.customer.service.entity;

/**
 * 反馈历史列表的一组(摘要)
 */
public class ResponseItem {
	private String content;
	private long replyTime;
	private boolean read;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getReplyTime() {
		return replyTime;
	}

	public void setReplyTime(long replyTime) {
		this.replyTime = replyTime;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}
}
