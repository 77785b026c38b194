/*
 * Collects seven String parameters of an arrival statistics query through setters only; the class
 * declares no getters, so the private fields are read back only through reflection.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class ArrivalStatisticsCmd {

    /**
     * Date kept as text with no parse or order check, so begindate may be later than enddate or in
     * any format.
     */
    private String begindate;
    private String phone;
    private String enddate;
    private String nodecode;
    private String timestamp;
    private String selectivenodecode;
    private String selectivepdtcode;

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelectivenodecode(String selectivenodecode) {
        this.selectivenodecode = selectivenodecode;
    }

    public void setSelectivepdtcode(String selectivepdtcode) {
        this.selectivepdtcode = selectivepdtcode;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
