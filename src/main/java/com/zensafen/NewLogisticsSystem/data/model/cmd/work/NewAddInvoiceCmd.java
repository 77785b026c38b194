/*
 * Mutable holder pairing an ordercode with a newrealnum alongside the phone, nodecode and
 * timestamp fields. Every value is a String stored exactly as set.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class NewAddInvoiceCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    private String ordercode;
    /**
     * Held as text, not a number: setNewrealnum("12") stores "12" unchanged, and a non-numeric
     * value is accepted here just the same.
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

    public String getPhone() {
        return phone;
    }

    public String getTimestamp() {
        return timestamp;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
