/*
 * Holds one feedback entry and the service's reply as plain fields with getters and setters. No
 * value is checked, so null strings and any int status or adviseType are stored exactly as given.
 */
package com.lanveria.customer.service.entity;

/**
 * 反馈历史列表一组的详情:反馈与客服的回复
 */
public class ResponseGroup {
	private int id;
	private String createTime;
	private String content;
	private int status;
	private String phone;
	private int adviseType;
	private String reply;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getAdviseType() {
		return adviseType;
	}

	public void setAdviseType(int adviseType) {
		this.adviseType = adviseType;
	}

	public String getReply() {
		return reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}
}
