package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 加载视图接口
 */
public interface LoadingView extends StatusListener {
    /**
     * 隐藏加载指示。
     */
    void hideLoadingIndicator();
}
