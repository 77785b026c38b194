/*
 * Carries a node code, node phone and timestamp plus the boxCode and bottleCode label lists, each
 * a List of Strings, through plain accessors that do no validation; the list setters keep the
 * caller's list reference, so edits made to that list after setting show up here.
 */
package com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu;

import java.util.List;

/**
 * 小乎新增回收发票
 */

public class XiaohuBackCmd {
    private String nodeCode;//发货单位编码
    private String nodePhone;//发货单位电话
    private String timestamp;//时间戳
    private List<String> boxCode;
    //已打印的箱标，说明：ArrayList
    private List<String> bottleCode;//已打印的瓶标，说明：ArrayList

    public List<String> getBottleCode() {
        return bottleCode;
    }

    public List<String> getBoxCode() {
        return boxCode;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getNodePhone() {
        return nodePhone;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setBottleCode(List<String> bottleCode) {
        this.bottleCode = bottleCode;
    }

    public void setBoxCode(List<String> boxCode) {
        this.boxCode = boxCode;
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
