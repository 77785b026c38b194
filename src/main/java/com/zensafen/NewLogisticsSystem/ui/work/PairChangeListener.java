package com.zensafen.NewLogisticsSystem.ui.work;

/**
 * 节点列表点击：position 为点击的位置，level 0 为上级节点列表，1 为下级节点列表
 */
public interface PairChangeListener {

    void onPairChanged(int position, int level);
}
