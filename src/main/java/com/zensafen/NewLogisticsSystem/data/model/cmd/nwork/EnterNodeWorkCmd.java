/*
 * Holds a node code plus token and timestamp as plain strings. Each setter stores its argument
 * unchanged, and each getter returns null until its setter has run.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * 进入节点工作参数
 */
public class EnterNodeWorkCmd {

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
