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
     * 显示错误
     *
     * @param msg 错误信息
     */
    void showError(String msg);

    /**
     * 显示空状态
     */
    void showEmptyState();
}
