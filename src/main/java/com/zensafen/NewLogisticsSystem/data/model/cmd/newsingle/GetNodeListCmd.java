/*
 * A request body for listing nodes below the code in lastcode, together with nodecode, the session
 * token and a timestamp.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle;

/**
 * 查询节点列表参数，lastcode 为 "0" 时查询顶级节点
 */
public class GetNodeListCmd {

    /**
     * The string "0", not null or an empty string, reaches the top level. Any other value is
     * passed through unchecked.
     */
    private String lastcode;
    private String nodecode;
    private String timestamp;
    private String token;

    public String getLastcode() {
        return lastcode;
    }

    public void setLastcode(String lastcode) {
        this.lastcode = lastcode;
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
