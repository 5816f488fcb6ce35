package com.mc.app.fwthotel.bean;

/**
 * Description：
 * 房务需要的实体
 **/
public class MyOrderBean {

}
