/*
 * Pairs a product code with a quantity. Both are kept as strings, so parsing and range checks fall
 * to whoever fills it.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.bean;

/**
 * 一行产品与数量
 */
public class ContentCmd {

    private String pdtcode;
    private String realnum;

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
}
