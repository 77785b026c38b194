package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 订单状态视图接口
 */
public interface OrderStatusView extends StatusListener {
    /**
     * 展示状态显示标签文本。
     */
    void showStatusLabel(String text);

    /**
     * 展示订单状态详情文本。
     * @param text 详情文本
     */
    void showStatusDetail(String text);

    /**
     * 展示加载失败提示。
     */
    void showStatusError();

    /**
     * 展示订单状态结果。
     *
     * @param result 订单状态结果
     */
    void showStatusResult(NewResultEntity result);

    /**
     * 清空状态显示标签。
     */
    void clearStatus();
}
