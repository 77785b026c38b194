/*
 * Gathers a paged, keyword-filtered team query for one node. Its six fields are strings stored
 * exactly as set, with no parsing or checks.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * Query for one page of teams of a node, filtered by keyword (lineWorkShopClass/GetClass).
 */
public class GetWorkClassCmd {

    private String token;
    private String timestamp;
    private String nodecode;
    /**
     * currPage and pageSize are not converted, so "0" or non-numeric text is kept, and null stays
     * null rather than becoming a default page.
     */
    private String currPage;
    private String pageSize;
    /**
     * The keyword is not trimmed, and null and empty are distinct values.
     */
    private String keyword;

    public String getCurrPage() {
        return currPage;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getNodecode() {
        return nodecode;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
