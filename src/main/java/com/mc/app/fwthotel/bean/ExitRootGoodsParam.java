/*
 * Groups a jwt string, an int soid, a room number and a list of SimpleRoomGoodsBean items into one
 * mutable parameter object.
 */
package com.mc.app.fwthotel.bean;

import java.util.List;

public class ExitRootGoodsParam {
    private     String jwt;
    private int soid;
    private String roomno;
    /**
     * Starts null, unlike the lists in ComplainstoreBean, so getGoods returns null until setGoods
     * runs.
     */
    private List<SimpleRoomGoodsBean> goods;

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public int getSoid() {
        return soid;
    }

    public void setSoid(int soid) {
        this.soid = soid;
    }

    public String getRoomno() {
        return roomno;
    }

    public void setRoomno(String roomno) {
        this.roomno = roomno;
    }

    public List<SimpleRoomGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<SimpleRoomGoodsBean> goods) {
        this.goods = goods;
    }
}
