/*
 * Holds one production-count update as five Strings, token, timestamp, nodecode, ordercode and
 * newrealnum, each with a plain getter and setter.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

public class UpdateProductionCmd {

    private String token;
    private String timestamp;
    private String nodecode;
    private String ordercode;
    /**
     * The new count is text: setNewrealnum("12") stores "12" unchanged, and non-numeric input is
     * not rejected here.
     */
    private String newrealnum;

    public String getNewrealnum() {
        return newrealnum;
    }

    public String getNodecode() {
        return nodecode;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setNewrealnum(String newrealnum) {
        this.newrealnum = newrealnum;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
