/*
 * Collects twelve String values for a colleague request through one-line setters only, with no
 * getters, so the private fields are read back only through reflection.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class ColleagueCmd {

    /**
     * The fields ending in role and the three inout fields are independent Strings; no allowed set
     * of values is enforced, so any text, empty or null, is stored as given.
     */
    private String usermanagerole;
    private String phone;
    private String inoutrole;
    private String basicmsgrole;
    private String inoutadd;
    private String nodecode;
    private String statisticsrole;
    private String inoutdelete;
    /**
     * Stored as text like the rest; nothing here links it to phone or nodecode.
     */
    private String partner;
    private String bigdaterole;
    private String inoutupdate;
    private String timestamp;

    public void setBasicmsgrole(String basicmsgrole) { this.basicmsgrole = basicmsgrole; }

    public void setBigdaterole(String bigdaterole) { this.bigdaterole = bigdaterole; }

    public void setInoutadd(String inoutadd) { this.inoutadd = inoutadd; }

    public void setInoutdelete(String inoutdelete) { this.inoutdelete = inoutdelete; }

    public void setInoutrole(String inoutrole) { this.inoutrole = inoutrole; }

    public void setInoutupdate(String inoutupdate) { this.inoutupdate = inoutupdate; }

    public void setNodecode(String nodecode) { this.nodecode = nodecode; }

    public void setPartner(String partner) { this.partner = partner; }

    public void setPhone(String phone) { this.phone = phone; }

    public void setStatisticsrole(String statisticsrole) { this.statisticsrole = statisticsrole; }

    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

    public void setUsermanagerole(String usermanagerole) { this.usermanagerole = usermanagerole; }
}
