/*
 * Carries rows to add under one parent send-out code. All five fields are strings, set and read
 * unchanged, and nothing in the class parses them.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * Fields of Production/InsertChildSendOut: content is the JSON array of product rows added under fatheroutcode.
 */
public class InsertChildSendOutCmd {

    /**
     * content is raw text only; it is never parsed or validated here, so malformed JSON is stored
     * as readily as a well-formed array.
     */
    private String content;
    /**
     * fatheroutcode is not checked against content.
     */
    private String fatheroutcode;
    private String nodecode;
    private String timestamp;
    private String token;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFatheroutcode() {
        return fatheroutcode;
    }

    public void setFatheroutcode(String fatheroutcode) {
        this.fatheroutcode = fatheroutcode;
    }

    public String getNodecode() {
        return nodecode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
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
