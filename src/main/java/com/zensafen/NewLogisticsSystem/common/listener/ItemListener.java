/*
 * Callback receiving the list position of a click or long click.
 */
package com.zensafen.NewLogisticsSystem.common.listener;

/**
 * 子项点击监听器
 *
 */

public interface ItemListener {
    void onItemClick(int position);
    void onItemLongClick(int position);
}
