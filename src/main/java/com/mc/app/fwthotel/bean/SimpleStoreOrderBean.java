/*
 * Holds the header of a work order as a mutable bean: order ids and number, begin, end and
 * creation times, state and user fields, store contact and address data, map coordinates, a
 * distance, room numbers, skill type, prices and product text. Every accessor only reads or writes
 * its own field, so any formatting, parsing or calculation happens in the callers.
 */
package com.mc.app.fwthotel.bean;

/**
 * 工单Bean
 */
public class SimpleStoreOrderBean {

    /**
     * Ing_soid, Ing_user_id and Ing_uoid are separate int ids that default to 0; setters assign
     * without this because each parameter differs from its field only in the case of its first
     * letter.
     */
    private int Ing_soid;
    private String str_order_no;
    private String dt_create_time;
    private String dt_begin_time;
    private String dt_end_time;
    private int Ing_state;
    private int Ing_user_id;
    private int Ing_user_state;
    private int Ing_uoid;
    /**
     * Contact, name and address values are stored as given; no phone or text format is checked.
     */
    private String str_hotTel;
    private String str_mobile;
    private String str_StoreFullName;
    private String str_Address;
    /**
     * The coordinates are Strings while distance is a double, and the bean never computes distance
     * from them, so setDistance must be called with a value worked out elsewhere; if it is never
     * set, it reads 0.0.
     */
    private String str_port_x;
    private String str_port_y;
    private double distance;
    private String ordertypename;
    private String str_room_noes;

    /**
     * Boxed Integer, so an unset skill type reads as null rather than 0; unboxing the result of
     * getIng_SkillType into an int would then throw.
     */
    private Integer Ing_SkillType;
    /**
     * Both prices are Strings here, unlike the BigDecimal price in SimpleOrderDetailBean, so
     * comparing or adding them needs parsing first.
     */
    private String dec_send_price;
    private String dec_real_price;
    private int Ing_CleanGuide;
    /**
     * Same field name as in SimpleOrderDetailBean, but this class gives no meaning to its values
     * and nothing ties the two together.
     */
    private int Ing_IsQDCF;

    public String getStr_product_describe() {
        return str_product_describe;
    }

    public void setStr_product_describe(String str_product_describe) {
        this.str_product_describe = str_product_describe;
    }

    public String getIng_Num() {
        return ing_Num;
    }

    public void setIng_Num(String ing_Num) {
        this.ing_Num = ing_Num;
    }

    /**
     * Declared after their accessors, which Java allows. ing_Num starts with a lowercase i, unlike
     * the other Ing_ fields, and holds text rather than an int; its setter needs this to tell the
     * field from the parameter of the same name.
     */
    private String ing_Num;
    private String str_product_describe;


    public int getIng_CleanGuide() {
        return Ing_CleanGuide;
    }

    public void setIng_CleanGuide(int ing_CleanGuide) {
        Ing_CleanGuide = ing_CleanGuide;
    }

    public int getIng_IsQDCF() {
        return Ing_IsQDCF;
    }

    public void setIng_IsQDCF(int ing_IsQDCF) {
        Ing_IsQDCF = ing_IsQDCF;
    }

    public String getOrdertypename() {
        return ordertypename;
    }

    public void setOrdertypename(String ordertypename) {
        this.ordertypename = ordertypename;
    }

    public Integer getIng_SkillType() {
        return Ing_SkillType;
    }

    public void setIng_SkillType(Integer ing_SkillType) {
        Ing_SkillType = ing_SkillType;
    }

    public String getStr_room_noes() {
        return str_room_noes;
    }

    public void setStr_room_noes(String str_room_noes) {
        this.str_room_noes = str_room_noes;
    }

    public int getIng_user_state() {
        return Ing_user_state;
    }

    public void setIng_user_state(int ing_user_state) {
        Ing_user_state = ing_user_state;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getStr_hotTel(){
        return str_hotTel;
    }

    public void setStr_hotTel(String str_hotTel){
        this.str_hotTel = str_hotTel;
    }

    public String getStr_mobile(){
        return str_mobile;
    }

    public void setStr_mobile(String str_mobile){
        this.str_mobile = str_mobile;
    }

    public String getStr_StoreFullName(){
        return str_StoreFullName;
    }

    public void setStr_StoreFullName(String str_StoreFullName){
        this.str_StoreFullName = str_StoreFullName;
    }

    public String getStr_Address(){
        return str_Address;
    }

    public void setStr_Address(String str_Address){
        this.str_Address = str_Address;
    }

    public String getStr_port_x(){
        return str_port_x;
    }

    public void setStr_port_x(String str_port_x){
        this.str_port_x = str_port_x;
    }

    public String getStr_port_y() {
        return str_port_y;
    }

    public void setStr_port_y(String str_port_y) {
        this.str_port_y = str_port_y;
    }

    public String getDec_real_price() {
        return dec_real_price;
    }

    public void setDec_real_price(String dec_real_price) {
        this.dec_real_price = dec_real_price;
    }

    public String getDec_send_price() {
        return dec_send_price;
    }

    public void setDec_send_price(String dec_send_price) {
        this.dec_send_price = dec_send_price;
    }

    public int getIng_soid() {
        return Ing_soid;
    }

    public void setIng_soid(int ing_soid) {
        Ing_soid = ing_soid;
    }

    public String getStr_order_no() {
        return str_order_no;
    }

    public void setStr_order_no(String str_order_no) {
        this.str_order_no = str_order_no;
    }

    public String getDt_create_time() {
        return dt_create_time;
    }

    public void setDt_create_time(String dt_create_time) {
        this.dt_create_time = dt_create_time;
    }

    public String getDt_begin_time() {
        return dt_begin_time;
    }

    public void setDt_begin_time(String dt_begin_time) {
        this.dt_begin_time = dt_begin_time;
    }

    public String getDt_end_time() {
        return dt_end_time;
    }

    public void setDt_end_time(String dt_end_time) {
        this.dt_end_time = dt_end_time;
    }

    public int getIng_state() {
        return Ing_state;
    }

    public void setIng_state(int ing_state) {
        Ing_state = ing_state;
    }

    public int getIng_user_id() {
        return Ing_user_id;
    }

    public void setIng_user_id(int ing_user_id) {
        Ing_user_id = ing_user_id;
    }

    public int getIng_uoid() {
        return Ing_uoid;
    }

    public void setIng_uoid(int ing_uoid) {
        Ing_uoid = ing_uoid;
    }
}
