/*
 * Holds a goods line with a type id, an item name, a warehouse name and three quantity strings,
 * each reached through a plain getter and setter.
 */
package com.mc.app.fwthotel.bean;

/**
 * 执行中的物品数量
 */
public class SimpleRoomGoodsBean {

    private int Ing_TypeID;
    private String str_name;
    private String str_WhName;
    /**
     * Despite the flo_ prefix these quantities are Strings and stay null until set, so a caller
     * doing arithmetic must parse them and handle null or non-numeric text itself.
     */
    private String flo_damage_num;
    private String flo_lose_num;
    private String flo_add_num;

    public String getStr_WhName() {
        return str_WhName;
    }

    public void setStr_WhName(String str_WhName) {
        this.str_WhName = str_WhName;

    }

    public String getStr_name() {
        return str_name;
    }

    public void setStr_name(String str_name) {
        this.str_name = str_name;
    }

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

    public int getIng_TypeID() {
        return Ing_TypeID;
    }

    public void setIng_TypeID(int ing_TypeID) {
        Ing_TypeID = ing_TypeID;
    }



}
