package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 搜索框视图接口
 */
public interface SearchView extends StatusListener {
    /**
     * 展示当前搜索关键词。
     */
    void showSearchKeyword(String keyword);
}
