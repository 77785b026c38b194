/*
 * Holds the four strings of a QR-code login confirmation: mac, nodecode, timestamp and token. Each
 * getter returns what its setter stored, or null if it was never set; nothing is derived, checked
 * or combined inside the class.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * 确认二维码登录参数
 */
public class QRCodeConfirmLoginCmd {

    private String mac;
    private String nodecode;
    private String timestamp;
    private String token;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getNodecode() {
        return nodecode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
