/*
 * Holds one feedback form and writes it out in two ways. toForm gives a URL-encoded body for
 * posting. toString gives a JSON draft that also keeps advise_tmp_pics, which the form leaves out.
 * The string fields start empty, so both outputs work before any setter runs.
 */
package com.lanveria.customer.service.bean;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一条意见反馈;toString 是保存的草稿(JSON)
 */
public class CommentRequest {
	private String content = "";
	private String phone = "";
	private int adviseType;
	private String mail = "";
	private String advisePics = "";
	private String adviseTmpPics = "";

	public void setContent(String content) {
		this.content = content;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setAdviseType(int adviseType) {
		this.adviseType = adviseType;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public void setAdvisePics(String advisePics) {
		this.advisePics = advisePics;
	}

	public void setAdviseTmpPics(String adviseTmpPics) {
		this.adviseTmpPics = adviseTmpPics;
	}

	/** The fields the advise request posts. */
	public String toForm() {
		// Each string goes through Uri.encode, so an "&" or "=" inside content cannot split the
		// fields; advise_type is an int and needs no encoding. For example, content "a b" becomes
		// "content=a%20b".
		return "content=" + Uri.encode(content) + "&phone=" + Uri.encode(phone) + "&advise_type=" + adviseType
				+ "&mail=" + Uri.encode(mail) + "&advise_pics=" + Uri.encode(advisePics);
	}

	@Override
	public String toString() {
		try {
			return new JSONObject().put("content", content).put("phone", phone).put("advise_type", adviseType)
					.put("mail", mail).put("advise_pics", advisePics).put("advise_tmp_pics", adviseTmpPics).toString();
		} catch (JSONException e) {
			// A JSON failure yields an empty string instead of an exception.
			return "";
		}
	}
}
