package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.KindNumEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ShopCapacityEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

import java.util.List;

/**
 * 网点运力视图接口
 */
public interface ShopCapacityView extends StatusListener {
    /**
     * 展示网点运力信息。
     *
     * @param capacity 运力信息
     */
    void showShopCapacity(ShopCapacityEntity capacity);

    /**
     * 展示数量列表。
     *
     * @param numbers 数量列表
     */
    void showKindNumbers(List<KindNumEntity> numbers);

    /**
     * 展示另一组数量列表。
     *
     * @param totals 数量列表
     */
    void showKindNumberTotals(List<KindNumEntity> totals);
}
