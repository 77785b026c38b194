package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * Tab 视图接口
 */
public interface TabView extends StatusListener {
    /**
     * 展示 Tab 标题文本。
     * @param text 标题文本
     */
    void showTabTitle(String text);

    /**
     * 展示 Tab 内容文本。
     * @param text 内容文本
     */
    void showTabContent(String text);

    /**
     * 展示 Tab 错误提示。
     */
    void showTabError();

    /**
     * 展示 Tab 加载中提示。
     */
    void showTabLoading();

    /**
     * 选中第一个 Tab。
     */
    void selectFirstTab();

    /**
     * 隐藏 Tab 区域。
     */
    void hideTabs();
}
