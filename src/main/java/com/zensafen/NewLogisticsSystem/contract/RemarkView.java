package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 备注视图接口
 */
public interface RemarkView extends StatusListener {
    /**
     * 展示备注内容。
     */
    void showRemark(String remark);
}
