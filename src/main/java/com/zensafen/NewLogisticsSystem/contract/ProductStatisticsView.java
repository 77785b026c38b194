package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.ProductStatisticsEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.SingleProStatisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 商品统计视图接口
 */
public interface ProductStatisticsView extends StatusListener {
    /**
     * 展示单品统计数据。
     */
    void showSingleProductStatistics(SingleProStatisticsEntity statistics);

    /**
     * 展示商品统计总览数据。
     */
    void showProductStatistics(ProductStatisticsEntity statistics);
}
