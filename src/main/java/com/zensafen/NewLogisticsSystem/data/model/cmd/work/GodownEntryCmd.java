/*
 * Collects thirteen String parameters through setters only, with no getters declared. It mixes a
 * date range, two quantity fields and several codes, and none is parsed, compared or validated
 * here, so each value is stored exactly as passed.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class GodownEntryCmd {

    private String begindate;
    private String phone;
    private String enddate;
    /**
     * Kept apart from realnum; both quantities are text, so setRealnum("10") and
     * setNewrealnum("8") store "10" and "8" with no arithmetic between them.
     */
    private String newrealnum;
    private String classcode;
    private String nodecode;
    private String ordercode;
    private String pdtcode;
    private String timestamp;
    private String realnum;
    /**
     * Code fields such as linecode, classcode and workshopcode are unrelated Strings here; nothing
     * enforces that they belong together.
     */
    private String linecode;
    private String receicenodecode;
    private String workshopcode;

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setClasscode(String classcode) {
        this.classcode = classcode;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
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

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setWorkshopcode(String workshopcode) {
        this.workshopcode = workshopcode;
    }
}
