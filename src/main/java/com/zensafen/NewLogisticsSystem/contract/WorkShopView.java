package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkShopEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

import java.util.List;

/**
 * 车间视图接口
 */
public interface WorkShopView extends StatusListener {
    /**
     * 展示车间列表。
     * @param items 车间列表
     */
    void showWorkShops(List<GetWorkShopEntity.DataBean.ListBean> items);

    /**
     * 展示车间详情列表。
     * @param items 车间列表
     */
    void showWorkShopDetails(List<GetWorkShopEntity.DataBean.ListBean> items);

    /**
     * 展示车间为空提示。
     */
    void showWorkShopEmpty();

    /**
     * 隐藏车间列表区域。
     */
    void hideWorkShops();
}
