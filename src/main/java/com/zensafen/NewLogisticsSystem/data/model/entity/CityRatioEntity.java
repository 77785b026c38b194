/*
 * Holds one chart response, a result string, a product code and name, a chart name, bDate and
 * eDate strings and a list of CityNumEntity entries, all passed through plain accessors without
 * parsing or checks.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

/**
 * 竟品覆盖率城市占比
 */

public class CityRatioEntity {
    private String bDate;
    private String eDate;
    private String pdtCode;
    private String pdtName;
    private String chartName;
    private String result;
    private List<CityNumEntity> content;

    public String getChartName() {
        return chartName;
    }

    public List<CityNumEntity> getContent() {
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

    /**
     * The accessors keep the field's lowercase first letter, getbDate and geteDate rather than
     * getBDate and getEDate, so code calling them by name must use that form.
     */
    public String getbDate() {
        return bDate;
    }

    public String geteDate() {
        return eDate;
    }

    public void setChartName(String chartName) {
        this.chartName = chartName;
    }

    public void setContent(List<CityNumEntity> content) {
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
