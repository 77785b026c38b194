/*
 * Wraps a result string and a list of KindNumEntity entries, where the list property is spelled
 * contnent in its field and both accessors, so anything mapping this class by name has to use that
 * spelling.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

/**
 * 区域产能占比Entity
 */

public class GroupCapacityEntity {
    private String result;
    private List<KindNumEntity> contnent;

    public List<KindNumEntity> getContnent() {
        return contnent;
    }

    public String getResult() {
        return result;
    }

    public void setContnent(List<KindNumEntity> contnent) {
        this.contnent = contnent;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
