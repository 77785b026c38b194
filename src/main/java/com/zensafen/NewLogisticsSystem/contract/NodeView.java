package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.NodeEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

import java.util.List;

/**
 * 节点视图接口
 */
public interface NodeView extends StatusListener {
    /**
     * 展示节点列表数据。
     */
    void showNodes(List<NodeEntity> nodes);

    /**
     * 展示节点空数据状态。
     */
    void showNodeEmpty();

    /**
     * 隐藏节点列表区域。
     */
    void hideNodes();
}
