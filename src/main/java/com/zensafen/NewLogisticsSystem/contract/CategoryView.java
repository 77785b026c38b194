package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 商品分类视图接口
 */
public interface CategoryView extends StatusListener {
    /**
     * 展示商品分类名称或路径。
     */
    void showCategoryName(String category);

    /**
     * 展示商品分类详情内容。
     */
    void showCategoryDetail(String content);

    /**
     * 展示分类为空提示。
     */
    void showExportEmpty();

    /**
     * 隐藏进度条
     */
    void hideExportProgress();
}
