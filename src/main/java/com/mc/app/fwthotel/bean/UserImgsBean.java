/*
 * Pairs an integer image type with an image URL string, exposed through plain getters and setters
 * with no validation.
 */
package com.mc.app.fwthotel.bean;

public class UserImgsBean {
	// 图片类型
	private int Ing_type;
	// 图片地址
	private String str_url;

	public int getIng_type() {
		return Ing_type;
	}

	public void setIng_type(int ing_type) {
		Ing_type = ing_type;
	}

	public String getStr_url() {
		return str_url;
	}

	public void setStr_url(String str_url) {
		this.str_url = str_url;
	}

}
