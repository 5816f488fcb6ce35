/*
 * Holds five values, two ints and three strings, as a mutable bean, each read and written through
 * a plain getter and setter pair.
 */
package com.mc.app.fwthotel.bean;

/**
 * Fields start at Java defaults, zero for the two ints and null for the three strings, and no
 * setter validates or trims what it stores.
 */
public class AppVersionBean {

    private int Ing_Pk_vesionId ;// 版本主键
    private int Ing_versionCode;// 版本号
    private String str_versionName ;// 版本名称
    private String str_content ;// 版本内容
    private String str_url ;// apk下载地址

    public int getIng_Pk_vesionId() {
        return Ing_Pk_vesionId;
    }

    public void setIng_Pk_vesionId(int ing_Pk_vesionId) {
        Ing_Pk_vesionId = ing_Pk_vesionId;
    }

    public int getIng_versionCode() {
        return Ing_versionCode;
    }

    public void setIng_versionCode(int ing_versionCode) {
        Ing_versionCode = ing_versionCode;
    }

    public String getStr_versionName() {
        return str_versionName;
    }

    public void setStr_versionName(String str_versionName) {
        this.str_versionName = str_versionName;
    }

    public String getStr_content() {
        return str_content;
    }

    public void setStr_content(String str_content) {
        this.str_content = str_content;
    }

    public String getStr_url() {
        return str_url;
    }

    public void setStr_url(String str_url) {
        this.str_url = str_url;
    }
}
