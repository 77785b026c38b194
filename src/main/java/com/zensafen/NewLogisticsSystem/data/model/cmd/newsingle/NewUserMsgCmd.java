/*
 * Carries only the session token and a timestamp. NewUserWorkTableCmd has the same two fields, so
 * the two differ in type only.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle;

/**
 * 获取用户信息参数
 */
public class NewUserMsgCmd {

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
