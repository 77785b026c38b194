/*
 * Mutable holder for phone, nodecode, timestamp, code and redimtype, written through setters only,
 * each storing its argument as given.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class UserLoginWebappCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    private String code;
    /**
     * Plain String with no allowed-value check, so any value, null included, is kept.
     */
    private String redimtype;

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
