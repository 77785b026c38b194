/*
 * Holds an amount string, a result string and a list of DateNumEntity items; the accessors only
 * store and return them.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

public class SingleProStatisticsEntity {

    /**
     * Not derived from content; setting one does not update the other.
     */
    private String amount;
    private String result;
    private List<DateNumEntity> content;

    public String getAmount() {
        return amount;
    }

    public String getResult() {
        return result;
    }

    public List<DateNumEntity> getContent() {
        return content;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setContent(List<DateNumEntity> content) {
        this.content = content;
    }


}
