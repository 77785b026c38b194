/*
 * Holds only a node code, a node phone and a timestamp as Strings behind plain accessors with no
 * checks, and unlike the add-invoice command carries no consignee, product or label data.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu;

/**
 * 获取待打印发票内容
 */

public class XiaohuAddMoreInvoiceCmd {
    private String nodeCode;//发货单位编码
    private String nodePhone;//发货单位电话
    private String timestamp;//时间戳

    public String getNodeCode() {
        return nodeCode;
    }

    public String getNodePhone() {
        return nodePhone;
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

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
