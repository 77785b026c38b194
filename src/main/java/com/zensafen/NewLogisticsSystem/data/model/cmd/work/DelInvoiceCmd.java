/*
 * Holds a delete-invoice request as four Strings, phone, nodecode, ordercode and timestamp, each
 * with a plain getter and setter.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class DelInvoiceCmd {

    private String phone;
    private String nodecode;
    /**
     * A single order code held as one String; nothing here splits or checks it, and null is
     * returned as is.
     */
    private String ordercode;
    private String timestamp;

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
