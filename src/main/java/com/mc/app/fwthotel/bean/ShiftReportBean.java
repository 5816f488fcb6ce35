/*
 * Public fields carry one report row: item id, name, and float quantities.
 */
package com.mc.app.fwthotel.bean;

public class ShiftReportBean {

    public int Ing_ItemID;
    public String str_goodname;
    public float start_num;
    public float dec_num;//进货
    public float end_num;
    public float dec_bhnum;

    public float room_goodnum;
}
