/*
 * Carries a new parent send-out order: its rows, sending and receiving node codes, driver details
 * and creation date. All nine fields are strings stored without parsing or cross-checks.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * Fields of Production/InsertFatherSendOut: content is the JSON array of product rows (pdtcode, realnum).
 */
public class InsertFatherSendOutCmd {

    /**
     * content is opaque text to this class, so malformed JSON or an empty array is held the same
     * as valid rows.
     */
    private String content;
    /**
     * creatdate is not parsed, so any text, including a blank, is accepted.
     */
    private String creatdate;
    private String drivername;
    /**
     * driverphone is a String, which keeps leading zeros or a plus sign intact, but its format is
     * not checked.
     */
    private String driverphone;
    private String nodecode;
    /**
     * The sending and receiving codes are independent fields; nothing here stops them from being
     * equal.
     */
    private String receicenodecode;
    private String sendnodecode;
    private String timestamp;
    private String token;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatdate() {
        return creatdate;
    }

    public void setCreatdate(String creatdate) {
        this.creatdate = creatdate;
    }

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

    public String getReceicenodecode() {
        return receicenodecode;
    }

    public void setReceicenodecode(String receicenodecode) {
        this.receicenodecode = receicenodecode;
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
