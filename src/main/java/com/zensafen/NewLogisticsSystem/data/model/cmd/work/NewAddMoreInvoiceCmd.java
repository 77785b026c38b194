/*
 * Mutable holder for phone, nodecode, timestamp, a fatheroutcode and a list of ContentCmd entries.
 * All fields are null until set, and the setters store values without checks.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

import com.zensafen.NewLogisticsSystem.data.model.cmd.bean.ContentCmd;

import java.util.List;

public class NewAddMoreInvoiceCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    private String fatheroutcode;

    private List<ContentCmd> content;

    public List<ContentCmd> getContent() {
        return content;
    }

    public String getFatheroutcode() {
        return fatheroutcode;
    }

    public String getNodecode() {
        return nodecode;
    }

    public String getPhone() {
        return phone;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Keeps the passed list reference itself, so edits the caller makes afterwards are visible
     * through getContent. A null argument is stored as is.
     */
    public void setContent(List<ContentCmd> content) {
        this.content = content;
    }

    public void setFatheroutcode(String fatheroutcode) {
        this.fatheroutcode = fatheroutcode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
