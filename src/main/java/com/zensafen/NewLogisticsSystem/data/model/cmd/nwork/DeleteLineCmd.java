/*
 * A request body of four strings that removes a production line: the line's code, a node code, the
 * session token and a timestamp. Getters are listed before setters.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * Holder for deleting one production line by code (lineWorkShopClass/DeleteLine).
 */
public class DeleteLineCmd {

    private String token;
    private String timestamp;
    private String nodecode;
    /**
     * The line's own code, kept apart from nodecode. Both are sent as set, with no check here.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public String getNodecode() {
        return nodecode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
