package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.UserGoodsNumEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

import java.util.List;

/**
 * 用户商品数量视图接口
 */
public interface UserGoodsNumView extends StatusListener {
    /**
     * 展示用户商品数量列表。
     */
    void showUserGoodsNum(List<UserGoodsNumEntity.ContentBean> list);
}
