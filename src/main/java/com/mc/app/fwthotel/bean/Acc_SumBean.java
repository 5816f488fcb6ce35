/*
 * Holds one page of bill records plus the income and expense totals for the queried period, as
 * BigDecimal amounts.
 */
package com.mc.app.fwthotel.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 账单查询结果：一页账单记录，以及查询时段内的收入合计和支出合计
 */
public class Acc_SumBean {

    public List<BillBean> acc;
    //收入合计
    public BigDecimal credit;
    //支出合计
    public BigDecimal charge;

    public List<BillBean> getAcc() {
        return acc;
    }
}
