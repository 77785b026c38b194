/*
 * Wraps a customer list response as a result string and a list of NodeEntity entries, with plain
 * accessors that check neither value.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

/**
 * 获取客户列表
 */

public class DistributorEntity {
    private String result;
    private List<NodeEntity> content;

    public List<NodeEntity> getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    public void setContent(List<NodeEntity> content) {
        this.content = content;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
