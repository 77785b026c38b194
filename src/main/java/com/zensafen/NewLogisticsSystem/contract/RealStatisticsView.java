package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.RealStatisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

import java.util.List;

/**
 * 实时统计视图接口
 */
public interface RealStatisticsView extends StatusListener {
    /**
     * 展示实时统计列表。
     */
    void showRealStatisticsList(List<RealStatisticsEntity.ContentBean> items);

    /**
     * 回访记录上传成功。
     */
    void onUploadSuccess();
}
