/*
 * Holds one statistics response of a result string, a kind code, a sumnum total and a list of
 * DateNumEntity rows, keeping kind and sumnum as Strings so a kind such as "02" keeps its leading
 * zero, and nothing checks sumnum against the list size.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

/**
 * 到货统计Entity
 */

public class ArrivalStatisticsEntity {
    private String result;
    private String kind;// 01. 省份 02.城市 03.区县 04.终端属性 05.运输方式
    private String sumnum;// 总数，大于8条加累计
    private List<DateNumEntity> content;

    public List<DateNumEntity> getContent() {
        return content;
    }

    public String getKind() {
        return kind;
    }

    public String getResult() {
        return result;
    }

    public String getSumnum() {
        return sumnum;
    }

    public void setContent(List<DateNumEntity> content) {
        this.content = content;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSumnum(String sumnum) {
        this.sumnum = sumnum;
    }
}
