package com.lanveria.customer.service.utils;

/**
 * 页面类型,见 LanveriaKefuTabIndectorAdapter: 0 举报, 1 申诉, 2 意见反馈
 */
public class PageConfig {
	public static final int COMMENT_PAGES = 2;
}
