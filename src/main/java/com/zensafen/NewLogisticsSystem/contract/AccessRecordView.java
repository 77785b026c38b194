/*
 * Extends StatusListener with one callback that hands the view access records to display.
 */
package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.AccessRecordEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

import java.util.List;

/**
 * 访问日志视图接口。
 */
public interface AccessRecordView extends StatusListener {
    /**
     * Items are the ContentBean entries of AccessRecordEntity.
     */
    void showAccessRecords(List<AccessRecordEntity.ContentBean> records);
}
