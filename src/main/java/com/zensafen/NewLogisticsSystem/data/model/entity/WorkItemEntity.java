/*
 * Describes one work-screen entry by pairing an Activity class with a display name and an int
 * picture id, so a caller can show the entry and start that Activity from the stored class.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import android.app.Activity;

public class WorkItemEntity {
    /**
     * The bounded wildcard lets only Activity subclasses be stored, and this is checked at compile
     * time.
     */
    private Class<? extends Activity> clazz;
    private String itemName;
    private int picId;

    public WorkItemEntity(Class<? extends Activity> clazz, String itemName, int picId) {
        this.clazz = clazz;
        this.itemName = itemName;
        this.picId = picId;
    }

    public Class<? extends Activity> getClazz() {
        return clazz;
    }

    public String getItemName() {
        return itemName;
    }

    public int getPicId() {
        return picId;
    }

    public void setClazz(Class<? extends Activity> clazz) {
        this.clazz = clazz;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }
}
