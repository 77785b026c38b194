/*
 * Holds the eight String values of one send-back update, each written by a setter and read by a
 * matching getter with no conversion. Three node codes are kept side by side, sendnodecode,
 * nodecode and receicenodecode, and nothing here checks that they differ or are set.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

public class UpdateSendBackCmd {

    private String token;
    private String timestamp;
    private String sendnodecode;
    private String nodecode;
    private String receicenodecode;
    private String ordercode;
    private String pdtcode;
    /**
     * Quantity kept as text, so a value like "5" is returned as "5", and null stays null until
     * set.
     */
    private String realnum;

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

    public String getSendnodecode() {
        return sendnodecode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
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
