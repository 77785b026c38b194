/*
 * Setter-only holder for a real-time query: phone, nodecode, timestamp and a begindate/enddate
 * range. No getter exists, so the values are reachable only by direct field access, and no check
 * is made that the range is well formed.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

/**
 * 实时查询参数
 */
public class RealStatisticsCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    private String begindate;
    private String enddate;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }
}
