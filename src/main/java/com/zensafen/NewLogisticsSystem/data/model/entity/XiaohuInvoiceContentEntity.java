/*
 * Holds a single delivery-note record with recipient contact and address text, a product name, two
 * pairs of bottle and box counts, an order number, and lists of bottle and box codes. Values are
 * only stored and returned; nothing links the counts to each other or to the code lists.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

/**
 * 送货单记录
 */
public class XiaohuInvoiceContentEntity {

    private String address;
    /**
     * The int counts default to 0 when never set, so a zero here cannot be told apart from a value
     * that was never filled.
     */
    private int bottleCount;
    private int boxCount;
    private String briefAddress;
    private String createTime;
    private String phone;
    private String productName;
    /**
     * realBottleCount and realBoxCount are kept apart from bottleCount and boxCount and are never
     * derived from them. For example, bottleCount 10 with realBottleCount 8 is stored exactly as
     * given.
     */
    private int realBottleCount;
    private int realBoxCount;
    /**
     * A long order number, so values above 2147483647 fit without overflow; it is 0 until set.
     */
    private long sendOrderNo;
    private String userName;
    /**
     * The list sizes are not checked against the counts: three codes in bottleCodes with
     * bottleCount 5 stays as set.
     */
    private List<String> bottleCodes;
    private List<String> boxCodes;

    public String getAddress() {
        return address;
    }

    public List<String> getBottleCodes() {
        return bottleCodes;
    }

    public int getBottleCount() {
        return bottleCount;
    }

    public List<String> getBoxCodes() {
        return boxCodes;
    }

    public int getBoxCount() {
        return boxCount;
    }

    public String getBriefAddress() {
        return briefAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductName() {
        return productName;
    }

    public int getRealBottleCount() {
        return realBottleCount;
    }

    public int getRealBoxCount() {
        return realBoxCount;
    }

    public long getSendOrderNo() {
        return sendOrderNo;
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

    public void setBottleCount(int bottleCount) {
        this.bottleCount = bottleCount;
    }

    public void setBoxCodes(List<String> boxCodes) {
        this.boxCodes = boxCodes;
    }

    public void setBoxCount(int boxCount) {
        this.boxCount = boxCount;
    }

    public void setBriefAddress(String briefAddress) {
        this.briefAddress = briefAddress;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRealBottleCount(int realBottleCount) {
        this.realBottleCount = realBottleCount;
    }

    public void setRealBoxCount(int realBoxCount) {
        this.realBoxCount = realBoxCount;
    }

    public void setSendOrderNo(long sendOrderNo) {
        this.sendOrderNo = sendOrderNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
