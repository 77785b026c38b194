/*
 * Holds a single date value plus token and timestamp. The date is plain text, neither parsed nor
 * checked, and each getter returns null until its setter runs.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * 公告查询参数
 */
public class GetRadioCmd {

    private String date;
    private String timestamp;
    private String token;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
