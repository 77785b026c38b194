package com.zensafen.NewLogisticsSystem.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 商品列表视图接口
 */
public interface ProductListView extends StatusListener {
    /**
     * 展示商品列表名称。
     * @param listName 列表名称
     */
    void showProductName(String listName);

    /**
     * 展示商品列表详情文本。
     */
    void showProductDetail(String detail);

    /**
     * 在给定列表控件中展示商品列表。
     */
    void showProductList(String listName, RecyclerView recyclerView);

    /**
     * 隐藏列表区域。
     */
    void hideProductList();
}
