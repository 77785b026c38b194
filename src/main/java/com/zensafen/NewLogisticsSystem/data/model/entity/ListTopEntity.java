/*
 * Adds a list of KindNumEntity items on top of BaseData.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.ArrayList;
import java.util.List;

public class ListTopEntity extends BaseData {
    /**
     * Starts as an empty ArrayList, so getKindcontentBeen returns a usable list unless
     * setKindcontentBeen is given null.
     */
    private List<KindNumEntity> kindcontentBeen = new ArrayList<>();

    public List<KindNumEntity> getKindcontentBeen() {
        return kindcontentBeen;
    }

    public void setKindcontentBeen(List<KindNumEntity> kindcontentBeen) {
        this.kindcontentBeen = kindcontentBeen;
    }
}
