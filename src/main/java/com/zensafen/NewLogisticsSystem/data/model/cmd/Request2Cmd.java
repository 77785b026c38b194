/*
 * A request body of two strings: an already-encoded parameter string and its signature, reached
 * through plain getters and setters.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd;

/**
 * 发货单服务的请求：加密后的请求参数与签名
 */
public class Request2Cmd {

    private String requeststring;
    /**
     * Kept apart from requeststring; nothing in this class computes or checks it.
     */
    private String sign;

    public String getRequeststring() {
        return requeststring;
    }

    public void setRequeststring(String requeststring) {
        this.requeststring = requeststring;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
