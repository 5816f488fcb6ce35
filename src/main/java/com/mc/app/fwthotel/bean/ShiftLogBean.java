/*
 * Holds one shift log record as a mutable bean: integer ids and codes, shift and warehouse names,
 * string timestamps, a status and a list of ItemBean entries. Each field is read and written
 * through a plain getter and setter with no validation or conversion.
 */
package com.mc.app.fwthotel.bean;

import java.util.List;

public class ShiftLogBean {

    /**
     * The capitalized field names differ from the lowercase setter parameters only in case, which
     * is why setters such as setIng_pk_id assign without this; renaming a parameter to match its
     * field would turn the assignment into a self-assignment.
     */
    private int Ing_pk_id;
    private int Ing_fk_shiftid;
    private String str_ShiftName;
    private int Ing_ShiftCode;
    private int Ing_fk_uid;
    private String str_WHName;

    private int Ing_ItemWH;
    /**
     * Starts null; setItems stores the caller's list reference and getItems hands back that same
     * list, so changes made through either side show up in both.
     */
    private List<ItemBean> items;

    /**
     * These times, like dt_Bdate below, are kept as raw strings; nothing here parses them or
     * checks their format.
     */
    private String dt_CreateTime;
    private String str_Creator;
    private String dt_ModifyTime;
    private String str_Modify;
    /**
     * Boxed Integer, unlike the int fields, so it stays null until set instead of defaulting to 0,
     * and unboxing getIng_Sta into an int throws when it is null.
     */
    private Integer Ing_Sta;

    private String dt_Bdate;

    private int Ing_fk_detailID;

    public String getStr_WHName() {
        return str_WHName;
    }

    public void setStr_WHName(String str_WHName) {
        this.str_WHName = str_WHName;
    }

    public int getIng_pk_id() {
        return Ing_pk_id;
    }

    public void setIng_pk_id(int ing_pk_id) {
        Ing_pk_id = ing_pk_id;
    }

    public int getIng_fk_shiftid() {
        return Ing_fk_shiftid;
    }

    public void setIng_fk_shiftid(int ing_fk_shiftid) {
        Ing_fk_shiftid = ing_fk_shiftid;
    }

    public String getStr_ShiftName() {
        return str_ShiftName;
    }

    public void setStr_ShiftName(String str_ShiftName) {
        this.str_ShiftName = str_ShiftName;
    }

    public int getIng_ShiftCode() {
        return Ing_ShiftCode;
    }

    public void setIng_ShiftCode(int ing_ShiftCode) {
        Ing_ShiftCode = ing_ShiftCode;
    }

    public int getIng_fk_uid() {
        return Ing_fk_uid;
    }

    public void setIng_fk_uid(int ing_fk_uid) {
        Ing_fk_uid = ing_fk_uid;
    }

    public int getIng_ItemWH() {
        return Ing_ItemWH;
    }

    public void setIng_ItemWH(int ing_ItemWH) {
        Ing_ItemWH = ing_ItemWH;
    }

    public List<ItemBean> getItems() {
        return items;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    public String getDt_CreateTime() {
        return dt_CreateTime;
    }

    public void setDt_CreateTime(String dt_CreateTime) {
        this.dt_CreateTime = dt_CreateTime;
    }

    public String getStr_Creator() {
        return str_Creator;
    }

    public void setStr_Creator(String str_Creator) {
        this.str_Creator = str_Creator;
    }

    public String getDt_ModifyTime() {
        return dt_ModifyTime;
    }

    public void setDt_ModifyTime(String dt_ModifyTime) {
        this.dt_ModifyTime = dt_ModifyTime;
    }

    public String getStr_Modify() {
        return str_Modify;
    }

    public void setStr_Modify(String str_Modify) {
        this.str_Modify = str_Modify;
    }

    public Integer getIng_Sta() {
        return Ing_Sta;
    }

    public void setIng_Sta(Integer ing_Sta) {
        Ing_Sta = ing_Sta;
    }

    public String getDt_Bdate() {
        return dt_Bdate;
    }

    public void setDt_Bdate(String dt_Bdate) {
        this.dt_Bdate = dt_Bdate;
    }

    public int getIng_fk_detailID() {
        return Ing_fk_detailID;
    }

    public void setIng_fk_detailID(int ing_fk_detailID) {
        Ing_fk_detailID = ing_fk_detailID;
    }
}
