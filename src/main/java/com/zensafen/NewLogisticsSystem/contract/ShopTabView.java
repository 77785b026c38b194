package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 网点 Tab 视图接口
 */
public interface ShopTabView extends StatusListener {
    /**
     * 展示网点 Tab 名称。
     *
     * @param pathOrTitle 标题或路径文本
     */
    void showShopTabName(String pathOrTitle);

    /**
     * 展示网点 Tab 内容。
     *
     * @param content 内容说明
     */
    void showShopTabContent(String content);

    /**
     * 展示网点 Tab 错误提示。
     */
    void showShopTabError();

    /**
     * 展示网点 Tab 加载中提示。
     */
    void showShopTabLoading();

    /**
     * 选中网点 Tab。
     */
    void selectShopTab();

    /**
     * 隐藏网点 Tab 区域。
     */
    void hideShopTabs();
}
