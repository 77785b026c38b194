/*
 * Holds a stock statistics response as a result string plus a list of KindNumEntity items, both
 * stored and returned as given.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

/**
 * 库存统计实体
 */
public class StockStatisticsEntity {
    private List<KindNumEntity> content;

    private String result;

    /**
     * The accessor pair is spelled getContnent/setContnent while the field is content.
     */
    public List<KindNumEntity> getContnent() {
        return content;
    }

    public void setContnent(List<KindNumEntity> contnent) {
        this.content = contnent;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
