package com.zensafen.NewLogisticsSystem.data.model.entity;

/**
 * 统计服务的通用应答：result 为 "0" 表示成功，其他值见 ErrorMessages。
 */
public class BaseEntity {

    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
