/*
 * Mutable holder for one payment method as shown to the user: its mode code, display name, web or
 * sdk type, icon flag and file, display text, and external pay URL. PayModelEnum.getPayModelList
 * fills it through the seven-argument constructor.
 */
package com.lanveria.payment.model;

public class PayModel {

	/** 支付方式 */
	private String pmode;
	/** 支付方式名称 */
	private String payName;
	// "web"表示用浏览器打开，"sdk使用xx提供SDK进行支付"
	/** web 或 sdk */
	private String payType;
	/** 是否使用是使用图片,1使用,0用默认图标 */
	private int isImgLocal;

	private String imageUrl;

	private String showVaule;

	private String payUrl;

	public PayModel() {
	}

	/**
	 * No validation is done; nulls are stored as given.
	 */
	public PayModel(String pmode, String payName, String payType,
			int isImgLocal, String imageUrl, String showVaule,String payUrl) {
		this.pmode = pmode;
		this.payName = payName;
		this.payType = payType;
		this.isImgLocal = isImgLocal;
		this.imageUrl = imageUrl;
		this.showVaule = showVaule;
		this.payUrl=payUrl;
	}

	public String getPayUrl() {
		return payUrl;
	}

	public void setPayUrl(String payUrl) {
		this.payUrl = payUrl;
	}

	/**
	 * isImgLocal and isImgLocol return the same int flag: 1 means use the image, 0 means the
	 * default icon.
	 */
	public int isImgLocal() {
		return isImgLocal;
	}

	public String getPmode() {
		return pmode;
	}

	public void setPmode(String pmode) {
		this.pmode = pmode;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public int isImgLocol() {
		return isImgLocal;
	}

	public void setImgLocal(int isImgLocal) {
		this.isImgLocal = isImgLocal;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getShowVaule() {
		return showVaule;
	}

	public void setShowVaule(String showVaule) {
		this.showVaule = showVaule;
	}

}
