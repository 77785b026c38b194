package com.zensafen.NewLogisticsSystem.fileops;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 确认操作视图。
 */
public interface ConfirmView extends StatusListener {
    /**
     * Asks the view to show its confirmation dialog.
     */
    void showConfirmDialog();
}
