/*
 * Holds a user profile response as flat String fields that are only stored and returned, with no
 * parsing or default values.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

public class UserMsgEntity {

    private String headimage;
    private String nikename;
    private String result;
    /**
     * setted is a String rather than a boolean, so any yes/no reading of it depends on comparing
     * its text; it is null until set.
     */
    private String setted;
    private String wxopenid;

    public String getHeadimage() {
        return headimage;
    }

    public String getNikename() {
        return nikename;
    }

    public String getResult() {
        return result;
    }

    public String getSetted() {
        return setted;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSetted(String setted) {
        this.setted = setted;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }
}
