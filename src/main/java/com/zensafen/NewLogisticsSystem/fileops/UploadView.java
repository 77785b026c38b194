package com.zensafen.NewLogisticsSystem.fileops;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

import java.io.File;

/**
 * 文件上传视图接口
 */
public interface UploadView extends StatusListener {

    /**
     * 显示上传进度
     *
     * @param progress 进度
     */
    void showUploadProgress(int progress);

    /**
     * 显示文件数量
     *
     * @param count 文件数
     */
    void showFileCount(int count);

    /**
     * 显示下载失败状态
     */
    void showDownloadFailure();

    /**
     * 显示选中的文件
     *
     * @param file 选中的文件
     */
    void showPickedFile(File file);

    /**
     * 显示上传后返回的文件地址
     *
     * @param url 文件地址
     */
    void showUploadUrl(String url);
}
