package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.OrderLogEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 订单日志视图接口
 */
public interface OrderLogView extends StatusListener {
    /**
     * 展示订单日志结果。
     */
    void showOrderLogs(OrderLogEntity orderLogs);
}
