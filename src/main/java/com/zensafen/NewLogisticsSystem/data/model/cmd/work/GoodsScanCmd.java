/*
 * Holds one scan upload: timestamp, ordercode and deviceid as Strings, plus a list of ContentBean
 * items that each carry one scode. Getters and setters pass values straight through.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

import java.util.List;

public class GoodsScanCmd {

    /**
     * content : [{"scode":""}]
     */

    private String timestamp;
    private String ordercode;
    private String deviceid;
    /**
     * Null until setContent is called; the setter keeps the caller's list reference, so later
     * changes to that list show through getContent.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static, so items can be created without a GoodsScanCmd instance; each holds one scode
     * String, null until set.
     */
    public static class ContentBean {

        private String scode;

        public String getScode() {
            return scode;
        }

        public void setScode(String scode) {
            this.scode = scode;
        }
    }
}
