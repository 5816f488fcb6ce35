/*
 * Holds one order record: identifiers on both the user and store sides, store contact details, the
 * amount owed, room details, destination coordinates, distance, state and a series of timestamps.
 * Every field is private and has an accessor pair that stores and returns the value unchanged, so
 * no field is computed from another. Unlike UserAccountBean, this class does not implement
 * Serializable. Money, coordinates and times are strings, so parsing and any arithmetic happen in
 * callers.
 */
package com.mc.app.fwthotel.bean;

public class UserOrderBean {

	private String ordertypename;// 订单类型名称
	/**
	 * This is a boxed Integer, so it may be null. Unlike UserAccountBean, this class has no method
	 * that turns it into a name, and ordertypename is set separately, so the two values only match
	 * if callers update both.
	 */
	private Integer Ing_SkillType;// 打扫，维修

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

	/**
	 * As a plain int, this reads as 0 until setIng_way is called.
	 */
	private int Ing_way;// 接单方式

	public int getIng_way() {
		return Ing_way;
	}

	public void setIng_way(int ing_way) {
		Ing_way = ing_way;
	}

	private String str_room_noes;//房间号

	public String getStr_room_noes() {
		return str_room_noes;
	}

	public void setStr_room_noes(String str_room_noes) {
		this.str_room_noes = str_room_noes;
	}
	
	
	/**
	 * The distance is stored as given, not calculated from str_port_x and str_port_y, so changing
	 * the coordinates leaves it untouched.
	 */
	private double distance;//两点的距离(单位米)

	public double getDistance()
	{
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}
	
	/**
	 * The coordinates are kept as text with no numeric parsing, so a caller computing a distance
	 * must convert them and handle null or malformed values.
	 */
	private String str_port_x;//目的X
	private String str_port_y;//目的Y
	public String getStr_port_x() {
		return str_port_x;
	}

	public void setStr_port_x(String str_port_x) {
		this.str_port_x = str_port_x;
	}

	public String getStr_port_y() {
		return str_port_y;
	}

	public void setStr_port_y(String str_port_y) {
		this.str_port_y = str_port_y;
	}

	public int getIng_room_total() {
		return Ing_room_total;
	}

	public void setIng_room_total(int ing_room_total) {
		Ing_room_total = ing_room_total;
	}

	/**
	 * The room total is an independent int that is not derived from str_room_noes, so keeping the
	 * count consistent with the room text is up to the caller.
	 */
	private int Ing_room_total;//总房间数
	
	
	/**
	 * 用户端订单id
	 */
	private int Ing_uoid;
	/**
	 * 用户端订单号
	 */
	private String str_orderno;
	/**
	 * 用户id
	 */
	private int Ing_user_id;
	/**
	 * 酒店名称
	 */
	private String str_store_name;
	/**
	 * 酒店地址
	 */
	private String str_store_address;
	/**
	 * 酒店电话
	 */
	private String str_store_mobile;
	/**
	 * 酒店端订单id
	 */
	private int Ing_store_order_id;
	/**
	 * 酒店端订单号
	 */
	private String str_store_order_no;
	/**
	 * 用户需要支付金额
	 */
	private String dec_user_money;
	/**
	 * 下单时间
	 */
	private String dt_cretate_time;
	/**
	 * 创建者
	 */
	private String str_creator;
	/**
	 * 修改时间
	 */
	private String dt_modify_time;
	/**
	 * 订单开始时间
	 */
	private String dt_begin_time;
	/**
	 * 订单结束时间
	 */
	private String dt_end_time;

	/**
	 * Arrival, leave and cancel times are independent strings; nothing here checks that arrival
	 * comes before leaving, or that a cancel time accompanies a cancelled state.
	 */
	private String dt_arrive_time;
	private String dt_leave_time;// 离开房间时间

	private String str_cancel_remark;
	private String dt_cancel_time;// 取消时间

	public String getDt_arrive_time() {
		return dt_arrive_time;
	}

	public void setDt_arrive_time(String dt_arrive_time) {
		this.dt_arrive_time = dt_arrive_time;
	}

	public String getDt_leave_time() {
		return dt_leave_time;
	}

	public void setDt_leave_time(String dt_leave_time) {
		this.dt_leave_time = dt_leave_time;
	}

	public String getStr_cancel_remark() {
		return str_cancel_remark;
	}

	public void setStr_cancel_remark(String str_cancel_remark) {
		this.str_cancel_remark = str_cancel_remark;
	}

	public String getDt_cancel_time() {
		return dt_cancel_time;
	}

	public void setDt_cancel_time(String dt_cancel_time) {
		this.dt_cancel_time = dt_cancel_time;
	}

	public int getIng_state() {
		return Ing_state;
	}

	public void setIng_state(int ing_state) {
		Ing_state = ing_state;
	}

	/**
	 * The order state is an int that defaults to 0; this class neither maps it to a name nor
	 * restricts which state may follow which.
	 */
	private int Ing_state;// 订单状态

	public String getStr_remark() {
		return str_remark;
	}

	public void setStr_remark(String str_remark) {
		this.str_remark = str_remark;
	}

	private String str_remark;// 备注

	public int getIng_uoid() {
		return Ing_uoid;
	}

	public void setIng_uoid(int ing_uoid) {
		Ing_uoid = ing_uoid;
	}

	public String getStr_orderno() {
		return str_orderno;
	}

	public void setStr_orderno(String str_orderno) {
		this.str_orderno = str_orderno;
	}

	public int getIng_user_id() {
		return Ing_user_id;
	}

	public void setIng_user_id(int ing_user_id) {
		Ing_user_id = ing_user_id;
	}

	public String getStr_store_name() {
		return str_store_name;
	}

	public void setStr_store_name(String str_store_name) {
		this.str_store_name = str_store_name;
	}

	public String getStr_store_address() {
		return str_store_address;
	}

	public void setStr_store_address(String str_store_address) {
		this.str_store_address = str_store_address;
	}

	public String getStr_store_mobile() {
		return str_store_mobile;
	}

	public void setStr_store_mobile(String str_store_mobile) {
		this.str_store_mobile = str_store_mobile;
	}

	public int getIng_store_order_id() {
		return Ing_store_order_id;
	}

	public void setIng_store_order_id(int ing_store_order_id) {
		Ing_store_order_id = ing_store_order_id;
	}

	public String getStr_store_order_no() {
		return str_store_order_no;
	}

	public void setStr_store_order_no(String str_store_order_no) {
		this.str_store_order_no = str_store_order_no;
	}

	public String getDec_user_money() {
		return dec_user_money;
	}

	/**
	 * The amount is stored as text exactly as passed, so rounding and currency handling rest with
	 * the code that parses it.
	 */
	public void setDec_user_money(String dec_user_money) {
		this.dec_user_money = dec_user_money;
	}

	public String getDt_cretate_time() {
		return dt_cretate_time;
	}

	public void setDt_cretate_time(String dt_cretate_time) {
		this.dt_cretate_time = dt_cretate_time;
	}

	public String getStr_creator() {
		return str_creator;
	}

	public void setStr_creator(String str_creator) {
		this.str_creator = str_creator;
	}

	public String getDt_modify_time() {
		return dt_modify_time;
	}

	public void setDt_modify_time(String dt_modify_time) {
		this.dt_modify_time = dt_modify_time;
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

}
