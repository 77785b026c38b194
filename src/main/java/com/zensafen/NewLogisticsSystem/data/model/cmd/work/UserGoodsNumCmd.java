/*
 * Mutable holder for phone, nodecode and timestamp plus begindate, enddate, pdtcode, province and
 * city. The class declares only setters, each storing its String unchanged.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class UserGoodsNumCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    private String begindate;
    private String enddate;
    private String pdtcode;
    private String province;
    /**
     * Province and city are set independently, so nothing here stops a city being set while
     * province stays null.
     */
    private String city;

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setPdtcode(String pdtcode) {
        this.pdtcode = pdtcode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
