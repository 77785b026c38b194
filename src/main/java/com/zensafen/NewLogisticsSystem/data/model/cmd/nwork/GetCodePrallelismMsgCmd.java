package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * 关联码查询参数
 */
public class GetCodePrallelismMsgCmd {

    private String code;
    private String timestamp;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
