package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * Fields of product/InsertProduct: a new product of brand brandcode.
 */
public class InsertProductCmd {

    private String anticode;
    private String brandcode;
    private String model;
    private String msmtemp;
    private String name;
    private String nodecode;
    private String savesecond;
    private String timestamp;
    private String token;

    public String getAnticode() {
        return anticode;
    }

    public void setAnticode(String anticode) {
        this.anticode = anticode;
    }

    public String getBrandcode() {
        return brandcode;
    }

    public void setBrandcode(String brandcode) {
        this.brandcode = brandcode;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMsmtemp() {
        return msmtemp;
    }

    public void setMsmtemp(String msmtemp) {
        this.msmtemp = msmtemp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNodecode() {
        return nodecode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public String getSavesecond() {
        return savesecond;
    }

    public void setSavesecond(String savesecond) {
        this.savesecond = savesecond;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
