/*
 * Carries the values for adding one invoice: the sending node's code and phone, a timestamp, the
 * consignee's name, phone and two address forms, a product name, and box and bottle label lists
 * with their counts, all held as Strings or String lists behind plain getters and setters with no
 * validation or derivation, so a serializer reads back exactly what the caller set.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu;

import java.util.List;

/**
 * 小乎新增发票
 */

public class XiaohuAddInvoiceCmd {
    private String nodeCode;//发货单位编码
    private String nodePhone;//发货单位电话
    private String timestamp;//时间戳
    private String phone;//收货人电话, 说明：收货人电话
    private String briefAddress;//简略地址
    private String address;//具体地址
    private String userName;// 收货人姓名,说明：收货人姓名
    /**
     * The count fields are separate from these lists: nothing here sets boxCount from
     * boxCodes.size(), so a caller with three box codes must also set boxCount to "3" itself.
     */
    private List<String> boxCodes;
    // 箱标数组, 说明：参%[json] 中的 [data.boxs]
    private String boxCount;//箱数, 说明：箱标码数量
    private String productName;//产品名称,说明：列举常用五种产品
    /**
     * Held as a String, so a count such as 12 is set and sent as the text "12", not as a number.
     */
    private String bottleCount;//瓶数, 说明：瓶标码数量
    private List<String> bottleCodes;//瓶标数组, 说明：参%[json] 中的 [data.bottles]

    public String getAddress() {
        return address;
    }

    public List<String> getBottleCodes() {
        return bottleCodes;
    }

    public String getBottleCount() {
        return bottleCount;
    }

    public List<String> getBoxCodes() {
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

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBottleCodes(List<String> bottleCodes) {
        this.bottleCodes = bottleCodes;
    }

    public void setBottleCount(String bottleCount) {
        this.bottleCount = bottleCount;
    }

    /**
     * Stores the caller's list reference without copying or a null check, so later changes to that
     * list are visible through getBoxCodes.
     */
    public void setBoxCodes(List<String> boxCodes) {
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

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
