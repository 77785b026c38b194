package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 时间范围选择视图接口
 */
public interface TimeRangeView extends StatusListener {
    /**
     * 展示时间范围文本。
     */
    void showTimeRange(String rangeText);
}
