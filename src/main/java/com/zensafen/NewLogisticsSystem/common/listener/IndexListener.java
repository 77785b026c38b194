/*
 * Callback reporting a page index when selected and when changed.
 */
package com.zensafen.NewLogisticsSystem.common.listener;

/**
 * 页码选中监听器
 *
 */

public interface IndexListener {

    void onPageSelected(int index);

    void onPageChanged(int index);

}
