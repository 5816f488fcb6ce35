package com.mc.app.fwthotel.bean;

/**
 * Description：
 * 返回数据的实体
 **/
public class OrderBean {

}
