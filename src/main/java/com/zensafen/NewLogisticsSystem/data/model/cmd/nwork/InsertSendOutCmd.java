/*
 * Carries a send-out of one product: its quantity, endpoints, driver details and a substitute
 * sender code. All ten fields are strings, and none of them is validated.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * Fields of Production/InsertSendOut: a new send-out of realnum of product pdtcode from sendnodecode (or replacesendnodecode) to receicenodecode.
 */
public class InsertSendOutCmd {

    /**
     * drivername may be null or empty, since no check applies.
     */
    private String drivername;
    /**
     * driverphone is text, which keeps leading zeros, but nothing checks its format.
     */
    private String driverphone;
    private String nodecode;
    private String pdtcode;
    /**
     * realnum is not parsed, so "5", "0" and "five" are all stored as given.
     */
    private String realnum;
    /**
     * The sending and receiving codes are not compared, so equal values pass.
     */
    private String receicenodecode;
    /**
     * Both replacesendnodecode and sendnodecode are kept; this class neither chooses between them
     * nor requires either to be set.
     */
    private String replacesendnodecode;
    private String sendnodecode;
    private String timestamp;
    private String token;

    public String getDrivername() {
        return drivername;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public String getDriverphone() {
        return driverphone;
    }

    public void setDriverphone(String driverphone) {
        this.driverphone = driverphone;
    }

    public String getNodecode() {
        return nodecode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public String getPdtcode() {
        return pdtcode;
    }

    public void setPdtcode(String pdtcode) {
        this.pdtcode = pdtcode;
    }

    public String getRealnum() {
        return realnum;
    }

    public void setRealnum(String realnum) {
        this.realnum = realnum;
    }

    public String getReceicenodecode() {
        return receicenodecode;
    }

    public void setReceicenodecode(String receicenodecode) {
        this.receicenodecode = receicenodecode;
    }

    public String getReplacesendnodecode() {
        return replacesendnodecode;
    }

    public void setReplacesendnodecode(String replacesendnodecode) {
        this.replacesendnodecode = replacesendnodecode;
    }

    public String getSendnodecode() {
        return sendnodecode;
    }

    public void setSendnodecode(String sendnodecode) {
        this.sendnodecode = sendnodecode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
