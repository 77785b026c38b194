package com.zensafen.NewLogisticsSystem.fileops;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 文件导入视图接口
 */
public interface ImportView extends StatusListener {

    /**
     * 显示导入成功提示
     */
    void showImportSuccess();

    /**
     * 显示导入失败提示
     */
    void showImportFailure();

    /**
     * 显示导入警告提示
     *
     * @param warning 警告信息
     */
    void showImportWarning(String warning);

    /**
     * 显示文件名
     *
     * @param fileName 文件名
     */
    void showFileName(String fileName);
}
