package com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle;

/**
 * 删除个人节点参数
 */
public class DeletePersonNodeCmd {

    private String code;
    private String nodeCode;
    private String timestamp;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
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
