/*
 * Declares the Retrofit endpoints for send orders, each a POST under order/ that Retrofit turns
 * into an Observable whose request runs only when subscribed. The form-encoded calls all send the
 * same two fields: requeststring for the payload and sign for its signature. They decode the reply
 * as XiaoHuEnity wrapping the payload type, except the list call, which decodes into
 * XiaohuListEntity.
 */
package com.zensafen.NewLogisticsSystem.api;

import rx.Observable;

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
    Observable<XiaoHuEnity<XiaohuInvoiceContentEntity>> getSendOrder(@Field("requeststring") String content, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("order/sendOrderBack")
    Observable<XiaoHuEnity<String>> sendOrderBack(@Field("requeststring") String content, @Field("sign") String sign);

    /**
     * The only multipart call: the file travels as a raw part, while sign and requeststring are
     * named parts, so the caller must wrap them in RequestBody rather than pass plain strings.
     */
    @Multipart
    @POST("order/batchAddSendOrderForExc")
    Observable<XiaoHuEnity<String>> batchAddSendOrder(@Part MultipartBody.Part file, @Part("sign") RequestBody sign, @Part("requeststring") RequestBody requeststring);

    @FormUrlEncoded
    @POST("order/editSendOrder")
    Observable<XiaoHuEnity<String>> editSendOrder(@Field("requeststring") String content, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("order/getSendOrderList")
    Observable<XiaohuListEntity> getSendOrderList(@Field("requeststring") String content, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("order/delSendOrder")
    Observable<XiaoHuEnity<String>> deleteSendOrder(@Field("requeststring") String content, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("order/addSendOrder")
    Observable<XiaoHuEnity<String>> addSendOrder(@Field("requeststring") String content, @Field("sign") String sign);
}
