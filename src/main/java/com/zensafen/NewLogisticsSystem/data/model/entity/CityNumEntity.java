package com.zensafen.NewLogisticsSystem.data.model.entity;

/**
 * 城市占比的一项：城市、名称、省份、数量（文本）与颜色。
 */
public class CityNumEntity {

    private String city;
    private String name;
    private String province;
    private String num;
    private int color;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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
