/*
 * Carries three text values for a room, a room number plus ask and position detail strings, each
 * stored as given and null until its setter runs.
 */
package com.mc.app.fwthotel.bean;

public class RoomDetailBean {

    /**
     * 这是bean的详情类
     */
    private String     str_room_no;
    /**
     * Detail strings are not length-checked or trimmed before they are stored.
     */
    private String     str_ask_detail;
    private String     str_position_detail;


    public String getStr_room_no() {
        return str_room_no;
    }

    public void setStr_room_no(String str_room_no) {
        this.str_room_no = str_room_no;
    }

    public String getStr_ask_detail() {
        return str_ask_detail;
    }

    public void setStr_ask_detail(String str_ask_detail) {
        this.str_ask_detail = str_ask_detail;
    }

    public String getStr_position_detail() {
        return str_position_detail;
    }

    public void setStr_position_detail(String str_position_detail) {
        this.str_position_detail = str_position_detail;
    }
}
