/*
 * Pairs a result string with a list of KindNumEntity items; the accessors only store and return
 * the values.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

public class LineCapacityEntity {

    private String result;
    /**
     * The field and its accessors use the spelling contnent, so bean property mapping sees it
     * under that name; it is null until set.
     */
    private List<KindNumEntity> contnent;

    public String getResult() {
        return result;
    }

    public List<KindNumEntity> getContnent() {
        return contnent;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setContnent(List<KindNumEntity> contnent) {
        this.contnent = contnent;
    }
}
