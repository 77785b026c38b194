/*
 * Request holder for per-product statistics over a date range. With setters only, its values can
 * be read back solely by code that reads fields directly, such as reflection-based serialization;
 * pdtcode is what sets it apart from the real-time holder.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

/**
 * 商品统计参数
 */
public class ProductStatisticsCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    private String begindate;
    private String enddate;
    private String pdtcode;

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
}
