/*
 * Smallest of these request holders: only a timestamp and a token, each returned as stored and
 * null until its setter runs.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * 统计管理入口参数
 */
public class StatisticsCmd {

    private String timestamp;
    private String token;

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
