/*
 * Gathers a paged, name-filtered lookup of production records within a date span for one node.
 * Each of its eight fields is a String, stored and returned unchanged.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * Fields of Production/GetProduction: one page of the node's production (stock-in) records between begindate and enddate (yyyyMMdd), filtered by searchname.
 */
public class GetProductionCmd {

    /**
     * Dates are only held as text. Nothing here checks their format or that begindate is not after
     * enddate, so a reversed span is stored as is.
     */
    private String begindate;
    /**
     * currPage and pageSize are not converted to numbers, so zero, negative or non-numeric text
     * passes through untouched.
     */
    private String currPage;
    private String enddate;
    private String nodecode;
    private String pageSize;
    /**
     * searchname has no default; while unset, its getter returns null, not an empty string.
     */
    private String searchname;
    private String timestamp;
    private String token;

    public String getBegindate() {
        return begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getCurrPage() {
        return currPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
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

    public String getSearchname() {
        return searchname;
    }

    public void setSearchname(String searchname) {
        this.searchname = searchname;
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
