/*
 * Extends StatusListener with one callback that hands the view real statistics items.
 */
package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.RealStatisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

import java.util.List;

/**
 * 实时统计列表视图接口。
 */
public interface RealStatisticsListView extends StatusListener {
    /**
     * Items are the ContentBean entries of RealStatisticsEntity, passed as a list.
     */
    void showRealStatistics(List<RealStatisticsEntity.ContentBean> items);
}
