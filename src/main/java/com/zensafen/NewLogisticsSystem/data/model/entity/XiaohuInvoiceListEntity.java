/*
 * Holds one page of delivery-note results as paging numbers plus a list of ListBean rows. Each row
 * has the same summary fields as XiaohuInvoiceContentEntity, but without the brief address or the
 * bottle and box code lists. The paging values are stored as given and never recomputed from each
 * other or from the list.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

/**
 * 送货单列表 响应实体
 */
public class XiaohuInvoiceListEntity {

    /**
     * Nothing here derives totalPage from totalCount and pageSize. For example, 45 records at 20
     * per page would round up to 3 pages, but the stored value is whatever the setter received.
     */
    private int currPage;
    private int pageSize;
    private int totalCount;
    private int totalPage;
    /**
     * Its size is not checked against pageSize or totalCount, and it is null until setList runs.
     */
    private List<ListBean> list;

    public int getCurrPage() {
        return currPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * A summary row in which every count is an int that reads 0 when unset. sendOrderNo is a long,
     * as in XiaohuInvoiceContentEntity, so the two can be compared directly as numbers.
     */
    public static class ListBean {

        private String address;
        private int bottleCount;
        private int boxCount;
        private String createTime;
        private String phone;
        private String productName;
        /**
         * The real counts are separate from bottleCount and boxCount, so a row can report, for
         * instance, 12 boxes against 10 real boxes without any check.
         */
        private int realBottleCount;
        private int realBoxCount;
        private long sendOrderNo;
        private String userName;

        public String getAddress() {
            return address;
        }

        public int getBottleCount() {
            return bottleCount;
        }

        public int getBoxCount() {
            return boxCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPhone() {
            return phone;
        }

        public String getProductName() {
            return productName;
        }

        public int getRealBottleCount() {
            return realBottleCount;
        }

        public int getRealBoxCount() {
            return realBoxCount;
        }

        public long getSendOrderNo() {
            return sendOrderNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBottleCount(int bottleCount) {
            this.bottleCount = bottleCount;
        }

        public void setBoxCount(int boxCount) {
            this.boxCount = boxCount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRealBottleCount(int realBottleCount) {
            this.realBottleCount = realBottleCount;
        }

        public void setRealBoxCount(int realBoxCount) {
            this.realBoxCount = realBoxCount;
        }

        public void setSendOrderNo(long sendOrderNo) {
            this.sendOrderNo = sendOrderNo;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
