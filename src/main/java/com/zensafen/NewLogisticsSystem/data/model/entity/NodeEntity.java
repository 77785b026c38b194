/*
 * Holds nine String fields plus an isChecked flag, with plain getters and setters. The class
 * implements Serializable and its fields are only Strings and a boolean, so a whole instance can
 * be written with Java serialization. nextnum has a getter but no setter in this class.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.io.Serializable;

public class NodeEntity implements Serializable {

    private String address;
    private String belong;
    private String code;
    private String lat;
    private String lng;
    private String managephone;
    private String name;
    /**
     * No setter exists for nextnum, so code that uses only these methods cannot assign it, and
     * getNextnum returns null unless the field is filled by other means.
     */
    private String nextnum;
    private String sendsms;

    /**
     * Primitive boolean that defaults to false; the isChecked/setChecked pair follows the JavaBean
     * convention for a property named checked.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getAddress() {
        return address;
    }

    public String getBelong() {
        return belong;
    }

    public String getCode() {
        return code;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getManagephone() {
        return managephone;
    }

    public String getName() {
        return name;
    }

    public String getNextnum() {
        return nextnum;
    }

    public String getSendsms() {
        return sendsms;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setManagephone(String managephone) {
        this.managephone = managephone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSendsms(String sendsms) {
        this.sendsms = sendsms;
    }
}
