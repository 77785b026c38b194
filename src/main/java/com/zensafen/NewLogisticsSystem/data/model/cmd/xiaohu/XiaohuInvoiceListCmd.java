/*
 * Holds the query values for a paged invoice list, a node code, phone, timestamp, page number,
 * page size and a starDate/endDate range, all as Strings with no parsing or range checks, so
 * currPage "1" and pageSize "20" stay the text set by the caller and nothing here rejects a zero
 * or negative page.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu;

/**
 * 小乎实体类
 */

public class XiaohuInvoiceListCmd {
    private String nodeCode;//节点编码
    private String timestamp;//时间戳
    private String phone;//电话号码
    private String currPage;//当前页数
    private String pageSize;//每页条数
    /**
     * Nothing here checks that starDate comes before endDate or that either one is set.
     */
    private String starDate;//开始时间
    private String endDate;//结束时间

    public String getCurrPage() {
        return currPage;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPhone() {
        return phone;
    }

    public String getStarDate() {
        return starDate;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStarDate(String starDate) {
        this.starDate = starDate;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
