/*
 * Request holder for the share-by-product, province and city query: the product statistics fields
 * plus province. Like its neighbours it offers setters only, so nothing can read a value back
 * through the class itself; the fields are reachable only by direct field access.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

/**
 * 查询统计（分品、省、市占比）参数
 */
public class QueryStatisticsCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    private String begindate;
    private String enddate;
    private String pdtcode;
    private String province;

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

    public void setPdtcode(String pdtcode) {
        this.pdtcode = pdtcode;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
