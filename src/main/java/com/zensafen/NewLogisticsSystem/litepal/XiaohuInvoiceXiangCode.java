/*
 * Pairs a xiangCode string with an order string as a LitePal row, whose two private fields become
 * table columns when saved.
 */
package com.zensafen.NewLogisticsSystem.litepal;

import org.litepal.crud.LitePalSupport;

public class XiaohuInvoiceXiangCode extends LitePalSupport{
    private String order;
    private String xiangCode;

    public String getOrder() {
        return order;
    }

    public String getXiangCode() {
        return xiangCode;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setXiangCode(String xiangCode) {
        this.xiangCode = xiangCode;
    }
}
