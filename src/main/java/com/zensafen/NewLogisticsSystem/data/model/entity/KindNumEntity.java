package com.zensafen.NewLogisticsSystem.data.model.entity;

/**
 * 统计图的一类：编码、名称、数量（文本）与颜色。
 */
public class KindNumEntity {

    private String code;
    private String name;
    private String num;
    private int color;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
