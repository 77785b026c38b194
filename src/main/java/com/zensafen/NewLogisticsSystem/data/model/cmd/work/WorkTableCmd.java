/*
 * Setter-only holder for adding an enterprise workbench: phone, timestamp, entname, uccode,
 * address and a coordinate pair. Every value is stored unchanged.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

/**
 * 添加企业工作台参数
 */
public class WorkTableCmd {

    private String phone;
    private String timestamp;
    private String entname;
    private String uccode;
    /**
     * lat and lng are strings, so coordinates keep the caller's text precision and are never
     * range-checked here.
     */
    private String lat;
    private String lng;
    private String address;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEntname(String entname) {
        this.entname = entname;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUccode(String uccode) {
        this.uccode = uccode;
    }
}
