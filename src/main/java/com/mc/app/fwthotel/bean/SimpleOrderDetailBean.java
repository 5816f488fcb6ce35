/*
 * Holds one detail row of a work order as a mutable bean: order and room identifiers, room number
 * and name, a BigDecimal price, a creation time string, state codes, an image total and task text.
 * All of it passes through unchecked getters and setters.
 */
package com.mc.app.fwthotel.bean;

import java.math.BigDecimal;

/**
 * 工单Bean
 */
public class SimpleOrderDetailBean {

    /**
     * Int fields default to 0 when a setter is never called, so an unset value cannot be told
     * apart from an explicit zero; setters assign without this because each parameter name differs
     * from its field only in the case of its first letter.
     */
    private int Ing_pid;
    private int Ing_room_id;
    private String str_store_order_id;
    /**
     * BigDecimal here, while SimpleStoreOrderBean keeps its dec_real_price as a String, so moving
     * a price between the two needs an explicit conversion; the field stays null until set.
     */
    private BigDecimal dec_real_price;
    private String str_room_no;
    private String str_room_name;
    private String dt_create_time;
    private int state;
    private int Ing_IsQDCF;  // 1 清洁  2 车房


    private int Ing_ImgTotal;
    /**
     * task_detail and str_Maintask are separate free-text strings, and neither is derived from the
     * other.
     */
    private String task_detail;
    private String str_Maintask;//任务名称
    private int Ing_check_room;


    public String getStr_Maintask() {
        return str_Maintask;
    }

    public void setStr_Maintask(String str_Maintask) {
        this.str_Maintask = str_Maintask;
    }

    public int getIng_check_room() {
        return Ing_check_room;
    }

    public void setIng_check_room(int ing_check_room) {
        Ing_check_room = ing_check_room;
    }

    public String getTask_detail() {
        return task_detail;
    }

    public void setTask_detail(String task_detail) {
        this.task_detail = task_detail;
    }

    public void setIng_ImgTotal(int ing_ImgTotal) {
        Ing_ImgTotal = ing_ImgTotal;
    }

    public int getIng_ImgTotal() {
        return Ing_ImgTotal;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIng_pid() {
        return Ing_pid;
    }

    public void setIng_pid(int ing_pid) {
        Ing_pid = ing_pid;
    }

    public int getIng_room_id() {
        return Ing_room_id;
    }

    public void setIng_room_id(int ing_room_id) {
        Ing_room_id = ing_room_id;
    }

    public String getStr_store_order_id() {
        return str_store_order_id;
    }

    public void setStr_store_order_id(String str_store_order_id) {
        this.str_store_order_id = str_store_order_id;
    }

    public BigDecimal getDec_real_price() {
        return dec_real_price;
    }

    public void setDec_real_price(BigDecimal dec_real_price) {
        this.dec_real_price = dec_real_price;
    }

    public String getStr_room_no() {
        return str_room_no;
    }

    public void setStr_room_no(String str_room_no) {
        this.str_room_no = str_room_no;
    }

    public String getStr_room_name() {
        return str_room_name;
    }

    public void setStr_room_name(String str_room_name) {
        this.str_room_name = str_room_name;
    }

    public String getDt_create_time() {
        return dt_create_time;
    }

    public void setDt_create_time(String dt_create_time) {
        this.dt_create_time = dt_create_time;
    }

    public int getIng_IsQDCF() {
        return Ing_IsQDCF;
    }

    public void setIng_IsQDCF(int ing_IsQDCF) {
        Ing_IsQDCF = ing_IsQDCF;
    }
}
