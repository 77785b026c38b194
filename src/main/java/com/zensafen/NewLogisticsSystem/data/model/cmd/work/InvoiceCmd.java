/*
 * Collects thirteen String parameters for an invoice request through setters only, with no getters
 * declared, so the fields are read back only through reflection. It combines the date range and
 * quantities of GodownEntryCmd with the driver and send-node fields of UpdateSendOutCmd, all
 * stored without conversion.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class InvoiceCmd {

    /**
     * Dates are text with no format or order check, so a begindate after enddate is stored without
     * complaint.
     */
    private String begindate;
    private String phone;
    private String enddate;
    private String newrealnum;
    private String nodecode;
    private String ordercode;
    private String pdtcode;
    private String timestamp;
    private String realnum;
    private String receicenodecode;
    private String drivername;
    private String sendnodecode;
    /**
     * Phone held as a String so leading zeros are kept, and any text is accepted.
     */
    private String driverphone;

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public void setDriverphone(String driverphone) {
        this.driverphone = driverphone;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setNewrealnum(String newrealnum) {
        this.newrealnum = newrealnum;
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

    public void setPhone(String phone) {
        this.phone = phone;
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
}
