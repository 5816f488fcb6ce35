/*
 * Holds one work order audit record: store and order ids, order number, an audit type code,
 * remark, picture data, room number and creator details. Its fields are public and also have
 * getters and setters, so code may read or write either way and both reach the same storage.
 */
package com.mc.app.fwthotel.bean;

import java.util.ArrayList;

/***
 * 工单审核
 * **/
public class StoreOrderAuditBean {
    public int Ing_PK_ID;
    public int Ing_StoreID;
    public int Ing_Store_OrderID;
    public String str_Store_OrderNo;
    /**
     * Stored as a raw int code with no check on its range; it is 0 if never set.
     */
    public int Ing_AuditeType;
    public String str_ReMark;
    /**
     * Picture data sits in three separate places: the single String str_Pic and the lists Pics and
     * piclist. None is derived from another, so a caller that fills one must not expect the others
     * to change.
     */
    public String str_Pic;
    /**
     * setPics and setPiclist keep the caller's ArrayList reference and the getters return it, so
     * later changes to that list are visible here; both lists are null until set.
     */
    public ArrayList<String> Pics;
    public String dt_CreatDate;
    public int Ing_CreatUserID;
    public String str_CreatUserName;
    public String str_RoomNo;
    public ArrayList<String> piclist;

    public String getStr_RoomNo() {
        return str_RoomNo;
    }

    public void setStr_RoomNo(String str_RoomNo) {
        this.str_RoomNo = str_RoomNo;
    }

    public ArrayList<String> getPiclist() {
        return piclist;
    }

    public void setPiclist(ArrayList<String> piclist) {
        this.piclist = piclist;
    }

    public int getIng_PK_ID() {
        return Ing_PK_ID;
    }

    public void setIng_PK_ID(int ing_PK_ID) {
        Ing_PK_ID = ing_PK_ID;
    }

    public int getIng_StoreID() {
        return Ing_StoreID;
    }

    public void setIng_StoreID(int ing_StoreID) {
        Ing_StoreID = ing_StoreID;
    }

    public int getIng_Store_OrderID() {
        return Ing_Store_OrderID;
    }

    public void setIng_Store_OrderID(int ing_Store_OrderID) {
        Ing_Store_OrderID = ing_Store_OrderID;
    }

    public String getStr_Store_OrderNo() {
        return str_Store_OrderNo;
    }

    public void setStr_Store_OrderNo(String str_Store_OrderNo) {
        this.str_Store_OrderNo = str_Store_OrderNo;
    }

    public int getIng_AuditeType() {
        return Ing_AuditeType;
    }

    public void setIng_AuditeType(int ing_AuditeType) {
        Ing_AuditeType = ing_AuditeType;
    }

    public String getStr_ReMark() {
        return str_ReMark;
    }

    public void setStr_ReMark(String str_ReMark) {
        this.str_ReMark = str_ReMark;
    }

    public String getStr_Pic() {
        return str_Pic;
    }

    public void setStr_Pic(String str_Pic) {
        this.str_Pic = str_Pic;
    }

    public ArrayList<String> getPics() {
        return Pics;
    }

    public void setPics(ArrayList<String> pics) {
        Pics = pics;
    }

    public String getDt_CreatDate() {
        return dt_CreatDate;
    }

    public void setDt_CreatDate(String dt_CreatDate) {
        this.dt_CreatDate = dt_CreatDate;
    }

    public int getIng_CreatUserID() {
        return Ing_CreatUserID;
    }

    public void setIng_CreatUserID(int ing_CreatUserID) {
        Ing_CreatUserID = ing_CreatUserID;
    }

    public String getStr_CreatUserName() {
        return str_CreatUserName;
    }

    public void setStr_CreatUserName(String str_CreatUserName) {
        this.str_CreatUserName = str_CreatUserName;
    }
}
