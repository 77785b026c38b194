/*
 * Extends StatusListener with one callback for hiding the error display.
 */
package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 错误视图接口。
 */
public interface ErrorView extends StatusListener {
    void hideError();
}
