/*
 * A request body for removing a production record by its outcode, with the node code, session
 * token and timestamp. Its fields match DeleteSendOutCmd and DeleteSendBackCmd.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.nwork;

/**
 * Fields of Production/DeleteProduction: ordercode is the production record's outcode.
 */
public class DeleteProductionCmd {

    private String nodecode;
    /**
     * Takes the production record's outcode, not a product code. Product codes belong to
     * DeleteProductCmd.
     */
    private String ordercode;
    private String timestamp;
    private String token;

    public String getNodecode() {
        return nodecode;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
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
