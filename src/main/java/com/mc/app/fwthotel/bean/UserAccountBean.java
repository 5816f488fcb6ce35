/*
 * Holds one user account record as plain fields with accessor pairs. The fields cover identity,
 * contact, identity-document and image references, bank and third-party payment identifiers,
 * balances, audit and status values. No method validates or converts input: money amounts and
 * timestamps stay strings exactly as set, and int fields read as 0 until set. The one derived
 * value is the skill-type name, which is worked out from Ing_SkillType on every call rather than
 * read from a stored field. Because the class implements Serializable, every instance field,
 * public or private, is part of its serialized form.
 */
package com.mc.app.fwthotel.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure. Adding, removing or retyping a field changes that id, and streams written with the
 * earlier shape then fail to deserialize.
 */
public class UserAccountBean implements Serializable {

	/**
	 * As a primitive int, an id that was never set reads as 0, so a caller cannot tell an unloaded
	 * bean from one whose id really is 0.
	 */
	private int Ing_uid;// 用户id
	private int Ing_type;// 用户类别（所属酒店或个人）
	private String str_name;// 真实姓名
	private String str_nickname;// 昵称
	private int Ing_head_img;// 头像
	private String str_mobile;// 手机号码
	/**
	 * Timestamps in this bean are plain strings with no parsing or format check, so sorting or
	 * comparing them depends entirely on the format the caller supplies.
	 */
	private String dt_modify_time;// 修改时间
	private String str_pay_pwd;// 支付密码
	private String str_idcard_number;// 身份证号码
	private String str_idcard_img_up;// 身份证正面图片

	private String str_idcard_img_down_img;// 身份证背面照片地址
	private String str_idcard_img_up_img;// 身份证正面图片地址
	private String str_face_Img;// 头像地址
	private String str_idcard_img_down;// 身份证背面图片
	/**
	 * The setter stores whatever string it receives; nothing in this class trims the value to the
	 * last four digits described in the comment.
	 */
	private String str_bank_card;// 银行卡号（安全起见传后四位）
	private String str_bank_brand;// 银行品牌名称
	private String str_bank_address;// 银行地址
	private String dt_create_time;// 创建时间
	private String str_user_assess;// 个人评价

	private String str_user_city;// 所在城市
	private String str_user_address;
	private String str_user_skill;// 个人技能（废弃）
	private int Ing_user_state;// 上班状态（废弃）
	private String str_Evidence;// 相关证明
	private String str_devicetoke;// aps推送标识符
	private String str_user_reason;// 未通过原因
	/**
	 * Balances and amounts here are Strings, including dec_income, dec_Withdraw and dec_Receive.
	 * No arithmetic or rounding happens in this class, so a caller that needs a number must parse
	 * the text itself, for example with BigDecimal, and handle null or malformed values.
	 */
	private String dec_money_balance;// 余额
	private String dt_auditor_time;// 审核时间
	/**
	 * This is a boxed Integer, unlike the other int fields, so it can be null; getStr_SkillType
	 * treats null the same as 0.
	 */
	private Integer Ing_SkillType;// 分工

	private String str_SkillType;
	private String str_skill_img_down_img;
	private int Ing_Belongs_unit;// 所属组织
	private String str_Belongs_unit;// 所属组织
	private int Ing_OpStatus;// 操作人员状态
	/**
	 * As a plain int defaulting to 0, a freshly built bean falls into the 0 case of the listed
	 * values until setIng_Score is called.
	 */
	private int Ing_Score;// 0：合格、>0：停发XX天，-1：禁用账号

	public int getIsPD() {
		return isPD;
	}

	public void setIsPD(int isPD) {
		this.isPD = isPD;
	}

	private int isPD;

	public String getDec_Receive() {
		return dec_Receive;
	}

	public void setDec_Receive(String dec_Receive) {
		this.dec_Receive = dec_Receive;
	}

	private String dec_Receive;
	
	

	public String getStr_ident() {
		return str_ident;
	}

