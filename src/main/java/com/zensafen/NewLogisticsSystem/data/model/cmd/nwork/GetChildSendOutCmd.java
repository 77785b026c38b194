/*
 * Ties a page request to one parent send-out code and a node. Every field is a String, set and
 * read as given, with no validation or defaults.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * Fields of Production/GetChildSendOut: the child rows of one parent send-out order, one page.
 */
public class GetChildSendOutCmd {

    /**
     * currPage and pageSize are not parsed, so a value such as "0" or "-5" passes through
     * unchanged to whatever reads it.
     */
    private String currPage;
    /**
     * fatheroutcode is the only field naming the parent order; if it is never set, its getter
     * returns null.
     */
    private String fatheroutcode;
    private String nodecode;
    private String pageSize;
    private String timestamp;
    private String token;

    public String getCurrPage() {
        return currPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public String getFatheroutcode() {
        return fatheroutcode;
    }

    public void setFatheroutcode(String fatheroutcode) {
        this.fatheroutcode = fatheroutcode;
    }

    public String getNodecode() {
        return nodecode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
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
