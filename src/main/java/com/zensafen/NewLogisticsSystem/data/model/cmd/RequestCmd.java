/*
 * A request body with one field holding an already-encoded parameter string. Unlike Request2Cmd,
 * it carries no signature.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd;

/**
 * 统计服务的请求体：加密后的请求参数
 */
public class RequestCmd {

    private String requeststring;

    public String getRequeststring() {
        return requeststring;
    }

    public void setRequeststring(String requeststring) {
        this.requeststring = requeststring;
    }
}
