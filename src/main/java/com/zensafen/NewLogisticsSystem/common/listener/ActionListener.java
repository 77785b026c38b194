/*
 * Callback with one no-argument method, invoked on confirmation.
 */
package com.zensafen.NewLogisticsSystem.common.listener;

public interface ActionListener {

    void onConfirm();

}
