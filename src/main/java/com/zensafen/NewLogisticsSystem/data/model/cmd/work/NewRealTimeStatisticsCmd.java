/*
 * Holds the date range, nodecode, phone and token of a user real-time statistics request.
 * begindate and enddate are plain strings; neither their format nor their order is checked here,
 * so a reversed or malformed range is passed on as given. Unlike the other statistics holders in
 * this package it has no timestamp field.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

/**
 * 用户实时统计参数
 */
public class NewRealTimeStatisticsCmd {

    private String begindate;
    private String enddate;
    private String nodecode;
    private String phone;
    private String token;

    public String getBegindate() {
        return begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getNodecode() {
        return nodecode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
