/*
 * Mutable holder for a request's phone, nodecode, timestamp, outcode and a list of strings in
 * codelist. Every field starts null, is filled only through its setter, and is never checked for
 * format or emptiness.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

import java.util.List;

public class MoreCDXCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    private String outcode;
    /**
     * 码值集合
     */
    private List<String> codelist;

    public List<String> getCodelist() {
        return codelist;
    }

    public String getNodecode() {
        return nodecode;
    }

    public String getOutcode() {
        return outcode;
    }

    public String getPhone() {
        return phone;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show through getCodelist. A null or empty list is kept as given.
     */
    public void setCodelist(List<String> codelist) {
        this.codelist = codelist;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setOutcode(String outcode) {
        this.outcode = outcode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
