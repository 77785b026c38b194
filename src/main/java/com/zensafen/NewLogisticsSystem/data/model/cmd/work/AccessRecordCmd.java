/*
 * Holds four Strings for an access-record request, phone, nodecode, timestamp and callbackphone,
 * each with a getter and setter.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class AccessRecordCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    /**
     * Kept separate from phone; the two values are stored and returned independently, and either
     * may stay null.
     */
    private String callbackphone;

    public String getCallbackphone() {
        return callbackphone;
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

    public void setCallbackphone(String callbackphone) {
        this.callbackphone = callbackphone;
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
