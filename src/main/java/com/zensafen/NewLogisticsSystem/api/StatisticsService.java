package com.zensafen.NewLogisticsSystem.api;

import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.AccessRecordEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ArrivalStatisticsEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.BaseEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.CityRatioEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.DeliveryStatisticsEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.DistributorEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.GroupCapacityEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.LineCapacityEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.OrderLogEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProductRatioEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProductStatisticsEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProvinceRatioEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.RealStatisticsEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ShopCapacityEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.SingleProStatisticsEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.SmartVoiceEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.StockStatisticsEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserGoodsNumEntity;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface StatisticsService {
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewGetWorkshop/")
    f.b_2<ShopCapacityEntity> getShopCapacity(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetRequestGroupPdt/")
    f.b_2<ProductRatioEntity> getProductRatio(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetRequestGroupCity/")
    f.b_2<CityRatioEntity> getCityRatio(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetSelectRequester/")
    f.b_2<RealStatisticsEntity> getRequesterStatistics(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetRequesterToday/")
    f.b_2<RealStatisticsEntity> getTodayRequesters(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetCallBackMsg/")
    f.b_2<AccessRecordEntity> getCallBackMsg(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewGetWorkshop2/")
    f.b_2<GroupCapacityEntity> getGroupCapacity(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewGetProStackColumn/")
    f.b_2<ProductStatisticsEntity> getProductStatistics(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetRequestGroupProvince/")
    f.b_2<ProvinceRatioEntity> getProvinceRatio(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewSog1/")
    f.b_2<DeliveryStatisticsEntity> getDeliveryStatistics(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("InsertCallBackMsg/")
    f.b_2<BaseEntity> insertCallBackMsg(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("InsertWorkTable/")
    f.b_2<BaseEntity> insertWorkTable(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("VoiceHelp/")
    f.b_2<SmartVoiceEntity> getSmartVoice(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetInventory/")
    f.b_2<StockStatisticsEntity> getStockStatistics(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("redimcode/")
    f.b_2<BaseEntity> redeemCode(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewAog/")
    f.b_2<ArrivalStatisticsEntity> getArrivalStatistics(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewGetProStackColumn2/")
    f.b_2<SingleProStatisticsEntity> getSingleProductStatistics(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetRequestGroupProvince_num/")
    f.b_2<UserGoodsNumEntity> getProvinceUserGoodsNum(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewGetWorkshop1/")
    f.b_2<LineCapacityEntity> getLineCapacity(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetNodeKeyWord/")
    f.b_2<DistributorEntity> getDistributors(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("getdatalog/")
    f.b_2<OrderLogEntity> getOrderLogs(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewSog/")
    f.b_2<DeliveryStatisticsEntity> getDeliveryStatisticsSummary(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetRequestGroupCity_num/")
    f.b_2<UserGoodsNumEntity> getCityUserGoodsNum(@Body RequestCmd cmd);
}