	public void setStr_ident(String str_ident) {
		this.str_ident = str_ident;
	}

	private String str_ident;// 证件类型

	public String getStr_idcard_img_down_img() {
		return str_idcard_img_down_img;
	}

	public void setStr_idcard_img_down_img(String str_idcard_img_down_img) {
		this.str_idcard_img_down_img = str_idcard_img_down_img;
	}

	public String getStr_idcard_img_up_img() {
		return str_idcard_img_up_img;
	}

	public void setStr_idcard_img_up_img(String str_idcard_img_up_img) {
		this.str_idcard_img_up_img = str_idcard_img_up_img;
	}

	public String getStr_face_Img() {
		return str_face_Img;
	}

	public void setStr_face_Img(String str_face_Img) {
		this.str_face_Img = str_face_Img;
	}

	public String getDec_Withdraw() {
		return dec_Withdraw;
	}

	public void setDec_Withdraw(String dec_Withdraw) {
		this.dec_Withdraw = dec_Withdraw;
	}

	public int getIng_pwd_verify() {
		return Ing_pwd_verify;
	}

	public void setIng_pwd_verify(int ing_pwd_verify) {
		Ing_pwd_verify = ing_pwd_verify;
	}

	private String dec_Withdraw;
	/**
	 * This field is public, unlike most fields here, so code can assign it directly instead of
	 * calling setIng_pwd_verify. The setter adds no checks, so both paths have the same effect.
	 */
	public int Ing_pwd_verify;

	public String getStr_OldPhoneLogo() {
		return str_OldPhoneLogo;
	}

	public void setStr_OldPhoneLogo(String str_OldPhoneLogo) {
		this.str_OldPhoneLogo = str_OldPhoneLogo;
	}

	public String getStr_PhoneLogo() {
		return str_PhoneLogo;
	}

	public void setStr_PhoneLogo(String str_PhoneLogo) {
		this.str_PhoneLogo = str_PhoneLogo;
	}

	/**
	 * Both phone identifier fields are public strings that can be written directly or through
	 * their setters. Nothing here compares the old value with the new one.
	 */
	public String str_OldPhoneLogo;// 机身唯一标识
	public String str_PhoneLogo;// 机身唯一标识

	public String getStr_ali_nickname() {
		return str_ali_nickname;
	}

	public void setStr_ali_nickname(String str_ali_nickname) {
		this.str_ali_nickname = str_ali_nickname;
	}

	public String str_ali_nickname;// 支付宝昵称

	public String getStr_sign_pwd() {
		return str_sign_pwd;
	}

	public void setStr_sign_pwd(String str_sign_pwd) {
		this.str_sign_pwd = str_sign_pwd;
	}

	public String str_sign_pwd;// 支付宝签约密码

	public String getStr_ay_userid() {
		return str_ay_userid;
	}

	public void setStr_ay_userid(String str_ay_userid) {
		this.str_ay_userid = str_ay_userid;
	}

	public String str_ay_userid;

	public String getStr_alipay_user_id() {
		return str_alipay_user_id;
	}

	public void setStr_alipay_user_id(String str_alipay_user_id) {
		this.str_alipay_user_id = str_alipay_user_id;
	}

	public String str_alipay_user_id;// 支付宝用户id

	public String getStr_alipay_token() {
		return str_alipay_token;
	}

	public void setStr_alipay_token(String str_alipay_token) {
		this.str_alipay_token = str_alipay_token;
	}

	public String str_alipay_token;// 支付宝token

	public String getStr_wxname() {
		return str_wxname;
	}

	public void setStr_wxname(String str_wxname) {
		this.str_wxname = str_wxname;
	}

	private String str_wxname;// 微信名称

	public int getIng_isWithDraw() {
		return Ing_isWithDraw;
	}

	public void setIng_isWithDraw(int ing_isWithDraw) {
		Ing_isWithDraw = ing_isWithDraw;
	}

