package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 搜索结果视图接口
 */
public interface SearchResultView extends StatusListener {
    /**
     * 展示搜索结果。
     */
    void showSearchResults(String keyword);
}
