package com.lanveria.customer.service.main;

/**
 * 客服SDK的回调,由接入方实现
 */
public interface LanveriaCustomerServiceCallBack {

	/**
	 * 出错时回调
	 *
	 * @param code 1 参数不合法, 2 请求失败, -1 程序异常
	 * @param msg  错误信息
	 */
	void onError(int code, String msg);

	/**
	 * 离线消息数
	 */
	void onOfflineMsgNum(int num);
}
