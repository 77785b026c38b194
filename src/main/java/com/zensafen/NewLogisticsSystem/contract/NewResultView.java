package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 结果视图接口
 */
public interface NewResultView extends StatusListener {
    /**
     * 展示结果详情。
     */
    void showResultDetail(NewResultEntity result);

    /**
     * 展示失败提示。
     */
    void showResultError();
}
