/*
 * Holds the voice answer as three strings with paired accessors; nothing checks that url is
 * present when type calls for it, so an absent url reads as null.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

/**
 * 智能语音应答：type 为 "0" 时只播报 request，否则播报后打开 url
 */
public class SmartVoiceEntity {

    private String type;
    private String request;
    private String url;

    public String getRequest() {
        return request;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
