/*
 * Holds one order id, which stays 0 until it is assigned.
 */
package com.mc.app.fwthotel.common.jpush;

/**
 * 推送消息附带的数据（订单id）
 */
public class JPushDataBean {

    public int OrderID;

    public int getOrderID() {
        return OrderID;
    }
}
