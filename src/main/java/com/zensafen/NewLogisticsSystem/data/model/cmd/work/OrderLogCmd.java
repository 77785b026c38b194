/*
 * Mutable holder of four Strings: phone, nodecode, timestamp and ordercode. Each is read and
 * written through a plain getter and setter with no validation.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class OrderLogCmd {

    private String phone;
    private String nodecode;
    /**
     * Kept as a String that nothing here parses, so its format is whatever the caller supplies.
     */
    private String timestamp;
    private String ordercode;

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
