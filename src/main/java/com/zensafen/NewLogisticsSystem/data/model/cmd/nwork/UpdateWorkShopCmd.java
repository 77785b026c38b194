/*
 * Holds one workshop rename request as five Strings, token, timestamp, code, nodecode and newname,
 * each with a plain getter and setter.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

public class UpdateWorkShopCmd {

    private String token;
    private String timestamp;
    private String code;
    private String nodecode;
    /**
     * Only the new name is held; nothing here records the previous one, and an empty or null name
     * is stored as given.
     */
    private String newname;

    public String getCode() {
        return code;
    }

    public String getNewname() {
        return newname;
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

    public void setNewname(String newname) {
        this.newname = newname;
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
