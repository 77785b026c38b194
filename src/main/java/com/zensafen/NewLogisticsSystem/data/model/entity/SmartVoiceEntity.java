package com.zensafen.NewLogisticsSystem.data.model.entity;

/**
 * 智能语音应答：type 为 "0" 时只播报 request，否则播报后打开 url 对应的页面。
 */
public class SmartVoiceEntity extends BaseEntity {

    private String type;
    private String request;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
