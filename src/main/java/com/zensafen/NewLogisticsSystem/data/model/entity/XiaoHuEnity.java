/*
 * Getters only: code, msg and data are filled by direct field access, with T chosen when parsing.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

/**
 * 送货单接口的响应：code 为 0 表示成功，msg 为提示，data 为内容
 */
public class XiaoHuEnity<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
