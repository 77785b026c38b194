/*
 * Carries a production line rename request as five strings, shaped like the team and brand rename
 * holders. Getters return exactly what the setters stored and unset fields read as null; no field
 * is validated, trimmed or derived from another.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * Holder for renaming a production line (lineWorkShopClass/UpdateLine).
 */
public class UpdateLineCmd {

    private String token;
    private String timestamp;
    private String nodecode;
    /**
     * code picks the line and newname is its new name; the class accepts any text, including
     * empty, for either.
     */
    private String code;
    private String newname;

    public String getCode() {
        return code;
    }

    public String getNewname() {
        return newname;
    }

    public String getNodecode() {
        return nodecode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNewname(String newname) {
        this.newname = newname;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
