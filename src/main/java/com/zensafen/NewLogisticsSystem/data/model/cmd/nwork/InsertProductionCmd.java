/*
 * Carries a new production batch: its product, quantity, receiving node, and workshop, line and
 * team codes. All ten fields are strings, stored and returned without conversion.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * Fields of Production/InsertProduction: a new stock-in of realnum of product pdtcode into receicenodecode, made on creatdate (yyyyMMdd) by workshop, line and team (classcode).
 */
public class InsertProductionCmd {

    /**
     * classcode, linecode and workshopcode are independent strings; nothing here checks that they
     * belong together or to nodecode.
     */
    private String classcode;
    /**
     * creatdate is not parsed, so an empty or malformed date is stored as given.
     */
    private String creatdate;
    private String linecode;
    private String nodecode;
    private String pdtcode;
    /**
     * realnum stays text: "12", "0", "-3" and "1.5" are all accepted, so any numeric rule applies
     * only where the value is read.
     */
    private String realnum;
    /**
     * The receiving node code may equal nodecode or differ, because the class does not compare
     * them.
     */
    private String receicenodecode;
    private String timestamp;
    private String token;
    private String workshopcode;

    public String getClasscode() {
        return classcode;
    }

    public void setClasscode(String classcode) {
        this.classcode = classcode;
    }

    public String getCreatdate() {
        return creatdate;
    }

    public void setCreatdate(String creatdate) {
        this.creatdate = creatdate;
    }

    public String getLinecode() {
        return linecode;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public String getNodecode() {
        return nodecode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public String getPdtcode() {
        return pdtcode;
    }

    public void setPdtcode(String pdtcode) {
        this.pdtcode = pdtcode;
    }

    public String getRealnum() {
        return realnum;
    }

    public void setRealnum(String realnum) {
        this.realnum = realnum;
    }

    public String getReceicenodecode() {
        return receicenodecode;
    }

    public void setReceicenodecode(String receicenodecode) {
        this.receicenodecode = receicenodecode;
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

    public String getWorkshopcode() {
        return workshopcode;
    }

    public void setWorkshopcode(String workshopcode) {
        this.workshopcode = workshopcode;
    }
}
