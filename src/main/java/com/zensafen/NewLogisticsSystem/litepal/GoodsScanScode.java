/*
 * Pairs an scode string with an ordercode as a LitePal row, each private field mapping to a column
 * of its table.
 */
package com.zensafen.NewLogisticsSystem.litepal;

import org.litepal.crud.LitePalSupport;

public class GoodsScanScode extends LitePalSupport {
    private String scode;
    private String ordercode;

    public String getOrdercode() {
        return ordercode;
    }

    public String getScode() {
        return scode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }


}
