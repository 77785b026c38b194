/*
 * Holds one statistics response, a result string, an amount, a list of DateNumEntity rows, a kind
 * code, a list of KindNumEntity rows, an arrival name and a product name, and extends the empty
 * BaseData so it can be passed wherever a BaseData is expected, adding nothing beyond plain
 * accessors.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

/**
 * 竞品覆盖率查询品名Entity
 */

public class DeliveryStatisticsEntity extends BaseData {
    private String result;
    private String amount;
    private List<DateNumEntity> content;
    private String kind;//04：终端属性 ；05：运输方式；06终端品牌
    /**
     * Nothing ties kindcontent to kind: setting kind to "05" neither filters nor checks this list,
     * and amount is likewise not compared with any list total.
     */
    private List<KindNumEntity> kindcontent;
    private String arrivalName;
    private String pdtName;//产品名称

    public String getAmount() {
        return amount;
    }

    public String getArrivalName() {
        return arrivalName;
    }

    public List<DateNumEntity> getContent() {
        return content;
    }

    public String getKind() {
        return kind;
    }

    public List<KindNumEntity> getKindcontent() {
        return kindcontent;
    }

    public String getPdtName() {
        return pdtName;
    }

    public String getResult() {
        return result;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArrivalName(String arrivalName) {
        this.arrivalName = arrivalName;
    }

    public void setContent(List<DateNumEntity> content) {
        this.content = content;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setKindcontent(List<KindNumEntity> kindcontent) {
        this.kindcontent = kindcontent;
    }

    public void setPdtName(String pdtName) {
        this.pdtName = pdtName;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
