/*
 * Mutable holder for eleven String fields, covering send and receive nodecodes, a pdtcode, a
 * begindate and enddate, an ordercode, and both realnum and newrealnum. The class declares only
 * setters, each storing its argument unchanged.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class ReturnEntryCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    private String sendnodecode;
    private String receicenodecode;
    private String pdtcode;
    private String begindate;
    /**
     * Dates are plain Strings, and nothing here checks that begindate comes before enddate.
     */
    private String enddate;
    private String ordercode;
    private String realnum;
    /**
     * Both counts are text, so setting realnum "5" and newrealnum "3" stores those strings with no
     * comparison between them.
     */
    private String newrealnum;

    public void setBegindate(String begindate) {
        this.begindate = begindate;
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
