package com.zensafen.NewLogisticsSystem.neworder;

import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 新单详情页面接口
 */
public interface NewOrderDetailView extends StatusListener {
    /**
     * 展示订单单号
     *
     * @param orderNo 订单单号
     */
    void showOrderNo(String orderNo);

    /**
     * 展示订单详情结果
     *
     * @param result 详情结果
     */
    void showOrderDetail(NewResultEntity result);

    /**
     * 展示订单状态
     *
     * @param status 状态文本
     */
    void showOrderStatus(String status);

    /**
     * 展示加载失败提示
     */
    void showDetailError();
}
