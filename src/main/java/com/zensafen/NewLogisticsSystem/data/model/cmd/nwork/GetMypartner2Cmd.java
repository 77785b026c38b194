/*
 * Carries only a node code plus token and timestamp, with no filter or paging input. Setters store
 * values verbatim, and getters return them, or null when unset.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * 同事列表查询参数
 */
public class GetMypartner2Cmd {

    private String nodecode;
    private String timestamp;
    private String token;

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
