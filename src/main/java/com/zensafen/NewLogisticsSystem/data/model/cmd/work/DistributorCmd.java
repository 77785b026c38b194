/*
 * Keyword query parameters for distributors: phone, timestamp, nodecode and keyword. Unlike the
 * nwork holders it carries phone instead of a token. Setters copy their argument directly, so an
 * empty keyword stays empty rather than becoming null.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

/**
 * 按关键字查询分销商参数（DES 加密后作为 requeststring 发送）
 */
public class DistributorCmd {

    private String phone;
    private String timestamp;
    private String nodecode;
    private String keyword;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getNodecode() {
        return nodecode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
