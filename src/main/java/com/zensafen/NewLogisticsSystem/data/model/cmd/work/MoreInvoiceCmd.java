/*
 * Mutable holder for phone, nodecode, timestamp, a sendnodecode and receicenodecode pair, and a
 * list of ContentCmd entries. Fields stay null until their setter runs, and no setter checks its
 * value.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

import com.zensafen.NewLogisticsSystem.data.model.cmd.bean.ContentCmd;

import java.util.List;

public class MoreInvoiceCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    private String sendnodecode;
    /**
     * Spelled receicenodecode, and its getter and setter follow that spelling, so any renaming
     * must change all three together.
     */
    private String receicenodecode;

    private List<ContentCmd> content;

    public List<ContentCmd> getContent() {
        return content;
    }

    public String getNodecode() {
        return nodecode;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceicenodecode() {
        return receicenodecode;
    }

    public String getSendnodecode() {
        return sendnodecode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Keeps the given list reference rather than a copy, so the caller and this object share one
     * list and see each other's edits.
     */
    public void setContent(List<ContentCmd> content) {
        this.content = content;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceicenodecode(String receicenodecode) {
        this.receicenodecode = receicenodecode;
    }

    public void setSendnodecode(String sendnodecode) {
        this.sendnodecode = sendnodecode;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
