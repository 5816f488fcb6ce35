/*
 * Pairs one SimpleStoreOrderBean header with a list of SimpleOrderDetailBean rows; the setters
 * store references as given, and nothing checks that the rows belong to that header.
 */
package com.mc.app.fwthotel.bean;

import java.util.List;

/**
 * 实体工单主表和明细
 */
public class SimpleStoreOrderDetailSumBean {

    private SimpleStoreOrderBean OrderM;
    private List<SimpleOrderDetailBean> Detail;

    public SimpleStoreOrderBean getOrderM() {
        return OrderM;
    }

    public void setOrderM(SimpleStoreOrderBean orderM) {
        OrderM = orderM;
    }

    public List<SimpleOrderDetailBean> getDetail() {
        return Detail;
    }

    public void setDetail(List<SimpleOrderDetailBean> detail) {
        Detail = detail;
    }
}
