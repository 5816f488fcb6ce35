/*
 * Holds one row as a mutable bean: two int ids, three strings and four floats, Ing_ItemNums plus
 * damage, lose and add counts, all read and written through plain accessors.
 */
package com.mc.app.fwthotel.bean;

public class RoomTypeItemBean {

	private int Ing_TypeID;

	/**
	 * An int, unlike the Integer store id in ItemBean, so a missing store id reads as zero rather
	 * than null.
	 */
	private int Ing_StoreID;

	private String str_RoomTypeCode;

	private String str_ItemName;

	private String str_WhName;

	/**
	 * A float, not an int, so it keeps about seven significant digits like the three counts below.
	 */
	private float Ing_ItemNums;

	public int getIng_TypeID() {
		return Ing_TypeID;
	}

	public void setIng_TypeID(int ing_TypeID) {
		Ing_TypeID = ing_TypeID;
	}

	public int getIng_StoreID() {
		return Ing_StoreID;
	}

	public void setIng_StoreID(int ing_StoreID) {
		Ing_StoreID = ing_StoreID;
	}

	public String getStr_RoomTypeCode() {
		return str_RoomTypeCode;
	}

	public void setStr_RoomTypeCode(String str_RoomTypeCode) {
		this.str_RoomTypeCode = str_RoomTypeCode;
	}

	public String getStr_ItemName() {
		return str_ItemName;
	}

	public void setStr_ItemName(String str_ItemName) {
		this.str_ItemName = str_ItemName;
	}

	public String getStr_WhName() {
		return str_WhName;
	}

	public void setStr_WhName(String str_WhName) {
		this.str_WhName = str_WhName;
	}

	public float getIng_ItemNums() {
		return Ing_ItemNums;
	}

	public void setIng_ItemNums(float ing_ItemNums) {
		Ing_ItemNums = ing_ItemNums;
	}

	/**
	 * Declared after the accessors above, which Java allows; these are floats here but strings in
	 * RoomGoodsLogBean.
	 */
	private float flo_damage_num;
	private float flo_lose_num;
	private float flo_add_num;

	public float getFlo_damage_num() {
		return flo_damage_num;
	}

	public void setFlo_damage_num(float flo_damage_num) {
		this.flo_damage_num = flo_damage_num;
	}

	public float getFlo_lose_num() {
		return flo_lose_num;
	}

	public void setFlo_lose_num(float flo_lose_num) {
		this.flo_lose_num = flo_lose_num;
	}

	public float getFlo_add_num() {
		return flo_add_num;
	}

	public void setFlo_add_num(float flo_add_num) {
		this.flo_add_num = flo_add_num;
	}
	
	
	

}
