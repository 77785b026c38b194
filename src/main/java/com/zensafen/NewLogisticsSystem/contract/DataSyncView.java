package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 数据同步视图接口
 */
public interface DataSyncView extends StatusListener {
    /**
     * 展示同步提示信息。
     */
    void showSyncMessage(String message);

    /**
     * 隐藏同步进度提示。
     */
    void hideSyncProgress();

    /**
     * 展示同步完成状态。
     */
    void showSyncComplete();
}
