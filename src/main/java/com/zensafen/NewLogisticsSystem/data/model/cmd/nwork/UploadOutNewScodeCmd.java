/*
 * Holds one upload request as six Strings, each with a plain getter and setter and no conversion.
 * The whole payload goes into content as a single String, unlike GoodsScanCmd, which keeps a list
 * of items.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

public class UploadOutNewScodeCmd {

    private String token;
    private String content;
    private String timestamp;
    private String ordercode;
    private String deviceid;
    /**
     * Kept as raw text with no parse or check, so any value, null included, is returned as set.
     */
    private String isent;

    public String getContent() {
        return content;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getIsent() {
        return isent;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setIsent(String isent) {
        this.isent = isent;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
