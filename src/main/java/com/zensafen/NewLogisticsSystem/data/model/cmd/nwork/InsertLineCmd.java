/*
 * Carries the inputs for creating a production line under a node. The name and node code travel
 * with token and timestamp as strings, stored unchanged.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * Holder for adding a production line (lineWorkShopClass/InsertLine).
 */
public class InsertLineCmd {

    private String token;
    private String timestamp;
    private String nodecode;
    /**
     * A null, empty or repeated line name is accepted here; the setter only overwrites the field.
     */
    private String name;

    public String getName() {
        return name;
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

    public void setName(String name) {
        this.name = name;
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
