/*
 * A request body for updating the user's avatar and nickname, sent with the session token and a
 * timestamp.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle;

/**
 * 设置用户信息参数
 */
public class SetUserMsgCmd {

    /**
     * Held as a string; this class sets no format for the image value.
     */
    private String headimage;
    /**
     * Spelled nikename, and the accessors use the same spelling: getNikename and setNikename.
     */
    private String nikename;
    private String timestamp;
    private String token;

    public String getHeadimage() {
        return headimage;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public String getNikename() {
        return nikename;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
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
