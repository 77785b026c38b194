/*
 * Holds a QR login request as four Strings, phone, nodecode, loginewm and timestamp, each with a
 * plain getter and setter.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class LoginQRCodeCmd {

    private String phone;
    private String nodecode;
    /**
     * Stores its text as given; nothing here decodes or checks it, and null is returned as is.
     */
    private String loginewm;
    private String timestamp;

    public String getLoginewm() {
        return loginewm;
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

    public void setLoginewm(String loginewm) {
        this.loginewm = loginewm;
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
