/*
 * Holds result, chartName, pdtCode, pdtName, bDate and eDate strings plus a list of
 * ProvinceNumEntity items; setters store each value and getters return it unchanged.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

public class ProvinceRatioEntity {

    private String result;
    /**
     * Reached through getbDate/setbDate and geteDate/seteDate, so bean introspection reports
     * properties bDate and eDate; both are unparsed text.
     */
    private String bDate;
    private String chartName;
    private String pdtCode;
    private String eDate;
    private String pdtName;
    /**
     * Null until setContent runs; getContent returns this same list, so changing an item's color
     * through it changes the data held here.
     */
    private List<ProvinceNumEntity> content;

    public String getChartName() {
        return chartName;
    }

    public List<ProvinceNumEntity> getContent() {
        return content;
    }

    public String getPdtCode() {
        return pdtCode;
    }

    public String getPdtName() {
        return pdtName;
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

    public void setContent(List<ProvinceNumEntity> content) {
        this.content = content;
    }

    public void setPdtCode(String pdtCode) {
        this.pdtCode = pdtCode;
    }

    public void setPdtName(String pdtName) {
        this.pdtName = pdtName;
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
