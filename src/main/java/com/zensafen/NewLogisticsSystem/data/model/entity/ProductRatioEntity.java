/*
 * Holds chartName, result, bDate and eDate strings and a list of KindNumEntity items, each stored
 * and returned unchanged.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

public class ProductRatioEntity {

    /**
     * The accessors are getbDate/setbDate and geteDate/seteDate, so JavaBean introspection reports
     * properties named bDate and eDate.
     */
    private String bDate;
    private String eDate;
    private String chartName;
    private String result;
    /**
     * Null until setContent runs; getContent returns the same list reference.
     */
    private List<KindNumEntity> content;

    public String getChartName() {
        return chartName;
    }

    public List<KindNumEntity> getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    public String getbDate() {
        return bDate;
    }

    public String geteDate() {
        return eDate;
    }

    public void setChartName(String chartName) {
        this.chartName = chartName;
    }

    public void setContent(List<KindNumEntity> content) {
        this.content = content;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setbDate(String bDate) {
        this.bDate = bDate;
    }

    public void seteDate(String eDate) {
        this.eDate = eDate;
    }
}
