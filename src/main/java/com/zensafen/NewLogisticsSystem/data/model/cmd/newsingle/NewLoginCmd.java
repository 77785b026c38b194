/*
 * A login request body with the phone, the login method, a secret, device and channel identifiers
 * and a timestamp, turned into JSON as a whole through toJsonString. It is one of two commands in
 * this package without a token.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle;

import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

/**
 * 登录参数。method "0" 为密码登录，message 为密码或验证码
 */
public class NewLoginCmd {

    private String phone;
    /**
     * Only "0" has a stated meaning. Any other method value is passed through unchecked.
     */
    private String method;
    /**
     * One field serves both cases: a password when method is "0", otherwise a code.
     */
    private String message;
    private String device;
    private String channelid;
    private String timestamp;

    /**
     * Passes this object to JsonUtils.toJson, so the result reflects the fields as set at call
     * time. Call it after all setters.
     */
    public String toJsonString() {
        return JsonUtils.toJson(this);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
