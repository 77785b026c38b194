/*
 * Pairs a heCode string with an order string as a LitePal row, whose two private fields become
 * table columns when saved.
 */
package com.zensafen.NewLogisticsSystem.litepal;

import org.litepal.crud.LitePalSupport;

public class XiaohuInvoiceHeCode extends LitePalSupport {
    private String order;
    private String heCode;

    public String getHeCode() {
        return heCode;
    }

    public String getOrder() {
        return order;
    }

    public void setHeCode(String heCode) {
        this.heCode = heCode;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
