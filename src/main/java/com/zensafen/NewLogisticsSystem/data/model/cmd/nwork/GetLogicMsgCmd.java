package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * 物流轨迹查询参数
 */
public class GetLogicMsgCmd {

    private String code;
    private String nodecode;
    private String timestamp;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNodecode() {
        return nodecode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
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
