/*
 * Plain holder for the four strings of a code-to-product request. Each accessor only stores or
 * returns its field, and a field never set reads as null.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * Fields of product/setCodeListproduct: codelist is the JSON array of scanned codes, outcode the target product's code.
 */
public class SetCodeListproductCmd {

    /**
     * Held as a single string, not a List, so the class never parses it; malformed text is stored
     * just as readily as a valid array.
     */
    private String codelist;
    private String outcode;
    private String timestamp;
    private String token;

    public String getCodelist() {
        return codelist;
    }

    public void setCodelist(String codelist) {
        this.codelist = codelist;
    }

    public String getOutcode() {
        return outcode;
    }

    public void setOutcode(String outcode) {
        this.outcode = outcode;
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
