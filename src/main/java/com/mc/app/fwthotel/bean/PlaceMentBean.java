package com.mc.app.fwthotel.bean;

/**
 * Description：
 * 布草实体类
 **/
public class PlaceMentBean {

}
