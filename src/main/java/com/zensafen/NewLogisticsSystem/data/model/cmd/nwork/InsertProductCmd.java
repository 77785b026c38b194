/*
 * Carries the inputs for creating a product under a brand and node, with its anticode, model,
 * msmtemp and savesecond settings. All nine fields are strings, set and read unchanged.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * Holder for adding a product (product/InsertProduct). savesecond is "0" (on) or "-1" (off).
 */
public class InsertProductCmd {

    private String token;
    private String nodecode;
    private String timestamp;
    /**
     * anticode and msmtemp are opaque strings here; the class neither interprets nor validates
     * them.
     */
    private String anticode;
    private String name;
    /**
     * savesecond is not restricted in this class: any string, including null or "1", is stored.
     */
    private String savesecond;
    /**
     * model may be null or empty, since no check applies.
     */
    private String model;
    private String msmtemp;
    /**
     * brandcode is not tied to nodecode here; the two are kept independently.
     */
    private String brandcode;

    public String getAnticode() {
        return anticode;
    }

    public String getBrandcode() {
        return brandcode;
    }

    public String getModel() {
        return model;
    }

    public String getMsmtemp() {
        return msmtemp;
    }

    public String getName() {
        return name;
    }

    public String getNodecode() {
        return nodecode;
    }

    public String getSavesecond() {
        return savesecond;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setAnticode(String anticode) {
        this.anticode = anticode;
    }

    public void setBrandcode(String brandcode) {
        this.brandcode = brandcode;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMsmtemp(String msmtemp) {
        this.msmtemp = msmtemp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setSavesecond(String savesecond) {
        this.savesecond = savesecond;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
