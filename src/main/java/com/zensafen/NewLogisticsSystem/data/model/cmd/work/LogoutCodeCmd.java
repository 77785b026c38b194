/*
 * Collects five Strings, phone, code, nodecode, redimtype and timestamp, through setters only; no
 * getters are declared.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class LogoutCodeCmd {

    private String phone;
    private String code;
    private String nodecode;
    /**
     * Any text is accepted, since no fixed set of values is enforced here.
     */
    private String redimtype;
    private String timestamp;

    public void setCode(String code) {
        this.code = code;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRedimtype(String redimtype) {
        this.redimtype = redimtype;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
