/*
 * Identifies one invoice by sendOrderNo together with the node code, node phone and timestamp, all
 * plain String fields whose accessors neither check nor transform what is set.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu;

/**
 * 删除发票 cmd
 */

public class XiaohuDelInvoiceCmd {
    private String nodeCode;//发货单位编码
    private String nodePhone;//发货单位电话
    private String timestamp;//时间戳
    /**
     * The only field here that names a particular invoice; an empty or null value is stored as
     * given.
     */
    private String sendOrderNo;//发票运单号

    public String getNodeCode() {
        return nodeCode;
    }

    public String getNodePhone() {
        return nodePhone;
    }

    public String getSendOrderNo() {
        return sendOrderNo;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setNodePhone(String nodePhone) {
        this.nodePhone = nodePhone;
    }

    public void setSendOrderNo(String sendOrderNo) {
        this.sendOrderNo = sendOrderNo;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
