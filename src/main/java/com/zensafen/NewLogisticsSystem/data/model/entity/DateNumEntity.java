/*
 * One date and count pair as two strings; neither is parsed, so date sorting or count sums need
 * conversion first.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

/**
 * 日期与数量
 */
public class DateNumEntity {

    private String date;
    private String num;

    public String getDate() {
        return date;
    }

    public String getNum() {
        return num;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
