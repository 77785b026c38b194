package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 渠道视图接口
 */
public interface ChannelView extends StatusListener {
    /**
     * 展示渠道名称或路径。
     */
    void showChannelName(String channelName);

    /**
     * 展示渠道详情内容。
     */
    void showChannelDetail(String content);

    /**
     * 展示渠道为空提示。
     */
    void showChannelEmpty();

    /**
     * 隐藏渠道列表区域。
     */
    void hideChannels();
}
