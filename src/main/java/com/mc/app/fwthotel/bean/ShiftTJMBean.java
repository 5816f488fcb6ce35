/*
 * Public counters and flags with no methods; every int starts 0, booleans false.
 */
package com.mc.app.fwthotel.bean;

/**
 * 执行中计件的各种统计数量
 */
public class ShiftTJMBean {

    public int sumDay;
    public int sucDay;
    public int failDay;
    public boolean suc;
    public boolean hasShift;
    public int isShift;
    public int noShift;

    public int roomNum;
}
