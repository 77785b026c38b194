package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 时间范围视图接口
 */
public interface PeriodView extends StatusListener {
    /**
     * 展示起始日期。
     */
    void showPeriodStart(String startDate);

    /**
     * 展示结束日期。
     */
    void showPeriodEnd(String endDate);

    /**
     * 展示时间范围为空提示。
     */
    void showPeriodEmpty();
}
