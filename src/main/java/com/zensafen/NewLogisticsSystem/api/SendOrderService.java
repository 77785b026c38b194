package com.zensafen.NewLogisticsSystem.api;

import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaohuInvoiceContentEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaohuListEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface SendOrderService {

    @FormUrlEncoded
    @POST("order/getSendOrder")
    f.b_2<XiaoHuEnity<XiaohuInvoiceContentEntity>> getSendOrder(@Field("requeststring") String content, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("order/sendOrderBack")
    f.b_2<XiaoHuEnity<String>> sendOrderBack(@Field("requeststring") String content, @Field("sign") String sign);

    @Multipart
    @POST("order/batchAddSendOrderForExc")
    f.b_2<XiaoHuEnity<String>> batchAddSendOrder(@Part MultipartBody.Part file, @Part("sign") RequestBody sign, @Part("requeststring") RequestBody requeststring);

    @FormUrlEncoded
    @POST("order/editSendOrder")
    f.b_2<XiaoHuEnity<String>> editSendOrder(@Field("requeststring") String content, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("order/getSendOrderList")
    f.b_2<XiaohuListEntity> getSendOrderList(@Field("requeststring") String content, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("order/delSendOrder")
    f.b_2<XiaoHuEnity<String>> deleteSendOrder(@Field("requeststring") String content, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("order/addSendOrder")
    f.b_2<XiaoHuEnity<String>> addSendOrder(@Field("requeststring") String content, @Field("sign") String sign);
}
