/*
 * Row of a per-kind count: code and name identify the kind, num is the count as text, and color is
 * an int that stays 0 until setColor runs.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

/**
 * 品类（产品、节点）与数量
 */
public class KindNumEntity {

    private String code;
    private String name;
    /**
     * num is a string, so a value such as "12" must be parsed before it can be summed or compared
     * numerically.
     */
    private String num;
    private int color;

    public String getCode() {
        return code;
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
