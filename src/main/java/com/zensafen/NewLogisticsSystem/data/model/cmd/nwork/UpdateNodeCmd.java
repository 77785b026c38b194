/*
 * Holds the string values of one node-update request in private fields, each written by its setter
 * and read back by its getter with no conversion or check. All thirteen fields are Strings, so
 * coordinates, flags and the timestamp travel as text that nothing here parses. An unset field
 * stays null, and setting a field twice keeps only the last value.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

public class UpdateNodeCmd {

    private String token;
    /**
     * A String, not a number, and no format is imposed on it, so whatever text the setter receives
     * is what the getter returns.
     */
    private String timestamp;
    private String roleId;
    private String nodecode;
    private String userRoleId;
    private String lastcode;
    private String code;
    private String address;
    private String managephone;
    /**
     * Kept as text together with lat, so a value such as "120.5" is stored and returned as the
     * same String, and a malformed one is not rejected here.
     */
    private String lng;
    private String sendsms;
    private String name;
    private String lat;

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public String getLastcode() {
        return lastcode;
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

    public String getNodecode() {
        return nodecode;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getSendsms() {
        return sendsms;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getUserRoleId() {
        return userRoleId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLastcode(String lastcode) {
        this.lastcode = lastcode;
    }

    /**
     * Stores the reference as given; null is accepted and later returned by getLat.
     */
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

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setSendsms(String sendsms) {
        this.sendsms = sendsms;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserRoleId(String userRoleId) {
        this.userRoleId = userRoleId;
    }
}
