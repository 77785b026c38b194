/*
 * Declares form-encoded POST endpoints that Retrofit turns into RxJava 1 Observables. No request
 * is sent until the Observable is subscribed to. Every call sends sign and timestamp fields, and
 * every call except login and checkLoginPhone also sends a token. The get, check and login
 * endpoints return a raw ResponseBody, which the caller must parse itself. The add, insert, update
 * and delete endpoints return NewResultEntity, so the Retrofit instance needs a converter that can
 * build that type. Retrofit writes form fields in parameter order, and after sign most methods
 * list their fields alphabetically.
 */
package com.zensafen.NewLogisticsSystem.api;

import rx.Observable;


import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LogisticsApi {

    /**
     * Sends no token field. Its fields go into the body in this declared order, which, unlike the
     * other methods, is not alphabetical.
     */
    @FormUrlEncoded
    @POST("user/Login")
    Observable<ResponseBody> login(@Field("sign") String sign,
                   @Field("phone") String phone,
                   @Field("method") String method,
                   @Field("message") String message,
                   @Field("device") String device,
                   @Field("channelid") String channelid,
                   @Field("timestamp") String timestamp
    );

    /**
     * Besides sign and timestamp, sends only phone, with no token.
     */
    @FormUrlEncoded
    @POST("user/Login_CheckPhone")
    Observable<ResponseBody> checkLoginPhone(@Field("sign") String sign,
                             @Field("phone") String phone,
                             @Field("timestamp") String timestamp
    );

    /**
     * Takes no parameters beyond sign, timestamp and token, and returns the reply unparsed.
     */
    @FormUrlEncoded
    @POST("user/GetUserWorkTable")
    Observable<ResponseBody> getUserWorkTable(@Field("sign") String sign,
                              @Field("timestamp") String timestamp,
                              @Field("token") String token
    );

    /**
     * A paged query. currPage and pageSize are strings, so the caller formats the numbers before
     * passing them. begindate, enddate and searchname narrow the query. Retrofit leaves any null
     * argument out of the body instead of sending it as an empty value.
     */
    @FormUrlEncoded
    @POST("Production/GetSendOut2")
    Observable<ResponseBody> getSendOut(@Field("sign") String sign,
                         @Field("begindate") String begindate,
                         @Field("currPage") String currPage,
                         @Field("enddate") String enddate,
                         @Field("nodecode") String nodecode,
                         @Field("pageSize") String pageSize,
                         @Field("searchname") String searchname,
                         @Field("timestamp") String timestamp,
                         @Field("token") String token
    );

    /**
     * Has the same paging, date and nodecode fields as getSendOut but no searchname, and posts to
     * a different path.
     */
    @FormUrlEncoded
    @POST("Production/GetPersonSendOut")
    Observable<ResponseBody> getPersonSendOut(@Field("sign") String sign,
                              @Field("begindate") String begindate,
                              @Field("currPage") String currPage,
                              @Field("enddate") String enddate,
                              @Field("nodecode") String nodecode,
                              @Field("pageSize") String pageSize,
                              @Field("timestamp") String timestamp,
                              @Field("token") String token
    );

    /**
     * Sends pdtcode, realnum, realnumbottle and the receicenodecode, replacesendnodecode and
     * sendnodecode node codes, all as strings. The reply is converted straight to NewResultEntity
     * rather than returned as a raw body.
     */
    @FormUrlEncoded
    @POST("Production/InsertPersonSendOut")
    Observable<NewResultEntity> insertPersonSendOut(@Field("sign") String sign,
                                               @Field("nodecode") String nodecode,
                                               @Field("pdtcode") String pdtcode,
                                               @Field("realnum") String realnum,
                                               @Field("realnumbottle") String realnumbottle,
                                               @Field("receicenodecode") String receicenodecode,
                                               @Field("replacesendnodecode") String replacesendnodecode,
                                               @Field("sendnodecode") String sendnodecode,
                                               @Field("timestamp") String timestamp,
                                               @Field("token") String token);

    /**
     * Takes the same fields as insertPersonSendOut plus ordercode, which sits alphabetically
     * between nodecode and pdtcode.
     */
    @FormUrlEncoded
    @POST("Production/UpdatePersonSendOut")
    Observable<NewResultEntity> updatePersonSendOut(@Field("sign") String sign,
                                               @Field("nodecode") String nodecode,
                                               @Field("ordercode") String ordercode,
                                               @Field("pdtcode") String pdtcode,
                                               @Field("realnum") String realnum,
                                               @Field("realnumbottle") String realnumbottle,
                                               @Field("receicenodecode") String receicenodecode,
                                               @Field("replacesendnodecode") String replacesendnodecode,
                                               @Field("sendnodecode") String sendnodecode,
                                               @Field("timestamp") String timestamp,
                                               @Field("token") String token);

    /**
     * Sends only nodecode and ordercode besides the signing fields. None of the product, quantity
     * or other node fields are included.
     */
    @FormUrlEncoded
    @POST("Production/DeletePersonSendOut")
    Observable<NewResultEntity> deletePersonSendOut(@Field("sign") String sign,
                                               @Field("nodecode") String nodecode,
                                               @Field("ordercode") String ordercode,
                                               @Field("timestamp") String timestamp,
                                               @Field("token") String token);

    /**
     * Like getUserWorkTable, sends only sign, timestamp and token and returns the raw body.
     */
    @FormUrlEncoded
    @POST("user/GetUserMsg")
    Observable<ResponseBody> getUserMsg(@Field("sign") String sign,
                        @Field("timestamp") String timestamp,
                        @Field("token") String token
    );

    /**
     * Field names mix the lower-case nodecode with the camel-case userName. Each name goes into
     * the body exactly as spelled, so renaming a field changes what the server receives.
     */
    @FormUrlEncoded
    @POST("node/AddPersonNode")
    Observable<NewResultEntity> addPersonNode(@Field("sign") String sign,
                                         @Field("address") String address,
                                         @Field("nodecode") String nodecode,
                                         @Field("phone") String phone,
                                         @Field("timestamp") String timestamp,
                                         @Field("token") String token,
                                         @Field("userName") String userName
    );

    /**
     * Paged through currPage and pageSize like getSendOut, and filtered by keyword and
     * parentNodeCode.
     */
    @FormUrlEncoded
    @POST("node/GetPersonNodeList")
    Observable<ResponseBody> getPersonNodeList(@Field("sign") String sign,
                               @Field("currPage") String currPage,
                               @Field("keyword") String keyword,
                               @Field("pageSize") String pageSize,
                               @Field("parentNodeCode") String parentNodeCode,
                               @Field("timestamp") String timestamp,
                               @Field("token") String token
    );

    /**
     * Takes the same fields as addPersonNode, except that the node code is spelled nodeCode here
     * instead of nodecode. Each is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("node/UpdatePersonNode")
    Observable<NewResultEntity> updatePersonNode(@Field("sign") String sign,
                                            @Field("address") String address,
                                            @Field("nodeCode") String nodeCode,
                                            @Field("phone") String phone,
                                            @Field("timestamp") String timestamp,
                                            @Field("token") String token,
                                            @Field("userName") String userName
    );

    /**
     * Sends both a code and a nodeCode field along with the sign, timestamp and token fields.
     */
    @FormUrlEncoded
    @POST("node/DeletePersonNode")
    Observable<NewResultEntity> deletePersonNode(@Field("sign") String sign,
                                            @Field("code") String code,
                                            @Field("nodeCode") String nodeCode,
                                            @Field("timestamp") String timestamp,
                                            @Field("token") String token
    );

    /**
     * Uses the same paging and keyword fields as getPersonNodeList, but sends the node as nodeCode
     * instead of parentNodeCode.
     */
    @FormUrlEncoded
    @POST("node/GetNodeKeyWord")
    Observable<ResponseBody> getNodeKeyWord(@Field("sign") String sign,
                            @Field("currPage") String currPage,
                            @Field("keyword") String keyword,
                            @Field("nodeCode") String nodeCode,
                            @Field("pageSize") String pageSize,
                            @Field("timestamp") String timestamp,
                            @Field("token") String token
    );

    /**
     * Not paged. Instead of currPage and pageSize it sends lastcode together with nodecode.
     */
    @FormUrlEncoded
    @POST("node/GetNodeList")
    Observable<ResponseBody> getNodeList(@Field("sign") String sign,
                         @Field("lastcode") String lastcode,
                         @Field("nodecode") String nodecode,
                         @Field("timestamp") String timestamp,
                         @Field("token") String token
    );
}
