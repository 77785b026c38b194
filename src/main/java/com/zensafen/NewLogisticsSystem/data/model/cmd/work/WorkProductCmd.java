/*
 * Mutable holder for phone, nodecode and timestamp plus eight more String fields, from anticode
 * and brandcode to name and savesecond. The class declares only setters, and each assigns its
 * argument with no checks.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

/**
 * Fields left unset remain null, so a caller that sets only name and code leaves the other nine
 * fields null.
 */
public class WorkProductCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    private String anticode;
    private String brandcode;
    private String code;
    private String keyword;
    private String model;
    private String msmtemp;
    private String name;
    /**
     * Text rather than a number, so setSavesecond("30") stores "30" and any parsing happens
     * outside this class.
     */
    private String savesecond;

    public void setAnticode(String anticode) {
        this.anticode = anticode;
    }

    public void setBrandcode(String brandcode) {
        this.brandcode = brandcode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSavesecond(String savesecond) {
        this.savesecond = savesecond;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
