package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.KindNumEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

import java.util.List;

/**
 * 数量列表视图接口
 */
public interface KindNumListView extends StatusListener {
    /**
     * 展示数量明细。
     *
     * @param list 数量列表
     */
    void showKindNumList(List<KindNumEntity> list);
}
