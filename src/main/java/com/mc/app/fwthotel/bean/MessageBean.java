package com.mc.app.fwthotel.bean;

/**
 * Description：消息实体
 **/
public class MessageBean {

}
