/*
 * Pairs a code string with an ordercode as a LitePal row, whose two private fields become columns
 * when it is saved.
 */
package com.zensafen.NewLogisticsSystem.litepal;

import org.litepal.crud.LitePalSupport;

public class MoreCDXCode extends LitePalSupport{
    private String code;
    private String  ordercode;

    public String getCode() {
        return code;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }
}
