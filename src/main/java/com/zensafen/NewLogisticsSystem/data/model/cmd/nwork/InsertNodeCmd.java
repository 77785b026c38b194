/*
 * Carries the inputs for creating a node with its location, managing phone, role and sendsms
 * setting. All eleven fields are strings kept as given, with no parsing, ranges or defaults.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * 新增节点参数
 */
public class InsertNodeCmd {

    private String address;
    /**
     * lastcode and nodecode are separate fields, and the class never compares them.
     */
    private String lastcode;
    /**
     * lat and lng are text, so neither is parsed or bounded; "200" as a latitude, for example, is
     * stored without complaint.
     */
    private String lat;
    private String lng;
    /**
     * managephone is not format-checked; keeping it a String preserves leading zeros.
     */
    private String managephone;
    private String name;
    private String nodecode;
    /**
     * roleId is text, so "07" and "7" are different values.
     */
    private String roleId;
    /**
     * sendsms is free text, not a boolean, and any value, including null, is accepted.
     */
    private String sendsms;
    private String timestamp;
    private String token;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLastcode() {
        return lastcode;
    }

    public void setLastcode(String lastcode) {
        this.lastcode = lastcode;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getManagephone() {
        return managephone;
    }

    public void setManagephone(String managephone) {
        this.managephone = managephone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNodecode() {
        return nodecode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getSendsms() {
        return sendsms;
    }

    public void setSendsms(String sendsms) {
        this.sendsms = sendsms;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
