/*
 * Holds one record with an id, a ParentID and a Child list of the same type, so records can form a
 * tree, plus date, text, order number, status and a list of image strings. Nothing here links
 * ParentID to Child; whoever fills the bean must keep the two consistent.
 */
package com.mc.app.fwthotel.bean;

import java.util.ArrayList;
import java.util.List;

public class ComplainstoreBean {

    public int PKID;
    public int ParentID;
    public String ComplaintDate;
    public String ComplaintMark;
    public String ReceiveName;
    public String OrderNo;
    public int Statu;
    public String StatsName;
    /**
     * Starts as an empty list, so getImgs returns a list to iterate rather than null unless
     * setImgs(null) is called.
     */
    public ArrayList<String> Imgs = new ArrayList<>() ;
    public String HandleMark;
    public List<ComplainstoreBean> Child = new ArrayList<>();

    public int getPKID() {
        return PKID;
    }

    public void setPKID(int PKID) {
        this.PKID = PKID;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public String getComplaintDate() {
        return ComplaintDate;
    }

    public void setComplaintDate(String complaintDate) {
        ComplaintDate = complaintDate;
    }

    public String getComplaintMark() {
        return ComplaintMark;
    }

    public void setComplaintMark(String complaintMark) {
        ComplaintMark = complaintMark;
    }

    public String getReceiveName() {
        return ReceiveName;
    }

    public void setReceiveName(String receiveName) {
        ReceiveName = receiveName;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getStatu() {
        return Statu;
    }

    public void setStatu(int statu) {
        Statu = statu;
    }

    public String getStatsName() {
        return StatsName;
    }

    public void setStatsName(String statsName) {
        StatsName = statsName;
    }


    public ArrayList<String> getImgs() {
        return Imgs;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up here too; the parameter must be an ArrayList, not any List.
     */
    public void setImgs(ArrayList<String> imgs) {
        Imgs = imgs;
    }

    public String getHandleMark() {
        return HandleMark;
    }

    public void setHandleMark(String handleMark) {
        HandleMark = handleMark;
    }

    public List<ComplainstoreBean> getChild() {
        return Child;
    }

    public void setChild(List<ComplainstoreBean> child) {
        Child = child;
    }
}
