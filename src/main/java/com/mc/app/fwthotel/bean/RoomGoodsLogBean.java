/*
 * Holds one log row as a mutable bean with private fields and plain accessors: int ids and state,
 * room, creator and date text, and three counts held as strings. It shares most field names with
 * RoomGoodsHisBean, but stores damage, lose and add counts as text rather than a single float.
 */
package com.mc.app.fwthotel.bean;

public class RoomGoodsLogBean {
    private int Ing_aid;
    private String str_name;
    /**
     * These counts are strings here but floats in RoomTypeItemBean; copying across needs
     * Float.parseFloat, which throws NumberFormatException on non-numeric text and
     * NullPointerException on null, and String.valueOf the other way, which turns 2f into "2.0".
     */
    private String flo_damage_num;
    private String flo_lose_num;
    private String flo_add_num;
    private String str_remark;
    /**
     * The three ints default to zero, so zero also means never set.
     */
    private int Ing_user_id;
    private int Ing_store_order_id;
    private String str_room_name;
    private String str_room_no;
    /**
     * Kept as raw text, with no parsing or format check.
     */
    private String dt_create;
    private String str_creator;
    private int Ing_sta;

    public int getIng_aid() {
        return Ing_aid;
    }

    public void setIng_aid(int ing_aid) {
        Ing_aid = ing_aid;
    }

    public String getStr_name() {
        return str_name;
    }

    public void setStr_name(String str_name) {
        this.str_name = str_name;
    }

    /**
     * Returns the text exactly as set, without trimming or conversion.
     */
    public String getFlo_damage_num() {
        return flo_damage_num;
    }

    public void setFlo_damage_num(String flo_damage_num) {
        this.flo_damage_num = flo_damage_num;
    }

    public String getFlo_lose_num() {
        return flo_lose_num;
    }

    public void setFlo_lose_num(String flo_lose_num) {
        this.flo_lose_num = flo_lose_num;
    }

    public String getFlo_add_num() {
        return flo_add_num;
    }

    public void setFlo_add_num(String flo_add_num) {
        this.flo_add_num = flo_add_num;
    }

    public String getStr_remark() {
        return str_remark;
    }

    public void setStr_remark(String str_remark) {
        this.str_remark = str_remark;
    }

    public int getIng_user_id() {
        return Ing_user_id;
    }

    public void setIng_user_id(int ing_user_id) {
        Ing_user_id = ing_user_id;
    }

    public int getIng_store_order_id() {
        return Ing_store_order_id;
    }

    public void setIng_store_order_id(int ing_store_order_id) {
        Ing_store_order_id = ing_store_order_id;
    }

    public String getStr_room_name() {
        return str_room_name;
    }

    public void setStr_room_name(String str_room_name) {
        this.str_room_name = str_room_name;
    }


    public String getStr_room_no() {
        return str_room_no;
    }

    public void setStr_room_no(String str_room_no) {
        this.str_room_no = str_room_no;
    }

    public String getDt_create() {
        return dt_create;
    }

    public void setDt_create(String dt_create) {
        this.dt_create = dt_create;
    }

    public String getStr_creator() {
        return str_creator;
    }

    public void setStr_creator(String str_creator) {
        this.str_creator = str_creator;
    }

    public int getIng_sta() {
        return Ing_sta;
    }

    public void setIng_sta(int ing_sta) {
        Ing_sta = ing_sta;
    }
}
