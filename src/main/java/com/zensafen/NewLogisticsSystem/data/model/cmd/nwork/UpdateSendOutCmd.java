/*
 * Holds the eleven String values of one send-out update, with one getter and one setter per field
 * and no conversion or validation. Besides all eight fields of UpdateSendBackCmd, it adds
 * drivername, driverphone and replacesendnodecode.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

public class UpdateSendOutCmd {

    private String token;
    private String drivername;
    private String sendnodecode;
    private String nodecode;
    private String receicenodecode;
    private String ordercode;
    private String pdtcode;
    /**
     * Quantity stays a String, so "3" and "three" are both accepted and returned unchanged.
     */
    private String realnum;
    /**
     * Phone number kept as text, so leading zeros and a plus sign stay exactly as set.
     */
    private String driverphone;
    private String timestamp;
    /**
     * Stored alongside sendnodecode rather than overwriting it; both values are kept and returned
     * independently.
     */
    private String replacesendnodecode;

    public String getDrivername() {
        return drivername;
    }

    public String getDriverphone() {
        return driverphone;
    }

    public String getNodecode() {
        return nodecode;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public String getPdtcode() {
        return pdtcode;
    }

    public String getRealnum() {
        return realnum;
    }

    public String getReceicenodecode() {
        return receicenodecode;
    }

    public String getReplacesendnodecode() {
        return replacesendnodecode;
    }

    public String getSendnodecode() {
        return sendnodecode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public void setDriverphone(String driverphone) {
        this.driverphone = driverphone;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public void setPdtcode(String pdtcode) {
        this.pdtcode = pdtcode;
    }

    public void setRealnum(String realnum) {
        this.realnum = realnum;
    }

    public void setReceicenodecode(String receicenodecode) {
        this.receicenodecode = receicenodecode;
    }

    public void setReplacesendnodecode(String replacesendnodecode) {
        this.replacesendnodecode = replacesendnodecode;
    }

    public void setSendnodecode(String sendnodecode) {
        this.sendnodecode = sendnodecode;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
