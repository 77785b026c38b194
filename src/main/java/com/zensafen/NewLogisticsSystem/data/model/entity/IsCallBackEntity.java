/*
 * Carries an iscall flag with node and phone strings, each stored and returned unchanged by its
 * getter and setter.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

public class IsCallBackEntity {
    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null value in a
     * boolean test throws NullPointerException.
     */
    private Boolean iscall;
    private String node;
    private String phone;

    public Boolean getIscall() {
        return iscall;
    }

    public String getNode() {
        return node;
    }

    public String getPhone() {
        return phone;
    }

    public void setIscall(Boolean iscall) {
        this.iscall = iscall;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
