package com.mc.app.fwthotel.bean;

/**
 * Description：领取布草详情
 **/
public class PlaceMentCellBean {

}
