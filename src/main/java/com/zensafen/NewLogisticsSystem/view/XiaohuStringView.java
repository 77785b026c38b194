/*
 * Adds a single callback that delivers a query result as XiaoHuEnity<String>, on top of
 * StatusListener's methods.
 */
package com.zensafen.NewLogisticsSystem.view;

import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

public interface XiaohuStringView extends StatusListener {
    void showQueryResult(XiaoHuEnity<String> result);
}
