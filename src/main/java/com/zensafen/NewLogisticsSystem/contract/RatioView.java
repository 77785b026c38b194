package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.data.model.entity.CityRatioEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProductRatioEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProvinceRatioEntity;
import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 占比统计视图接口
 */
public interface RatioView extends StatusListener {
    /**
     * 展示产品占比结果。
     */
    void showProductRatio(ProductRatioEntity ratio);

    /**
     * 展示城市占比结果。
     */
    void showCityRatio(CityRatioEntity ratio);

    /**
     * 展示省份占比结果。
     */
    void showProvinceRatio(ProvinceRatioEntity ratio);
}
