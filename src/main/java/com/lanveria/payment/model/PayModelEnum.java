/*
 * Fixed table of supported payment methods, each with a mode code, sdk or web type, optional
 * external URL, icon flag, icon file name and display text. getPayModelList turns every constant
 * into a PayModel. getSupportedPmode lists the accepted mode codes plus an extra "0".
 */
package com.lanveria.payment.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式枚举
 * 
 *
 */
public enum PayModelEnum {

	/** 支付宝 */
	zhifubao("4", "sdk", "", true, "zhifubao", ""),
	/** mo9 */
	mo9("29", "web", "", true, "mo9", ""),
	/** 银联 */
	yinlian("20", "sdk", "", true, "yinlian", ""),
	/** 信用卡 */
	xinyongka("131", "sdk", "", true, "xinyongka", ""),
	/** 财付通 */
	caifutong("33", "sdk", "", true, "caifutong", ""),
	/** 联动优势 */
	liandongyoushi("36", "web", "", true, "liandongyoushi", ""),
	/** 充值卡 */
	chongzhika("30", "web", "http://pay.example/payyibao_all.html", true,
			"chongzhika", ""),
	/** 微信支付 */
	weixin("171", "sdk", "", true, "weixin", "");

	public static final String PAY_TYPE_SDK = "sdk";
	public static final String PAY_TYPE_WEB = "web";

	// 支付方式 uListType
	public final String pmode;
	// 支付的类型，是SDK支付或WEB支付
	public final String payType;
	// 外部充值的链接
	public final String payUrl;
	// 是否使用是使用图片,1使用,0用默认图标
	public final boolean isImgLocal;
	// 支付方式图标对应的文件名
	public final String imgUrl;
	// 充值档位显示的文字
	public final String showValue;

	private PayModelEnum(String pmode, String payType, String payUrl,
			boolean isImgLocal, String imgUrl, String showValue) {
		this.pmode = pmode;
		this.payType = payType;
		this.payUrl = payUrl;
		this.isImgLocal = isImgLocal;
		this.imgUrl = imgUrl;
		this.showValue = showValue;
	}

	/**
	 * 判断该支付方式是否是通过SDK调用插件支付的
	 */
	public boolean isPayBySDK() {
		// With the constant on the left, a null payType returns false instead of throwing; only
		// the exact lowercase "sdk" matches.
		return PAY_TYPE_SDK.equals(this.payType);
	}

	/**
	 * 获取支付方式的PayModel数据
	 */
	public static List<PayModel> getPayModelList() {
		// values() returns constants in declaration order, so the list runs from zhifubao to
		// weixin. Each constant's name() becomes payName, and the boolean flag becomes 1 or 0.
		PayModelEnum[] ms = PayModelEnum.values();

		List<PayModel> result = new ArrayList<PayModel>();
		for (PayModelEnum m : ms) {
			PayModel pm = new PayModel(m.pmode, m.name(), m.payType,
					m.isImgLocal ? 1 : 0, m.imgUrl, m.showValue, m.payUrl);
			result.add(pm);
		}
		return result;
	}

	public static List<String> getSupportedPmode() {
		List<String> pmodes = new ArrayList<String>();
		// "0" is added ahead of the enum codes, giving 0, 4, 29, 20, 131, 33, 36, 30, 171.
		pmodes.add("0");
		for (PayModelEnum m : PayModelEnum.values()) {
			pmodes.add(m.pmode);
		}
		return pmodes;
	}

}
