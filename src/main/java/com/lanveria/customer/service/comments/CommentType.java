/*
 * Maps each feedback type to a numeric code and a display label, and toString returns the label,
 * so the constant doubles as display text. fromCode and fromLabel scan every value and fall back
 * to EXCEPTION when nothing matches, so fromCode(7) gives EXCEPTION.
 */
package com.lanveria.customer.service.comments;

/**
 * 反馈类型;EXCEPTION 是未选择时的提示
 */
public enum CommentType {
	EXCEPTION(0, "请选择反馈类型"), ADVICE(1, "游戏建议"), BUG(2, "游戏问题"), RECHARGE(3, "充值问题"), OTHER(4, "其他");

	private final int code;
	private final String label;

	CommentType(int code, String label) {
		this.code = code;
		this.label = label;
	}

	public int getCode() {
		return code;
	}

	public static CommentType fromCode(int code) {
		for (CommentType type : values()) {
			if (type.code == code) {
				return type;
			}
		}
		return EXCEPTION;
	}

	public static CommentType fromLabel(String label) {
		for (CommentType type : values()) {
			if (type.label.equals(label)) {
				return type;
			}
		}
		return EXCEPTION;
	}

	@Override
	public String toString() {
		return label;
	}
}
