/*
 * Holds one room item's ids, name, limit and six per-type quantities. The Type field picks which
 * of those quantities a submitted record stands for.
 */
package com.mc.app.fwthotel.bean;

/**
 * 查房物品：物品名称、总数，以及六类记录的数量
 * (NumN 为 Type N 类记录的数量：1、2 缺陷，3 易耗品补充，4、5、6 布草；提交时每条记录只带一类数量和它的 Type)
 */
public class RoomItemSuppleInfo {

    public int PKID;
    public int ItemID;
    public String ItemName;
    public int MaxNum;
    /**
     * Has a setter but no getter, so it is read only through the public field.
     */
    public int Type;
    /**
     * Num1 through Num6 are floats, so fractional quantities such as 0.5 can be stored.
     */
    public float Num1;
    public float Num2;
    public float Num3;
    public float Num4;
    public float Num5;
    public float Num6;

    /**
     * PKID and ItemID are separate ids, each with its own getter and setter.
     */
    public int getPKID() {
        return PKID;
    }

    public void setPKID(int PKID) {
        this.PKID = PKID;
    }

    public int getItemID() {
        return ItemID;
    }

    public void setItemID(int itemID) {
        ItemID = itemID;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    /**
     * MaxNum has only a getter and is filled from the field itself.
     */
    public int getMaxNum() {
        return MaxNum;
    }

    public void setType(int type) {
        Type = type;
    }

    public float getNum1() {
        return Num1;
    }

    public void setNum1(float num1) {
        Num1 = num1;
    }

    public float getNum2() {
        return Num2;
    }

    public void setNum2(float num2) {
        Num2 = num2;
    }

    public float getNum3() {
        return Num3;
    }

    public void setNum3(float num3) {
        Num3 = num3;
    }

    public float getNum4() {
        return Num4;
    }

    public void setNum4(float num4) {
        Num4 = num4;
    }

    public float getNum5() {
        return Num5;
    }

    public void setNum5(float num5) {
        Num5 = num5;
    }

    public float getNum6() {
        return Num6;
    }

    public void setNum6(float num6) {
        Num6 = num6;
    }
}
