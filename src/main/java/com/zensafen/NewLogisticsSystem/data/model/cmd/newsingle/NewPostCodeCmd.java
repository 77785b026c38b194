/*
 * A minimal request body with only a phone number and a timestamp and no token. The phone is not
 * validated here; ValidateUtils.isMobile is the check in this code.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle;

/**
 * 发送登录验证码参数
 */
public class NewPostCodeCmd {

    private String phone;
    private String timestamp;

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
}
