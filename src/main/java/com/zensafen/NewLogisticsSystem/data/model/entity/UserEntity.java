/*
 * Holds phone, pwd and channelId for the current user as plain strings; each getter returns
 * exactly what its setter stored, or null before the first set.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

/**
 * 当前登录用户
 */
public class UserEntity {

    private String phone;
    private String pwd;
    private String channelId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
