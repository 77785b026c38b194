package com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu;

/**
 * One code of an edited delivery note: status "1" kept from the server, "2" newly scanned, "3" removed.
 */
public class XHEditUpCodeCmd {

    private String code;
    private String status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
