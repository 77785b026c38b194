/*
 * Holds three values from a login result, an int expire and the Strings setted and token, with
 * plain getters and setters; expire reads as 0 until set.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.newsingle;

public class NewLoginDataBean {

    private int expire;
    private String setted;
    private String token;

    public int getExpire() {
        return expire;
    }

    public String getSetted() {
        return setted;
    }

    public String getToken() {
        return token;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setSetted(String setted) {
        this.setted = setted;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
