package com.zensafen.NewLogisticsSystem.neworder;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 新单搜索接口
 */
public interface OrderSearchView extends StatusListener {
    /**
     * 展示搜索提示信息
     *
     * @param hint 提示内容
     */
    void showSearchHint(String hint);

    /**
     * 展示搜索结果摘要
     *
     * @param summary 结果摘要
     */
    void showSearchResult(String summary);
}
