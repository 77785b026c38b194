package com.zensafen.NewLogisticsSystem.settings;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 设置页面接口
 */
public interface SettingsView extends StatusListener {
    /**
     * 显示消息
     *
     * @param msg 提示内容
     */
    void showMessage(String msg);

    /**
     * 显示通知列表
     *
     * @param data 请求成功时返回的完整数据
     */
    void showNotices(String data);

    /**
     * 显示空状态
     */
    void showEmptyState();
}
