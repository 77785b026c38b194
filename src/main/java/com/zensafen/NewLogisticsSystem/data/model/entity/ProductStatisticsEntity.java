/*
 * Extends BaseData with amount, kind and result strings and two lists: KindNumEntity items in
 * kindcontent and DateNumEntity items in content.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

public class ProductStatisticsEntity extends BaseData {

    /**
     * Stored as text, so totals must be parsed before use; Integer.parseInt throws on null or
     * non-numeric input.
     */
    private String amount;
    private String kind;
    private String result;
    /**
     * Both lists start null and are stored and returned by reference, never copied.
     */
    private List<KindNumEntity> kindcontent;
    private List<DateNumEntity> content;

    public String getAmount() {
        return amount;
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

    public String getResult() {
        return result;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setResult(String result) {
        this.result = result;
    }
}
