package com.mc.app.fwthotel.bean;

/***
 * 主卫清洁对象
 **/
public class TaskBean {
}
