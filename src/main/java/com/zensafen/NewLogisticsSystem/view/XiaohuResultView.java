/*
 * Adds one callback for a save result, wrapped as XiaoHuEnity<String>, to StatusListener's
 * methods.
 */
package com.zensafen.NewLogisticsSystem.view;

import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

public interface XiaohuResultView extends StatusListener {
    void showSaveResult(XiaoHuEnity<String> result);
}
