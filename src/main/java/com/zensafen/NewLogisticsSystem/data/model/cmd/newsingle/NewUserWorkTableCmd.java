/*
 * A token-plus-timestamp request body with the same shape as NewUserMsgCmd. Only the class name
 * tells the two requests apart.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle;

/**
 * 获取用户工作台参数
 */
public class NewUserWorkTableCmd {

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
