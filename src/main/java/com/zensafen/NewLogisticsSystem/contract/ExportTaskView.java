package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 导出任务视图接口
 */
public interface ExportTaskView extends StatusListener {
    /**
     * 展示导出结果路径或结果摘要。
     *
     * @param pathOrSummary 导出结果
     */
    void showExportTaskPath(String pathOrSummary);

    /**
     * 展示空结果提示。
     */
    void showExportTaskEmpty();

    /**
     * 展示导出失败提示。
     *
     * @param msg 失败信息
     */
    void showExportTaskError(String msg);

    /**
     * 隐藏导出任务提示。
     */
    void hideExportTask();
}
