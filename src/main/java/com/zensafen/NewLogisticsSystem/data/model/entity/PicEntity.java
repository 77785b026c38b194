/*
 * Pairs an int picId with a wvUrl string; picId defaults to 0 and wvUrl to null until set.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

public class PicEntity {
    private int picId;
    private String wvUrl;

    public int getPicId() {
        return picId;
    }

    public String getWvUrl() {
        return wvUrl;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public void setWvUrl(String wvUrl) {
        this.wvUrl = wvUrl;
    }
}
