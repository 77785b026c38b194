/*
 * Carries the values for changing one invoice, selected by sendOrderNo: the node code, node phone
 * and timestamp, the consignee's name, phone and two address forms, a product name, and box and
 * bottle label lists with counts, matching the add command's fields except for the added
 * sendOrderNo and label lists typed as XHEditUpCodeCmd rather than String.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu;

import java.util.List;

/**
 * 修改发票 cmd
 */

public class XiaohuEditInvoiceCmd {
    private String nodeCode;//发货单位编码
    private String nodePhone;//发货单位电话
    private String timestamp;//时间戳
    private String sendOrderNo;//邮寄信息单号
    private String phone;//收货人电话, 说明：收货人电话
    private String briefAddress;//简略地址
    private String address;//具体地址
    private String userName;// 收货人姓名,说明：收货人姓名
    /**
     * Because the element type is XHEditUpCodeCmd, a List<String> built for the add command cannot
     * be passed to setBoxCodes; each code must first be turned into an XHEditUpCodeCmd.
     */
    private List<XHEditUpCodeCmd> boxCodes;// 箱标数组, 说明：参%[json] 中的 [data.boxs]
    /**
     * Not derived from boxCodes: changing the list leaves this value as it was, so a list of two
     * entries needs boxCount set to "2" separately.
     */
    private String boxCount;//箱数, 说明：箱标码数量
    private String productName;//产品名称,说明：列举常用五种产品
    private String bottleCount;//瓶数, 说明：瓶标码数量
    private List<XHEditUpCodeCmd> bottleCodes;//瓶标数组, 说明：参%[json] 中的 [data.bottles]

    public String getAddress() {
        return address;
    }

    public List<XHEditUpCodeCmd> getBottleCodes() {
        return bottleCodes;
    }

    public String getBottleCount() {
        return bottleCount;
    }

    public List<XHEditUpCodeCmd> getBoxCodes() {
        return boxCodes;
    }

    public String getBoxCount() {
        return boxCount;
    }

    public String getBriefAddress() {
        return briefAddress;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getNodePhone() {
        return nodePhone;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductName() {
        return productName;
    }

    public String getSendOrderNo() {
        return sendOrderNo;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the given list reference unchanged and without a null check, so edits to the caller's
     * list after this call are visible here.
     */
    public void setBottleCodes(List<XHEditUpCodeCmd> bottleCodes) {
        this.bottleCodes = bottleCodes;
    }

    public void setBottleCount(String bottleCount) {
        this.bottleCount = bottleCount;
    }

    public void setBoxCodes(List<XHEditUpCodeCmd> boxCodes) {
        this.boxCodes = boxCodes;
    }

    public void setBoxCount(String boxCount) {
        this.boxCount = boxCount;
    }

    public void setBriefAddress(String briefAddress) {
        this.briefAddress = briefAddress;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setNodePhone(String nodePhone) {
        this.nodePhone = nodePhone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSendOrderNo(String sendOrderNo) {
        this.sendOrderNo = sendOrderNo;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
