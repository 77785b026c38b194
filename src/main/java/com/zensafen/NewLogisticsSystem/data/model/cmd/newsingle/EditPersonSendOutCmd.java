/*
 * A request body for changing one personal send-out. It holds the same product, box and bottle
 * quantities and node codes as AddPersonSendOutCmd, plus ordercode to pick the record. It carries
 * a full set of send-out values rather than a list of changes, and any field left unset stays
 * null.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle;

/**
 * Fields of Production/UpdatePersonSendOut: ordercode names the personal send-out to change.
 */
public class EditPersonSendOutCmd {

    private String nodecode;
    /**
     * The one field AddPersonSendOutCmd lacks. It points at the existing record, and the remaining
     * fields give its new values.
     */
    private String ordercode;
    private String pdtcode;
    /**
     * Box count as text. With realnumbottle set to "6", a value of "3" means 3 boxes and 6
     * bottles, stored as two separate numbers.
     */
    private String realnum;
    /**
     * Bottle count, kept apart from realnum in the same way as in the add command.
     */
    private String realnumbottle;
    private String receicenodecode;
    /**
     * Sent beside sendnodecode. This class does not enforce that one or both are present.
     */
    private String replacesendnodecode;
    private String sendnodecode;
    /**
     * A plain string whose format is chosen by whoever fills it.
     */
    private String timestamp;
    private String token;

    public String getNodecode() {
        return nodecode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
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

    public String getRealnumbottle() {
        return realnumbottle;
    }

    public void setRealnumbottle(String realnumbottle) {
        this.realnumbottle = realnumbottle;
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
