package com.zensafen.NewLogisticsSystem.neworder;

import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 新单页面接口
 */
public interface NewOrderView extends StatusListener {
    /**
     * 展示订单创建结果
     *
     * @param result 创建结果
     */
    void showOrderCreated(NewResultEntity result);

    /**
     * 展示订单保存结果
     *
     * @param result 保存结果
     */
    void showOrderDraft(NewResultEntity result);

    /**
     * 展示创建失败提示
     */
    void showOrderError();
}
