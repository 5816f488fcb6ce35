/*
 * Holds one history row as a serializable bean with public fields and accessors: the same ids,
 * names, room and creator fields as RoomGoodsLogBean, plus str_StoreName, a float dec_num and two
 * more int ids. Field declarations are spread between the accessors, which Java allows; their
 * position in the class body does not change how they work.
 */
package com.mc.app.fwthotel.bean;

import java.io.Serializable;

/**
 * Being Serializable with no declared serialVersionUID, its stream identity is derived from the
 * class's members, so adding, removing or retyping a field or method makes copies serialized
 * before the change fail to load.
 */
public class RoomGoodsHisBean implements Serializable {

    public String str_StoreName;
    public String str_name;
    /**
     * float, so a count like 0.1 is stored only approximately; RoomGoodsLogBean keeps its counts
     * as strings instead.
     */
    public float dec_num;
    public String str_remark;
    public int Ing_user_id;
    public int Ing_store_order_id;
    public String str_room_name;

    public String getStr_StoreName() {
        return str_StoreName;
    }

    public void setStr_StoreName(String str_StoreName) {
        this.str_StoreName = str_StoreName;
    }

    public int getIng_aid() {
        return Ing_aid;
    }

    public void setIng_aid(int ing_aid) {
        Ing_aid = ing_aid;
    }

    /**
     * Declared after its getter and setter; Java resolves fields anywhere in the class body.
     */
    public int Ing_aid;

    public String getStr_name() {
        return str_name;
    }

    public void setStr_name(String str_name) {
        this.str_name = str_name;
    }

    public int getIng_TypeID() {
        return Ing_TypeID;
    }

    public void setIng_TypeID(int ing_TypeID) {
        Ing_TypeID = ing_TypeID;
    }

    public int getIng_ItemID() {
        return Ing_ItemID;
    }

    public void setIng_ItemID(int ing_ItemID) {
        Ing_ItemID = ing_ItemID;
    }

    public float getDec_num() {
        return dec_num;
    }

    public void setDec_num(float dec_num) {
        this.dec_num = dec_num;
    }

    public String getStr_remark() {
        return str_remark;
    }

    public void setStr_remark(String str_remark) {
        this.str_remark = str_remark;
    }

    public int Ing_TypeID;
    public int Ing_ItemID;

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

    public String str_room_no;
    public String dt_create;
    public String str_creator;
    public int Ing_sta;
}
