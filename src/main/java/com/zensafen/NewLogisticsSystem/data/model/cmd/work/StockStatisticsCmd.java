/*
 * Mutable holder of phone, nodecode and timestamp plus selectivepdtcode and selectivenodecode. The
 * class declares only setters, which store each String as given, null included.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

public class StockStatisticsCmd {

    private String phone;
    private String nodecode;
    private String timestamp;
    /**
     * Fields start null, so a selective value that is never set stays null.
     */
    private String selectivepdtcode;
    private String selectivenodecode;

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
