/*
 * Holds an add-record request: the four fields of AccessRecordCmd plus msg, all Strings with plain
 * getters and setters.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class AddRecordCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    private String callbackphone;
    /**
     * Message text is stored as given, with no length limit or trimming, so an empty string and
     * null both pass through.
     */
    private String msg;

    public String getCallbackphone() {
        return callbackphone;
    }

    public String getMsg() {
        return msg;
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

    public void setMsg(String msg) {
        this.msg = msg;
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
