/*
 * Holds pwstr with the timestamp and token of a password-setting request. Values are kept exactly
 * as given, with no length or format check on pwstr.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * 设置用户密码参数
 */
public class SetUserPwCmd {

    private String pwstr;
    private String timestamp;
    private String token;

    public String getPwstr() {
        return pwstr;
    }

    public void setPwstr(String pwstr) {
        this.pwstr = pwstr;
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