	/**
	 * The field defaults to 0, so an unset bean reads as the first case in its comment until the
	 * setter runs.
	 */
	private int Ing_isWithDraw;// 0：有订单待完成,1可以提现

	public String getStr_QqOpenid() {
		return str_QqOpenid;
	}

	public void setStr_QqOpenid(String str_QqOpenid) {
		this.str_QqOpenid = str_QqOpenid;
	}

	private String str_QqOpenid;// qq的openid

	public String getStr_WxOpenid() {
		return str_WxOpenid;
	}

	public void setStr_WxOpenid(String str_WxOpenid) {
		this.str_WxOpenid = str_WxOpenid;
	}

	private String str_WxOpenid;// 微信的openid

	/**
	 * This is a stored count, not computed from any order list, so it only reflects what the
	 * caller last set.
	 */
	private int ordertotal;// 用户订单总和

	public int getOrdertotal() {
		return ordertotal;
	}

	public void setOrdertotal(int ordertotal) {
		this.ordertotal = ordertotal;
	}

	public String getDec_income() {
		return dec_income;
	}

	public void setDec_income(String dec_income) {
		this.dec_income = dec_income;
	}

	private String dec_income;// 用户账户余额

	public int getIng_uid() {
		return Ing_uid;
	}

	public void setIng_uid(int ing_uid) {
		Ing_uid = ing_uid;
	}

	public int getIng_type() {
		return Ing_type;
	}

	public void setIng_type(int ing_type) {
		Ing_type = ing_type;
	}

	public String getStr_name() {
		return str_name;
	}

	public void setStr_name(String str_name) {
		this.str_name = str_name;
	}

	public String getStr_nickname() {
		return str_nickname;
	}

	public void setStr_nickname(String str_nickname) {
		this.str_nickname = str_nickname;
	}

	public int getIng_head_img() {
		return Ing_head_img;
	}

	public void setIng_head_img(int ing_head_img) {
		Ing_head_img = ing_head_img;
	}

	public String getStr_mobile() {
		return str_mobile;
	}

	public void setStr_mobile(String str_mobile) {
		this.str_mobile = str_mobile;
	}

	public String getStr_pay_pwd() {
		return str_pay_pwd;
	}

	public void setStr_pay_pwd(String str_pay_pwd) {
		this.str_pay_pwd = str_pay_pwd;
	}

	public String getStr_idcard_number() {
		return str_idcard_number;
	}

	public void setStr_idcard_number(String str_idcard_number) {
		this.str_idcard_number = str_idcard_number;
	}

	public String getStr_idcard_img_up() {
		return str_idcard_img_up;
	}

	public void setStr_idcard_img_up(String str_idcard_img_up) {
		this.str_idcard_img_up = str_idcard_img_up;
	}

	public String getStr_idcard_img_down() {
		return str_idcard_img_down;
	}

	public void setStr_idcard_img_down(String str_idcard_img_down) {
		this.str_idcard_img_down = str_idcard_img_down;
	}

	public String getStr_bank_card() {
		return str_bank_card;
	}

	public void setStr_bank_card(String str_bank_card) {
		this.str_bank_card = str_bank_card;
	}

	public String getStr_bank_brand() {
		return str_bank_brand;
	}

	public void setStr_bank_brand(String str_bank_brand) {
		this.str_bank_brand = str_bank_brand;
	}

	public String getStr_bank_address() {
		return str_bank_address;
	}

	public void setStr_bank_address(String str_bank_address) {
		this.str_bank_address = str_bank_address;
	}

	public String getStr_user_assess() {
		return str_user_assess;
	}

	public void setStr_user_assess(String str_user_assess) {
		this.str_user_assess = str_user_assess;
	}

	public String getStr_user_city() {
		return str_user_city;
	}

	public void setStr_user_city(String str_user_city) {
		this.str_user_city = str_user_city;
	}

	public String getStr_user_address() {
		return str_user_address;
	}

