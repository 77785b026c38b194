/*
 * Lets a view show a loading message, then clear it when the work ends.
 */
package com.zensafen.NewLogisticsSystem.ui.base;

/**
 * 视图状态回调：加载提示与加载结束
 */
public interface StatusListener {

    void onMessage(String msg);

    void onDone();
}
