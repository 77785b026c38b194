package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.ArrivalStatisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 到货统计视图接口
 */
public interface ArrivalStatisticsView extends StatusListener {
    /**
     * 展示到货统计结果。
     */
    void showArrivalStatistics(ArrivalStatisticsEntity statistics);
}
