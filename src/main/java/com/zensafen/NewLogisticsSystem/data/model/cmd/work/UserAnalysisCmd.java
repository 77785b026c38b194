/*
 * Mutable holder of phone, nodecode, timestamp and a separate requesterphone. Only setters are
 * declared, and none checks its value.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class UserAnalysisCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    /**
     * Independent of phone: setting one never changes the other.
     */
    private String requesterphone;

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRequesterphone(String requesterphone) {
        this.requesterphone = requesterphone;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
