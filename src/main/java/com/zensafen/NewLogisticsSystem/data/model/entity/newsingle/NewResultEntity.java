/*
 * Getters only; an unset code stays 0, the same value the class note treats as success.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.newsingle;

/**
 * 通用返回：code 为 0 表示成功
 */
public class NewResultEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
