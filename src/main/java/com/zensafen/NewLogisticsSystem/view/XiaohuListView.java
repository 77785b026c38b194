/*
 * Receives list and search results as XiaohuListEntity and action results as XiaoHuEnity<String>,
 * in addition to the StatusListener callbacks.
 */
package com.zensafen.NewLogisticsSystem.view;

import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaohuListEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

public interface XiaohuListView extends StatusListener {

    void showListResult(XiaohuListEntity result);

    void showActionResult(XiaoHuEnity<String> result);

    void showSearchResult(XiaohuListEntity result);
}
