/*
 * Pairs a str_WhName string with a list of RoomTypeItemBean rows; the list starts null and setList
 * keeps the given list itself, not a copy.
 */
package com.mc.app.fwthotel.bean;

import java.util.List;

public class RoomItemSumBean {
	
	private String str_WhName;
	
	public String getStr_WhName() {
		return str_WhName;
	}

	public void setStr_WhName(String str_WhName) {
		this.str_WhName = str_WhName;
	}

	private List<RoomTypeItemBean> list;

	public List<RoomTypeItemBean> getList() {
		return list;
	}

	public void setList(List<RoomTypeItemBean> list) {
		this.list = list;
	}

}
