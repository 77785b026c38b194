/*
 * Declares the Retrofit endpoints for statistics, capacity, callback and lookup queries. Every
 * method POSTs a RequestCmd, serialized by the converter as the JSON body, to a path relative to
 * the base URL of whichever factory creates the service. Each decodes the reply into its own
 * entity type and returns an Observable that sends nothing until subscribed. The calls differ only
 * in path and response type, so any per-query parameters have to travel inside the RequestCmd.
 */
package com.zensafen.NewLogisticsSystem.api;

import rx.Observable;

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
    /**
     * The three workshop paths decode into different entities: NewGetWorkshop into
     * ShopCapacityEntity here, NewGetWorkshop2 into GroupCapacityEntity and NewGetWorkshop1 into
     * LineCapacityEntity below. Changing a path therefore also means changing the return type.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewGetWorkshop/")
    Observable<ShopCapacityEntity> getShopCapacity(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetRequestGroupPdt/")
    Observable<ProductRatioEntity> getProductRatio(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetRequestGroupCity/")
    Observable<CityRatioEntity> getCityRatio(@Body RequestCmd cmd);

    /**
     * Shares RealStatisticsEntity with getTodayRequesters below, so that entity has to fit both
     * replies.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetSelectRequester/")
    Observable<RealStatisticsEntity> getRequesterStatistics(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetRequesterToday/")
    Observable<RealStatisticsEntity> getTodayRequesters(@Body RequestCmd cmd);

    /**
     * Paired by path name with insertCallBackMsg below; this call decodes into AccessRecordEntity,
     * while the insert decodes only into BaseEntity.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetCallBackMsg/")
    Observable<AccessRecordEntity> getCallBackMsg(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewGetWorkshop2/")
    Observable<GroupCapacityEntity> getGroupCapacity(@Body RequestCmd cmd);

    /**
     * NewGetProStackColumn and NewGetProStackColumn2 (getSingleProductStatistics) return different
     * entities, ProductStatisticsEntity and SingleProStatisticsEntity, despite their
     * near-identical paths.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewGetProStackColumn/")
    Observable<ProductStatisticsEntity> getProductStatistics(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetRequestGroupProvince/")
    Observable<ProvinceRatioEntity> getProvinceRatio(@Body RequestCmd cmd);

    /**
     * NewSog1 here and NewSog (getDeliveryStatisticsSummary, further down) both decode into
     * DeliveryStatisticsEntity, so one entity has to hold both replies.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewSog1/")
    Observable<DeliveryStatisticsEntity> getDeliveryStatistics(@Body RequestCmd cmd);

    /**
     * insertCallBackMsg, insertWorkTable and redeemCode return the bare BaseEntity, so callers get
     * back only the fields BaseEntity itself carries.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("InsertCallBackMsg/")
    Observable<BaseEntity> insertCallBackMsg(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("InsertWorkTable/")
    Observable<BaseEntity> insertWorkTable(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("VoiceHelp/")
    Observable<SmartVoiceEntity> getSmartVoice(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetInventory/")
    Observable<StockStatisticsEntity> getStockStatistics(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("redimcode/")
    Observable<BaseEntity> redeemCode(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewAog/")
    Observable<ArrivalStatisticsEntity> getArrivalStatistics(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewGetProStackColumn2/")
    Observable<SingleProStatisticsEntity> getSingleProductStatistics(@Body RequestCmd cmd);

    /**
     * The _num province and city calls share UserGoodsNumEntity, unlike getProvinceRatio and
     * getCityRatio, which each have an entity of their own.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetRequestGroupProvince_num/")
    Observable<UserGoodsNumEntity> getProvinceUserGoodsNum(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewGetWorkshop1/")
    Observable<LineCapacityEntity> getLineCapacity(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetNodeKeyWord/")
    Observable<DistributorEntity> getDistributors(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("getdatalog/")
    Observable<OrderLogEntity> getOrderLogs(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("NewSog/")
    Observable<DeliveryStatisticsEntity> getDeliveryStatisticsSummary(@Body RequestCmd cmd);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("GetRequestGroupCity_num/")
    Observable<UserGoodsNumEntity> getCityUserGoodsNum(@Body RequestCmd cmd);
}
