/*
 * Names one invoice by sendOrderNo along with the node code, node phone and timestamp, as plain
 * String fields with unchecked accessors; its fields match the delete command's exactly, so the
 * two requests differ only in their class.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu;

/**
 * 获取待打印发票内容
 */

public class XiaohuGetInvContentCmd {
    private String nodeCode;//发货单位编码
    private String nodePhone;//发货单位电话
    private String timestamp;//时间戳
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
