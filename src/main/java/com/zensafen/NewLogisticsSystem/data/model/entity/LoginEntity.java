/*
 * Holds two strings, result and setted, each stored and returned unchanged; nothing here
 * interprets their values, and both start null.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

public class LoginEntity {
    private String result;
    private String setted;

    public String getResult() {
        return result;
    }

    public String getSetted() {
        return setted;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSetted(String setted) {
        this.setted = setted;
    }
}
