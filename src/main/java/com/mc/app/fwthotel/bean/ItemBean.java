/*
 * Holds one item's data as a mutable bean: ids, names, prices, a quantity, unit and type text,
 * plus two float counts and two public ints without accessors. The numeric values use four
 * different types, int, Integer, float and BigDecimal, and the two prices are strings, so code
 * that reads or copies them must convert with care; no method here converts or checks anything.
 */
package com.mc.app.fwthotel.bean;

import java.math.BigDecimal;

public class ItemBean {

    private int Ing_Item_ID;
    private String str_PrdID;
    private String str_prdName;
    /**
     * Both prices are kept as text; arithmetic needs a conversion such as new BigDecimal(text),
     * which accepts 12.5 but throws NumberFormatException on text like 12,5.
     */
    private String dec_Retailprice;
    private String dec_Purchasprice;
    /**
     * Unlike the float counts below, this quantity is an exact decimal and starts null, not zero.
     */
    private BigDecimal dec_Qty;
    private int Ing_state;
    private String str_Unit;
    private String str_standard;
    private String str_Supplier;
    private String str_abcType;
    private int Ing_TypeID;
    private String str_TypeName;

    private String str_GType;
    private String str_memo;
    private String str_prdNameEng;
    private String str_Modify;
    private String dt_ModifyDate;
    private String str_TypeCode;
    /**
     * Integer rather than int, so it can hold null; assigning getIng_StoreID() to an int unboxes
     * it and throws NullPointerException when no store id was set.
     */
    private Integer Ing_StoreID;
    /**
     * float keeps about seven significant digits and stores values like 0.1 only approximately, so
     * compare num and remainnum with a tolerance rather than ==.
     */
    private float num;
    private float remainnum;
    /**
     * These two ints have no getters or setters and are read and written directly; like the other
     * ints they start at zero.
     */
    public int Ing_Item_StockID;
    public int Ing_WhID;

    public float getRemainnum() {
        return remainnum;
    }

    public void setRemainnum(float remainnum) {
        this.remainnum = remainnum;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public int getIng_Item_ID() {
        return Ing_Item_ID;
    }

    public void setIng_Item_ID(int ing_Item_ID) {
        Ing_Item_ID = ing_Item_ID;
    }

    public String getStr_PrdID() {
        return str_PrdID;
    }

    public void setStr_PrdID(String str_PrdID) {
        this.str_PrdID = str_PrdID;
    }

    public String getStr_prdName() {
        return str_prdName;
    }

    public void setStr_prdName(String str_prdName) {
        this.str_prdName = str_prdName;
    }

    public String getDec_Retailprice() {
        return dec_Retailprice;
    }

    public void setDec_Retailprice(String dec_Retailprice) {
        this.dec_Retailprice = dec_Retailprice;
    }

    public String getDec_Purchasprice() {
        return dec_Purchasprice;
    }

    public void setDec_Purchasprice(String dec_Purchasprice) {
        this.dec_Purchasprice = dec_Purchasprice;
    }

    public int getIng_state() {
        return Ing_state;
    }

    public void setIng_state(int ing_state) {
        Ing_state = ing_state;
    }

    public String getStr_Unit() {
        return str_Unit;
    }

    public void setStr_Unit(String str_Unit) {
        this.str_Unit = str_Unit;
    }

    public String getStr_standard() {
        return str_standard;
    }

    public void setStr_standard(String str_standard) {
        this.str_standard = str_standard;
    }

    public String getStr_Supplier() {
        return str_Supplier;
    }

    public void setStr_Supplier(String str_Supplier) {
        this.str_Supplier = str_Supplier;
    }

    public String getStr_abcType() {
        return str_abcType;
    }

    public void setStr_abcType(String str_abcType) {
        this.str_abcType = str_abcType;
    }

    public int getIng_TypeID() {
        return Ing_TypeID;
    }

    public void setIng_TypeID(int ing_TypeID) {
        Ing_TypeID = ing_TypeID;
    }

    public String getStr_TypeName() {
        return str_TypeName;
    }

    public void setStr_TypeName(String str_TypeName) {
        this.str_TypeName = str_TypeName;
    }

    public String getStr_GType() {
        return str_GType;
    }

    public void setStr_GType(String str_GType) {
        this.str_GType = str_GType;
    }

    public String getStr_memo() {
        return str_memo;
    }

    public void setStr_memo(String str_memo) {
        this.str_memo = str_memo;
    }

    public String getStr_prdNameEng() {
        return str_prdNameEng;
    }

    public void setStr_prdNameEng(String str_prdNameEng) {
        this.str_prdNameEng = str_prdNameEng;
    }

    public String getStr_Modify() {
        return str_Modify;
    }

    public void setStr_Modify(String str_Modify) {
        this.str_Modify = str_Modify;
    }

    public String getDt_ModifyDate() {
        return dt_ModifyDate;
    }

    public void setDt_ModifyDate(String dt_ModifyDate) {
        this.dt_ModifyDate = dt_ModifyDate;
    }

    public String getStr_TypeCode() {
        return str_TypeCode;
    }

    public void setStr_TypeCode(String str_TypeCode) {
        this.str_TypeCode = str_TypeCode;
    }

    public Integer getIng_StoreID() {
        return Ing_StoreID;
    }

    public void setIng_StoreID(Integer ing_StoreID) {
        Ing_StoreID = ing_StoreID;
    }

    /**
     * Returns the stored BigDecimal, which is null if setDec_Qty was never called.
     */
    public BigDecimal getDec_Qty() {
        return dec_Qty;
    }

    public void setDec_Qty(BigDecimal dec_Qty) {
        this.dec_Qty = dec_Qty;
    }
}
