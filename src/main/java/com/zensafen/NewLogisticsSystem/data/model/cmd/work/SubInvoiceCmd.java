/*
 * Mutable holder for phone, nodecode, timestamp and fatheroutcode, each with a getter and setter
 * that pass the String through unchanged.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class SubInvoiceCmd {

    private String phone;
    private String nodecode;
    private String timestamp;

    public String getFatheroutcode() {
        return fatheroutcode;
    }

    public String getNodecode() {
        return nodecode;
    }

    public String getPhone() {
        return phone;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Declared after the getters, but Java fields are visible to every method of the class
     * regardless of position, so getFatheroutcode still reads this field.
     */
    private String fatheroutcode;

    public void setFatheroutcode(String fatheroutcode) {
        this.fatheroutcode = fatheroutcode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
