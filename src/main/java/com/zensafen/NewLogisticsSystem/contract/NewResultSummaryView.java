package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 结果摘要视图接口
 */
public interface NewResultSummaryView extends StatusListener {
    /**
     * 展示结果摘要。
     */
    void showResultSummary(NewResultEntity result);
}
