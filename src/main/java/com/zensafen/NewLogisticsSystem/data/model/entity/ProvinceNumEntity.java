/*
 * Holds a province string, a num string and an int color, all stored and returned unchanged.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

public class ProvinceNumEntity {
    private String province;
    private String num;
    /**
     * Primitive int that defaults to 0 until setColor is called.
     */
    private int color;

    public int getColor() {
        return color;
    }

    public String getNum() {
        return num;
    }

    public String getProvince() {
        return province;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
