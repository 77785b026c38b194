package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

/**
 * Unlike the other commands here, this carries no phone or nodecode, only loginewm, timestamp and token.
 */
public class VerifyLoginQRCodeCmd {

    private String loginewm;
    private String timestamp;
    private String token;

    public String getLoginewm() {
        return loginewm;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setLoginewm(String loginewm) {
        this.loginewm = loginewm;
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
