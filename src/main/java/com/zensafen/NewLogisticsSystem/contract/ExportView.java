package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 导出结果视图接口
 */
public interface ExportView extends StatusListener {
    /**
     * 展示导出内容
     * @param content 导出内容文本
     */
    void showExportPath(String content);

    /**
     * 展示空状态
     */
    void showExportEmpty();

    /**
     * 展示导出错误
     * @param message 错误信息
     */
    void showExportError(String message);

    /**
     * 隐藏进度条
     */
    void hideExportProgress();
}
