/*
 * Pairs a city with its count, both strings, plus an int color. num must be parsed before summing
 * or sorting, and color stays 0 until setColor runs.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

public class CityNumEntity {
    private String city;
    private String num;
    private int color;

    public String getCity() {
        return city;
    }

    public int getColor() {
        return color;
    }

    public String getNum() {
        return num;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
