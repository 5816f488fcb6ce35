/*
 * Carries one API reply. The callers in these screens check that getState() is 1 before using
 * getObj(), and show getMsg() otherwise. code has a getter but no setter.
 */
package com.mc.app.fwthotel.bean;

/**
 * 接口返回的统一格式：state 1 为成功，msg 为提示（部分接口用它带回数据），code 为账号状态码，obj 为数据
 */
public class ResponseBean<T> {

    private int state;
    private String msg;
    private String code;
    private T obj;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public T getObj() {
        return obj;
    }
}
