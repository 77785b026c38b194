package com.zensafen.NewLogisticsSystem.data.model.entity;

/**
 * 统计图的一个时间点：日期与数量（数量为文本）。
 */
public class DateNumEntity {

    private String date;
    private String num;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
