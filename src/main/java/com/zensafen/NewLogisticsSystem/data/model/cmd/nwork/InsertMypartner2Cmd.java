/*
 * Carries the inputs for adding a partner to a node with a role. The five fields are strings
 * stored as given, so nothing here confirms that they are consistent.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * 新增同事参数：partner 为同事手机号，roleId 为角色
 */
public class InsertMypartner2Cmd {

    private String nodecode;
    /**
     * partner stays text, which keeps leading zeros, but its format is not checked.
     */
    private String partner;
    /**
     * roleId is a String, not a number, so "07" and "7" are distinct stored values.
     */
    private String roleId;
    private String timestamp;
    private String token;

    public String getNodecode() {
        return nodecode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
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
