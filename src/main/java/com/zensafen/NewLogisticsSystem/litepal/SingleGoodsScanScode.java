/*
 * Pairs an xcode string with an ordercode as a LitePal row, so both fields become columns that
 * LitePal saves and queries.
 */
package com.zensafen.NewLogisticsSystem.litepal;

import org.litepal.crud.LitePalSupport;

public class SingleGoodsScanScode extends LitePalSupport {
    private String ordercode;
    private String xcode;

    public String getOrdercode() {
        return ordercode;
    }

    public String getXcode() {
        return xcode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public void setXcode(String xcode) {
        this.xcode = xcode;
    }
}
