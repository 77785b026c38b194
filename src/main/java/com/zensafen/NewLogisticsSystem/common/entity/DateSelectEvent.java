/*
 * A mutable holder for a date range. Both ends are plain strings, and nothing here checks their
 * format or that begin comes before end.
 */
package com.zensafen.NewLogisticsSystem.common.entity;

/**
 * 统计页选定的时间区间，发给各统计 Fragment 重新查询
 */
public class DateSelectEvent {

    private String beginDate;
    private String endDate;

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
