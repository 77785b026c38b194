package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 店铺视图接口
 */
public interface StoreView extends StatusListener {
    /**
     * 展示店铺名称。
     */
    void showStoreName(String storeName);

    /**
     * 展示店铺详情。
     */
    void showStoreDetail(String detail);
}
