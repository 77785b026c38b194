/*
 * Adds a single callback that delivers a status result as XiaoHuEnity<String>, beyond what
 * StatusListener declares.
 */
package com.zensafen.NewLogisticsSystem.view;

import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

public interface XiaohuStatusView extends StatusListener {
    void showStatusResult(XiaoHuEnity<String> xiaoHuEnity);
}
