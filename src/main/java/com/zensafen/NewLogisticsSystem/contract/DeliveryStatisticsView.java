package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.DeliveryStatisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 运单统计视图接口
 */
public interface DeliveryStatisticsView extends StatusListener {
    /**
     * 展示运单汇总统计。
     * @param entity 统计结果数据
     */
    void showDeliveryStatistics(DeliveryStatisticsEntity entity);

    /**
     * 展示运单趋势。
     * @param entity 统计结果数据
     */
    void showDeliveryTrend(DeliveryStatisticsEntity entity);
}
