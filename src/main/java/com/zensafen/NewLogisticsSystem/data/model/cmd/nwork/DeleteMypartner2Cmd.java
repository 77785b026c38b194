/*
 * A request body for removing a colleague within a node. The colleague is named by userRoleId
 * instead of a code, and the session token and a timestamp go with it.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * 删除同事参数
 */
public class DeleteMypartner2Cmd {

    private String nodecode;
    private String timestamp;
    private String token;
    /**
     * A role assignment id as a string. It is the only delete command here keyed by something
     * other than a code or an order code.
     */
    private String userRoleId;

    public String getNodecode() {
        return nodecode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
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

    public String getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(String userRoleId) {
        this.userRoleId = userRoleId;
    }
}
