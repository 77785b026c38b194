/*
 * Collects six String parameters of a capacity statistics query through setters only, with no
 * getters declared.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class CapacityStatisticsCmd {

    /**
     * The date range is text and unchecked; begindate and enddate are stored exactly as set, null
     * included.
     */
    private String begindate;
    private String phone;
    private String code;
    private String enddate;
    private String nodecode;
    private String timestamp;

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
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
