/*
 * Holds one record of ids, text, two decimal amounts and date strings as a mutable bean whose
 * fields are public and also have matching accessors, so callers reach each value either directly
 * or through its getter and setter, and both routes touch the same field. No method here computes,
 * parses or validates anything; it only stores and returns what it is given.
 */
package com.mc.app.fwthotel.bean;

import java.math.BigDecimal;

public class BillBean {

           /**
            * The int fields default to zero, so an id or state of zero cannot be told apart from
            * one that was never set.
            */
           public int Ing_uaid;
          public String str_PK_Account;
          public String tradeno;
          public String mch_appid;
          public int Ing_type;
          public int Ing_uid;
          public String str_name;
          public int Ing_u_order_id;
          public String str_desc;
          /**
           * Compare these amounts with compareTo rather than equals, because BigDecimal.equals
           * also checks scale: 1.0 and 1.00 are unequal under equals but compareTo returns zero
           * for them.
           */
          public BigDecimal dec_Price;
          public BigDecimal dec_balance;
          public int Ing_State;
          /**
           * Date values stay as whatever text the caller supplies; nothing here parses or checks
           * their format, so sorting them orders text, not time.
           */
          public String dt_CreateDate;
          public String str_CreatUser;
          public String dt_ModifyDate;
          public String str_ModifyUser;
          public String str_ReMark;
          public int Ing_FromID;


    public String getTradeno() {
        return tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public String getMch_appid() {
        return mch_appid;
    }

    public void setMch_appid(String mch_appid) {
        this.mch_appid = mch_appid;
    }

    public int getIng_uaid() {
        return Ing_uaid;
    }

    public void setIng_uaid(int ing_uaid) {
        Ing_uaid = ing_uaid;
    }

    public int getIng_type() {
        return Ing_type;
    }

    public void setIng_type(int ing_type) {
        Ing_type = ing_type;
    }

    public int getIng_uid() {
        return Ing_uid;
    }

    public void setIng_uid(int ing_uid) {
        Ing_uid = ing_uid;
    }

    public String getStr_name() {
        return str_name;
    }

    public void setStr_name(String str_name) {
        this.str_name = str_name;
    }

    public int getIng_u_order_id() {
        return Ing_u_order_id;
    }

    public void setIng_u_order_id(int ing_u_order_id) {
        Ing_u_order_id = ing_u_order_id;
    }

    public String getStr_PK_Account() {
        return str_PK_Account;
    }

    public void setStr_PK_Account(String str_PK_Account) {
        this.str_PK_Account = str_PK_Account;
    }


    public String getStr_desc() {
        return str_desc;
    }

    public void setStr_desc(String str_desc) {
        this.str_desc = str_desc;
    }


    /**
     * Returns the stored reference itself; BigDecimal is immutable, so a caller cannot change the
     * amount through it, only replace it with setDec_Price.
     */
    public BigDecimal getDec_Price() {
        return dec_Price;
    }

    public void setDec_Price(BigDecimal dec_Price) {
        this.dec_Price = dec_Price;
    }

    public BigDecimal getDec_balance() {
        return dec_balance;
    }

    public void setDec_balance(BigDecimal dec_balance) {
        this.dec_balance = dec_balance;
    }


    public int getIng_State() {
        return Ing_State;
    }

    public void setIng_State(int ing_State) {
        Ing_State = ing_State;
    }

    public String getDt_CreateDate() {
        return dt_CreateDate;
    }

    public void setDt_CreateDate(String dt_CreateDate) {
        this.dt_CreateDate = dt_CreateDate;
    }

    public String getStr_CreatUser() {
        return str_CreatUser;
    }

    public void setStr_CreatUser(String str_CreatUser) {
        this.str_CreatUser = str_CreatUser;
    }

    public String getDt_ModifyDate() {
        return dt_ModifyDate;
    }

    public void setDt_ModifyDate(String dt_ModifyDate) {
        this.dt_ModifyDate = dt_ModifyDate;
    }

    public String getStr_ModifyUser() {
        return str_ModifyUser;
    }

    public void setStr_ModifyUser(String str_ModifyUser) {
        this.str_ModifyUser = str_ModifyUser;
    }

    public String getStr_ReMark() {
        return str_ReMark;
    }

    public void setStr_ReMark(String str_ReMark) {
        this.str_ReMark = str_ReMark;
    }

    public int getIng_FromID() {
        return Ing_FromID;
    }

    public void setIng_FromID(int ing_FromID) {
        Ing_FromID = ing_FromID;
    }


}
