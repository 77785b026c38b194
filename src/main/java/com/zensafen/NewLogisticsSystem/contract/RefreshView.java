package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 刷新视图接口。
 */
public interface RefreshView extends StatusListener {
    /**
     * Asks the view to refresh its data.
     */
    void refreshData();
}
