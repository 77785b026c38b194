package com.zensafen.NewLogisticsSystem.common.event;

/**
 * 数据变化后通知列表刷新
 */
public class RefreshEvent {
}
