package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 空状态视图接口
 */
public interface EmptyView extends StatusListener {
    /**
     * 隐藏空状态提示。
     */
    void hideEmptyState();
}
