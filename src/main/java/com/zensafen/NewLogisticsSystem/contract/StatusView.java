package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 状态视图接口
 */
public interface StatusView extends StatusListener {
    /**
     * 展示状态文本。
     *
     * @param statusText 状态文本
     */
    void showStatusText(String statusText);

    /**
     * 展示状态加载失败提示。
     */
    void showStatusError();

    /**
     * 展示无状态数据提示。
     */
    void showStatusEmpty();
}
