package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 图表视图接口
 */
public interface ChartView extends StatusListener {

    /**
     * 展示图表标题。
     * @param title 标题文本
     */
    void showChartTitle(String title);

    /**
     * 展示图表副标题。
     * @param subtitle 副标题文本
     */
    void showChartSubtitle(String subtitle);

    /**
     * 刷新图表内容。
     */
    void refreshChart();

    /**
     * 隐藏图表区域。
     */
    void hideChart();

    /**
     * 展示加载失败提示。
     */
    void showChartError();

    /**
     * 展示空数据提示。
     */
    void showChartEmpty();
}
