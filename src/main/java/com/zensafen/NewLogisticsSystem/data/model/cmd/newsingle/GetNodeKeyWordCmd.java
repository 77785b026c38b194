/*
 * A paged keyword search tied to one node code. currPage and pageSize pick the page, keyword
 * narrows the results, and the token and timestamp go with the request. The paging values are
 * strings, so numbers such as "1" and "20" are formatted before setting.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle;

/**
 * 按关键字分页查询节点参数
 */
public class GetNodeKeyWordCmd {

    /**
     * Text, not an int, so a typed value can first go through ValidateUtils.isPositiveInt: "0"
     * fails and "2" passes.
     */
    private String currPage;
    /**
     * Passed on as given. Nothing here trims it or treats an empty string differently from null.
     */
    private String keyword;
    private String nodeCode;
    private String pageSize;
    private String timestamp;
    private String token;

    public String getCurrPage() {
        return currPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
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