	public void setStr_user_address(String str_user_address) {
		this.str_user_address = str_user_address;
	}

	public String getStr_user_skill() {
		return str_user_skill;
	}

	public void setStr_user_skill(String str_user_skill) {
		this.str_user_skill = str_user_skill;
	}

	public int getIng_user_state() {
		return Ing_user_state;
	}

	public void setIng_user_state(int ing_user_state) {
		Ing_user_state = ing_user_state;
	}

	public String getStr_Evidence() {
		return str_Evidence;
	}

	public void setStr_Evidence(String str_Evidence) {
		this.str_Evidence = str_Evidence;
	}

	public String getStr_devicetoke() {
		return str_devicetoke;
	}

	public void setStr_devicetoke(String str_devicetoke) {
		this.str_devicetoke = str_devicetoke;
	}

	public String getStr_user_reason() {
		return str_user_reason;
	}

	public void setStr_user_reason(String str_user_reason) {
		this.str_user_reason = str_user_reason;
	}

	public String getDec_money_balance() {
		return dec_money_balance;
	}

	public void setDec_money_balance(String dec_money_balance) {
		this.dec_money_balance = dec_money_balance;
	}

	public String getDt_auditor_time() {
		return dt_auditor_time;
	}

	public void setDt_auditor_time(String dt_auditor_time) {
		this.dt_auditor_time = dt_auditor_time;
	}

	public String getDt_create_time() {
		return dt_create_time;
	}

	public void setDt_create_time(String dt_create_time) {
		this.dt_create_time = dt_create_time;
	}

	public String getDt_modify_time() {
		return dt_modify_time;
	}

	public void setDt_modify_time(String dt_modify_time) {
		this.dt_modify_time = dt_modify_time;
	}

	/**
	 * 用户头像
	 */
	private String str_head_img;

	public String getStr_head_img() {
		return str_head_img;
	}

	public void setStr_head_img(String str_head_img) {
		this.str_head_img = str_head_img;
	}

	public int getIng_Belongs_unit() {
		return Ing_Belongs_unit;
	}

	public void setIng_Belongs_unit(int ing_Belongs_unit) {
		Ing_Belongs_unit = ing_Belongs_unit;
	}

	public Integer getIng_SkillType() {
		return Ing_SkillType;
	}

	public void setIng_SkillType(Integer ing_SkillType) {
		Ing_SkillType = ing_SkillType;
	}

	// 由 Ing_SkillType 得出分工名称，不使用 str_SkillType 字段
	public String getStr_SkillType() {
		// The null test must come first, because the later == comparisons against int literals
		// unbox Ing_SkillType and would throw NullPointerException on null. Trace: null or 0 gives
		// 打扫, 1 gives 维修, 2 gives 全部, and any other value, such as 3 or -1, gives 其他.
		if(Ing_SkillType==null)
			return "打扫";
		else if(Ing_SkillType==0)
			return "打扫";
		else if(Ing_SkillType==1)
			return "维修";
		else if(Ing_SkillType==2)
		   return "全部";
		else return "其他";
	}

	public void setStr_SkillType(String str_SkillType) {
		this.str_SkillType = str_SkillType;
	}

	public String getStr_skill_img_down_img() {
		return str_skill_img_down_img;
	}

	public void setStr_skill_img_down_img(String str_skill_img_down_img) {
		this.str_skill_img_down_img = str_skill_img_down_img;
	}

	public String getStr_Belongs_unit() {
		return str_Belongs_unit;
	}

	public void setStr_Belongs_unit(String str_Belongs_unit) {
		this.str_Belongs_unit = str_Belongs_unit;
	}

	public int getIng_OpStatus() {
		return Ing_OpStatus;
	}

	public void setIng_OpStatus(int ing_OpStatus) {
		Ing_OpStatus = ing_OpStatus;
	}

	public int getIng_Score() {
		return Ing_Score;
	}

	public void setIng_Score(int ing_Score) {
		Ing_Score = ing_Score;
	}

}
