/*
 * Single-field response; result is a string, so comparisons must use equals, not ==.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

/**
 * 统计服务的通用应答：result 为 "0" 表示成功
 */
public class BaseEntity {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
