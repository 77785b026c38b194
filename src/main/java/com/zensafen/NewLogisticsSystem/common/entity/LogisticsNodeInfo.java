/*
 * Plain mutable holder of three strings, a channel, a node and a phone, exposed through getters
 * and setters; each is null until set.
 */
package com.zensafen.NewLogisticsSystem.common.entity;

public class LogisticsNodeInfo {

    private String channel;
    private String node;
    private String phone;

    public String getChannel() {
        return channel;
    }

    public String getNode() {
        return node;
    }

    public String getPhone() {
        return phone;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
