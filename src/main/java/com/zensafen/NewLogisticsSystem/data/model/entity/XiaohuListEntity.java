/*
 * Fixed-type counterpart of the generic envelope: code, msg and a DataBean, with getters only.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

/**
 * order/getSendOrderList 的响应：data 是一页送货单（XiaohuInvoiceListEntity）
 */
public class XiaohuListEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Adds no members; every field that data exposes comes from XiaohuInvoiceListEntity.
     */
    public static class DataBean extends XiaohuInvoiceListEntity {
    }
}
