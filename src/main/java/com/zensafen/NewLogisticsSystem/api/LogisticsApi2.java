package com.zensafen.NewLogisticsSystem.api;

import rx.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 物流系统API接口
 */
public interface LogisticsApi2 {

    /**
     * 产量统计
     * 
     * @param sign 签名
     * @param timestamp 时间戳
     * @param token 访问令牌
     * @return 产量统计响应体
     */
    @POST("dataStatistic/capacity")
    @FormUrlEncoded
    Observable<ResponseBody> getCapacityStatistics(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 新增产品
     * 
     * @param sign 签名
     * @param anticode 防伪码
     * @param brandcode 品牌代码
     * @param model 型号
     * @param msmtemp 短信模板
     * @param name 产品名称
     * @param nodecode 节点代码
     * @param savesecond 保存时间
     * @param timestamp 时间戳
     * @param token 访问令牌
     * @return 新增产品响应体
     */
    @POST("product/InsertProduct")
    @FormUrlEncoded
    Observable<ResponseBody> insertProduct(
            @Field("sign") String sign,
            @Field("anticode") String anticode,
            @Field("brandcode") String brandcode,
            @Field("model") String model,
            @Field("msmtemp") String msmtemp,
            @Field("name") String name,
            @Field("nodecode") String nodecode,
            @Field("savesecond") String savesecond,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 新增下级发货订单
     * 
     * @param sign 签名
     * @param content 内容
     * @param fatheroutcode 上级发货单号
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 访问令牌
     * @return 新增下级发货订单响应体
     */
    @POST("Production/InsertChildSendOut")
    @FormUrlEncoded
    Observable<ResponseBody> insertChildSendOut(
            @Field("sign") String sign,
            @Field("content") String content,
            @Field("fatheroutcode") String fatheroutcode,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 删除产品
     * 
     * @param sign 签名
     * @param code 产品代码
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 访问令牌
     * @return 删除产品响应体
     */
    @POST("product/DeleteProduct")
    @FormUrlEncoded
    Observable<ResponseBody> deleteProduct(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 获取关联的节点
     * 
     * @param sign 签名
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 访问令牌
     * @return 获取关联节点响应体
     */
    @POST("user/GetMypartner2")
    @FormUrlEncoded
    Observable<ResponseBody> getMyPartner(
            @Field("sign") String sign,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 添加关联的节点
     * 
     * @param sign 签名
     * @param nodecode 节点代码
     * @param partner 合作伙伴
     * @param roleId 角色ID
     * @param timestamp 时间戳
     * @param token 访问令牌
     * @return 添加关联节点响应体
     */
    @POST("user/InsertMypartner2")
    @FormUrlEncoded
    Observable<ResponseBody> insertMyPartner(
            @Field("sign") String sign,
            @Field("nodecode") String nodecode,
            @Field("partner") String partner,
            @Field("roleId") String roleId,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 修改用户密码
     * 
     * @param sign 签名
     * @param pwstr 密码字符串
     * @param timestamp 时间戳
     * @param token 访问令牌
     * @return 修改用户密码响应体
     */
    @POST("user/SetUserPw")
    @FormUrlEncoded
    Observable<ResponseBody> setUserPassword(
            @Field("sign") String sign,
            @Field("pwstr") String pwstr,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 获取退货记录
     * 
     * @param sign 签名
     * @param begindate 开始日期
     * @param currPage 当前页
     * @param enddate 结束日期
     * @param nodecode 节点代码
     * @param pageSize 页面大小
     * @param timestamp 时间戳
     * @param token 访问令牌
     * @return 获取退货记录响应体
     */
    @POST("Production/GetSendBack")
    @FormUrlEncoded
    Observable<ResponseBody> getSendBack(
            @Field("sign") String sign,
            @Field("begindate") String begindate,
            @Field("currPage") String currPage,
            @Field("enddate") String enddate,
            @Field("nodecode") String nodecode,
            @Field("pageSize") String pageSize,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 上传产品发货清单
     * 
     * @param sign 签名
     * @param content 内容
     * @param deviceid 设备ID
     * @param isent 是否发送
     * @param ordercode 订单代码
     * @param timestamp 时间戳
     * @param token 访问令牌
     * @return 上传产品发货清单响应体
     */
    @POST("inOutDat/UploadOut_Scode")
    @FormUrlEncoded
    Observable<ResponseBody> uploadOutScode(
            @Field("sign") String sign,
            @Field("content") String content,
            @Field("deviceid") String deviceid,
            @Field("isent") String isent,
            @Field("ordercode") String ordercode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 生产统计
     * 
     * @param sign 签名
     * @param timestamp 时间戳
     * @param token 访问令牌
     * @return 生产统计响应体
     */
    @POST("dataStatistic/production")
    @FormUrlEncoded
    Observable<ResponseBody> getProductionStatistics(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 发货统计
     * 
     * @param sign 签名
     * @param timestamp 时间戳
     * @param token 访问令牌
     * @return 发货统计响应体
     */
    @POST("dataStatistic/sendOut")
    @FormUrlEncoded
    Observable<ResponseBody> getSendOutStatistics(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 删除关联节点
     * 
     * @param sign 签名
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 访问令牌
     * @param userRoleId 用户角色ID
     * @return 删除关联节点响应体
     */
    @POST("user/DeleteMypartner2")
    @FormUrlEncoded
    Observable<ResponseBody> deleteMyPartner(
            @Field("sign") String sign,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token,
            @Field("userRoleId") String userRoleId);

    /**
     * 修改产品记录
     * 
     * @param sign 签名
     * @param anticode 防伪码
     * @param brandcode 品牌代码
     * @param code 代码
     * @param model 型号
     * @param msmtemp 短信模板
     * @param name 名称
     * @param nodecode 节点代码
     * @param savesecond 保存秒数
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 修改产品响应体
     */
    @POST("product/UpdateProduct")
    @FormUrlEncoded
    Observable<ResponseBody> updateProduct(
            @Field("sign") String sign,
            @Field("anticode") String anticode,
            @Field("brandcode") String brandcode,
            @Field("code") String code,
            @Field("model") String model,
            @Field("msmtemp") String msmtemp,
            @Field("name") String name,
            @Field("nodecode") String nodecode,
            @Field("savesecond") String savesecond,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 删除节点
     * 
     * @param sign 签名
     * @param code 代码
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 删除节点响应体
     */
    @POST("node/DeleteNode")
    @FormUrlEncoded
    Observable<ResponseBody> deleteNode(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 新增生产记录
     * 
     * @param sign 签名
     * @param classcode 班次代码
     * @param creatdate 创建日期
     * @param linecode 生产线代码
     * @param nodecode 节点代码
     * @param pdtcode 产品代码
     * @param realnum 实际数量
     * @param receicenodecode 接收节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @param workshopcode 车间代码
     * @return 新增生产记录响应体
     */
    @POST("Production/InsertProduction")
    @FormUrlEncoded
    Observable<ResponseBody> insertProduction(
            @Field("sign") String sign,
            @Field("classcode") String classcode,
            @Field("creatdate") String creatdate,
            @Field("linecode") String linecode,
            @Field("nodecode") String nodecode,
            @Field("pdtcode") String pdtcode,
            @Field("realnum") String realnum,
            @Field("receicenodecode") String receicenodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token,
            @Field("workshopcode") String workshopcode);

    /**
     * 删除班次
     * 
     * @param sign 签名
     * @param code 代码
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 删除班次响应体
     */
    @POST("lineWorkShopClass/DeleteClass")
    @FormUrlEncoded
    Observable<ResponseBody> deleteClass(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 按日期获取Radio数据
     * 
     * @param sign 签名
     * @param date 日期
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 获取Radio数据响应体
     */
    @POST("user/GetRadio")
    @FormUrlEncoded
    Observable<ResponseBody> getRadio(
            @Field("sign") String sign,
            @Field("date") String date,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 查询节点下的所有车间
     * 
     * @param sign 签名
     * @param currPage 当前页
     * @param keyword 关键字
     * @param nodecode 节点代码
     * @param pageSize 页面大小
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 查询节点下车间响应体
     */
    @POST("lineWorkShopClass/GetWorkShop")
    @FormUrlEncoded
    Observable<ResponseBody> getWorkShop(
            @Field("sign") String sign,
            @Field("currPage") String currPage,
            @Field("keyword") String keyword,
            @Field("nodecode") String nodecode,
            @Field("pageSize") String pageSize,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 新增班次
     * 
     * @param sign 签名
     * @param name 名称
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 新增班次响应体
     */
    @POST("lineWorkShopClass/InsertClass")
    @FormUrlEncoded
    Observable<ResponseBody> insertClass(
            @Field("sign") String sign,
            @Field("name") String name,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 获取生产记录
     * 
     * @param sign 签名
     * @param begindate 开始日期
     * @param currPage 当前页
     * @param enddate 结束日期
     * @param nodecode 节点代码
     * @param pageSize 页面大小
     * @param searchname 搜索名称
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 获取生产记录响应体
     */
    @POST("Production/GetProduction")
    @FormUrlEncoded
    Observable<ResponseBody> getProduction(
            @Field("sign") String sign,
            @Field("begindate") String begindate,
            @Field("currPage") String currPage,
            @Field("enddate") String enddate,
            @Field("nodecode") String nodecode,
            @Field("pageSize") String pageSize,
            @Field("searchname") String searchname,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 新增发货订单
     * 
     * @param sign 签名
     * @param content 内容
     * @param creatdate 创建日期
     * @param drivername 司机姓名
     * @param driverphone 司机电话
     * @param nodecode 节点代码
     * @param receicenodecode 接收节点代码
     * @param sendnodecode 发货节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 新增发货订单响应体
     */
    @POST("Production/InsertFatherSendOut")
    @FormUrlEncoded
    Observable<ResponseBody> insertFatherSendOut(
            @Field("sign") String sign,
            @Field("content") String content,
            @Field("creatdate") String creatdate,
            @Field("drivername") String drivername,
            @Field("driverphone") String driverphone,
            @Field("nodecode") String nodecode,
            @Field("receicenodecode") String receicenodecode,
            @Field("sendnodecode") String sendnodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 查询节点下的所有班次
     * 
     * @param sign 签名
     * @param currPage 当前页
     * @param keyword 关键字
     * @param nodecode 节点代码
     * @param pageSize 页面大小
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 查询节点下班次响应体
     */
    @POST("lineWorkShopClass/GetClass")
    @FormUrlEncoded
    Observable<ResponseBody> getClass(
            @Field("sign") String sign,
            @Field("currPage") String currPage,
            @Field("keyword") String keyword,
            @Field("nodecode") String nodecode,
            @Field("pageSize") String pageSize,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 修改生产记录
     * 
     * @param sign 签名
     * @param newrealnum 新实际数量
     * @param nodecode 节点代码
     * @param ordercode 订单代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 修改生产记录响应体
     */
    @POST("Production/UpdateProduction")
    @FormUrlEncoded
    Observable<ResponseBody> updateProductionRecord(
            @Field("sign") String sign,
            @Field("newrealnum") String newrealnum,
            @Field("nodecode") String nodecode,
            @Field("ordercode") String ordercode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 查询角色类型
     * 
     * @param sign 签名
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 查询角色类型响应体
     */
    @POST("auth/GetRoleList")
    @FormUrlEncoded
    Observable<ResponseBody> getRoleList(
            @Field("sign") String sign,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 新增退货
     * 
     * @param sign 签名
     * @param nodecode 节点代码
     * @param pdtcode 产品代码
     * @param realnum 实际数量
     * @param receicenodecode 接收节点代码
     * @param sendnodecode 发送节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 新增退货响应体
     */
    @POST("Production/InsertSendBack")
    @FormUrlEncoded
    Observable<ResponseBody> insertSendBack(
            @Field("sign") String sign,
            @Field("nodecode") String nodecode,
            @Field("pdtcode") String pdtcode,
            @Field("realnum") String realnum,
            @Field("receicenodecode") String receicenodecode,
            @Field("sendnodecode") String sendnodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 新增发货
     * 
     * @param sign 签名
     * @param drivername 司机姓名
     * @param driverphone 司机电话
     * @param nodecode 节点代码
     * @param pdtcode 产品代码
     * @param realnum 实际数量
     * @param receicenodecode 接收节点代码
     * @param replacesendnodecode 替代发送节点代码
     * @param sendnodecode 发送节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 新增发货响应体
     */
    @POST("Production/InsertSendOut")
    @FormUrlEncoded
    Observable<ResponseBody> insertSendOut(
            @Field("sign") String sign,
            @Field("drivername") String drivername,
            @Field("driverphone") String driverphone,
            @Field("nodecode") String nodecode,
            @Field("pdtcode") String pdtcode,
            @Field("realnum") String realnum,
            @Field("receicenodecode") String receicenodecode,
            @Field("replacesendnodecode") String replacesendnodecode,
            @Field("sendnodecode") String sendnodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 验证二维码登录
     * 
     * @param sign 签名
     * @param mac Mac地址
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 验证二维码登录响应体
     */
    @POST("user/VerifyLoginQRCode")
    @FormUrlEncoded
    Observable<ResponseBody> verifyLoginQrCode(
            @Field("sign") String sign,
            @Field("mac") String mac,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 用户分析统计
     * 
     * @param sign 签名
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 获取用户分析统计响应体
     */
    @POST("dataStatistic/userAnalysis")
    @FormUrlEncoded
    Observable<ResponseBody> getUserAnalysis(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 获取下级发货集
     * 
     * @param sign 签名
     * @param currPage 当前页
     * @param fatheroutcode 上级发货单号
     * @param nodecode 节点代码
     * @param pageSize 页面大小
     * @param timestamp 时间戳
     * @param token 访问令牌
     * @return 获取下级发货集响应体
     */
    @POST("Production/GetChildSendOut")
    @FormUrlEncoded
    Observable<ResponseBody> getChildSendOut(
            @Field("sign") String sign,
            @Field("currPage") String currPage,
            @Field("fatheroutcode") String fatheroutcode,
            @Field("nodecode") String nodecode,
            @Field("pageSize") String pageSize,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 获取码的物流信息
     * 
     * @param sign 签名
     * @param code 代码
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 获取码的物流信息响应体
     */
    @POST("dataStatistic/GetLogicMsg")
    @FormUrlEncoded
    Observable<ResponseBody> getLogicMsg(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 到货统计
     * 
     * @param sign 签名
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 到货统计响应体
     */
    @POST("dataStatistic/arrival")
    @FormUrlEncoded
    Observable<ResponseBody> getArrivalStatistics(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 修改车间
     * 
     * @param sign 签名
     * @param code 代码
     * @param newname 新名称
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 修改车间响应体
     */
    @POST("lineWorkShopClass/UpdateWorkShop")
    @FormUrlEncoded
    Observable<ResponseBody> updateWorkShop(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("newname") String newname,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 新增车间
     * 
     * @param sign 签名
     * @param name 名称
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 新增车间响应体
     */
    @POST("lineWorkShopClass/InsertWorkShop")
    @FormUrlEncoded
    Observable<ResponseBody> insertWorkShop(
            @Field("sign") String sign,
            @Field("name") String name,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 删除发货集
     * 
     * @param sign 签名
     * @param nodecode 节点代码
     * @param ordercode 订单代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 删除发货集响应体
     */
    @POST("Production/DeleteFatherSendOut")
    @FormUrlEncoded
    Observable<ResponseBody> deleteFatherSendOut(
            @Field("sign") String sign,
            @Field("nodecode") String nodecode,
            @Field("ordercode") String ordercode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 按日期、节点和手机号查询用户统计
     * 
     * @param sign 签名
     * @param begindate 开始日期
     * @param enddate 结束日期
     * @param nodecode 节点代码
     * @param phone 手机号
     * @param token 令牌
     * @return 获取用户统计响应体
     */
    @POST("dataStatistic/userStatistics1")
    @FormUrlEncoded
    Observable<ResponseBody> getUserStatisticsByPhone(
            @Field("sign") String sign,
            @Field("begindate") String begindate,
            @Field("enddate") String enddate,
            @Field("nodecode") String nodecode,
            @Field("phone") String phone,
            @Field("token") String token);

    /**
     * 新增节点
     * 
     * @param sign 签名
     * @param address 地址
     * @param lastcode 上级代码
     * @param lat 纬度
     * @param lng 经度
     * @param managephone 管理电话
     * @param name 名称
     * @param nodecode 节点代码
     * @param roleId 角色ID
     * @param sendsms 发送短信
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 新增节点响应体
     */
    @POST("node/InsertNode")
    @FormUrlEncoded
    Observable<ResponseBody> insertNode(
            @Field("sign") String sign,
            @Field("address") String address,
            @Field("lastcode") String lastcode,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("managephone") String managephone,
            @Field("name") String name,
            @Field("nodecode") String nodecode,
            @Field("roleId") String roleId,
            @Field("sendsms") String sendsms,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 修改用户信息
     * 
     * @param sign 签名
     * @param headimage 头像
     * @param nikename 昵称
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 修改用户信息响应体
     */
    @POST("user/SetUserMsg")
    @FormUrlEncoded
    Observable<ResponseBody> setUserMessage(
            @Field("sign") String sign,
            @Field("headimage") String headimage,
            @Field("nikename") String nikename,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 修改发货
     * 
     * @param sign 签名
     * @param drivername 司机姓名
     * @param driverphone 司机电话
     * @param nodecode 节点代码
     * @param ordercode 订单代码
     * @param pdtcode 产品代码
     * @param realnum 实际数量
     * @param receicenodecode 接收节点代码
     * @param replacesendnodecode 替代发送节点代码
     * @param sendnodecode 发送节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 修改发货响应体
     */
    @POST("Production/UpdateSendOut")
    @FormUrlEncoded
    Observable<ResponseBody> updateSendOut(
            @Field("sign") String sign,
            @Field("drivername") String drivername,
            @Field("driverphone") String driverphone,
            @Field("nodecode") String nodecode,
            @Field("ordercode") String ordercode,
            @Field("pdtcode") String pdtcode,
            @Field("realnum") String realnum,
            @Field("receicenodecode") String receicenodecode,
            @Field("replacesendnodecode") String replacesendnodecode,
            @Field("sendnodecode") String sendnodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 实时统计
     * 
     * @param sign 签名
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 实时统计响应体
     */
    @POST("dataStatistic/actualTime")
    @FormUrlEncoded
    Observable<ResponseBody> getActualTimeStatistics(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 进入节点工作
     * 
     * @param sign 签名
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 进入节点工作响应体
     */
    @POST("user/EnterNodeWork")
    @FormUrlEncoded
    Observable<ResponseBody> enterNodeWork(
            @Field("sign") String sign,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 删除退货
     * 
     * @param sign 签名
     * @param nodecode 节点代码
     * @param ordercode 订单代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 删除退货响应体
     */
    @POST("Production/DeleteSendBack")
    @FormUrlEncoded
    Observable<ResponseBody> deleteSendBack(
            @Field("sign") String sign,
            @Field("nodecode") String nodecode,
            @Field("ordercode") String ordercode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 新增品牌
     * 
     * @param sign 签名
     * @param name 名称
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 新增品牌响应体
     */
    @POST("product/InsertBrand")
    @FormUrlEncoded
    Observable<ResponseBody> insertBrand(
            @Field("sign") String sign,
            @Field("name") String name,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 查询节点下所有产品品牌
     * 
     * @param sign 签名
     * @param currPage 当前页
     * @param keyword 关键字
     * @param nodecode 节点代码
     * @param pageSize 页面大小
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 查询产品品牌响应体
     */
    @POST("product/GetBrand")
    @FormUrlEncoded
    Observable<ResponseBody> getBrand(
            @Field("sign") String sign,
            @Field("currPage") String currPage,
            @Field("keyword") String keyword,
            @Field("nodecode") String nodecode,
            @Field("pageSize") String pageSize,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 修改管理的节点
     * 
     * @param sign 签名
     * @param nodecode 节点代码
     * @param roleId 角色ID
     * @param timestamp 时间戳
     * @param token 令牌
     * @param userRoleId 用户角色ID
     * @return 修改管理节点响应体
     */
    @POST("user/UpdateMypartner2")
    @FormUrlEncoded
    Observable<ResponseBody> updateMyPartner(
            @Field("sign") String sign,
            @Field("nodecode") String nodecode,
            @Field("roleId") String roleId,
            @Field("timestamp") String timestamp,
            @Field("token") String token,
            @Field("userRoleId") String userRoleId);

    /**
     * 获取发货集
     * 
     * @param sign 签名
     * @param begindate 开始日期
     * @param currPage 当前页
     * @param enddate 结束日期
     * @param keyword 关键字
     * @param nodecode 节点代码
     * @param pageSize 页面大小
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 获取发货集响应体
     */
    @POST("Production/GetFatherSendOut")
    @FormUrlEncoded
    Observable<ResponseBody> getFatherSendOut(
            @Field("sign") String sign,
            @Field("begindate") String begindate,
            @Field("currPage") String currPage,
            @Field("enddate") String enddate,
            @Field("keyword") String keyword,
            @Field("nodecode") String nodecode,
            @Field("pageSize") String pageSize,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 确认二维码登录
     * 
     * @param sign 签名
     * @param mac mac地址
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 确认二维码登录响应体
     */
    @POST("user/QRCodeConfirmLogin")
    @FormUrlEncoded
    Observable<ResponseBody> confirmQrCodeLogin(
            @Field("sign") String sign,
            @Field("mac") String mac,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 删除车间
     * 
     * @param sign 签名
     * @param code 代码
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 删除车间响应体
     */
    @POST("lineWorkShopClass/DeleteWorkShop")
    @FormUrlEncoded
    Observable<ResponseBody> deleteWorkShop(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 删除生产记录
     * 
     * @param sign 签名
     * @param nodecode 节点代码
     * @param ordercode 订单代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 删除生产记录响应体
     */
    @POST("Production/DeleteProduction")
    @FormUrlEncoded
    Observable<ResponseBody> deleteProductionRecord(
            @Field("sign") String sign,
            @Field("nodecode") String nodecode,
            @Field("ordercode") String ordercode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 库存统计
     * 
     * @param sign 签名
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 库存统计响应体
     */
    @POST("dataStatistic/inventory")
    @FormUrlEncoded
    Observable<ResponseBody> getInventoryStatistics(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 查询节点品牌下所有产品
     * 
     * @param sign 签名
     * @param brandcode 品牌代码
     * @param currPage 当前页
     * @param keyword 关键字
     * @param nodecode 节点代码
     * @param pageSize 页面大小
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 获取产品响应体
     */
    @POST("product/GetProduct")
    @FormUrlEncoded
    Observable<ResponseBody> getProduct(
            @Field("sign") String sign,
            @Field("brandcode") String brandcode,
            @Field("currPage") String currPage,
            @Field("keyword") String keyword,
            @Field("nodecode") String nodecode,
            @Field("pageSize") String pageSize,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 删除品牌
     * 
     * @param sign 签名
     * @param code 代码
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 删除品牌响应体
     */
    @POST("product/DeleteBrand")
    @FormUrlEncoded
    Observable<ResponseBody> deleteBrand(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 查询节点下的所有生产线
     * 
     * @param sign 签名
     * @param currPage 当前页
     * @param keyword 关键字
     * @param nodecode 节点代码
     * @param pageSize 页面大小
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 查询节点下生产线响应体
     */
    @POST("lineWorkShopClass/GetLine")
    @FormUrlEncoded
    Observable<ResponseBody> getLine(
            @Field("sign") String sign,
            @Field("currPage") String currPage,
            @Field("keyword") String keyword,
            @Field("nodecode") String nodecode,
            @Field("pageSize") String pageSize,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 删除发货
     * 
     * @param sign 签名
     * @param nodecode 节点代码
     * @param ordercode 订单代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 删除发货响应体
     */
    @POST("Production/DeleteSendOut")
    @FormUrlEncoded
    Observable<ResponseBody> deleteSendOut(
            @Field("sign") String sign,
            @Field("nodecode") String nodecode,
            @Field("ordercode") String ordercode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 删除生产线
     * 
     * @param sign 签名
     * @param code 代码
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 删除生产线响应体
     */
    @POST("lineWorkShopClass/DeleteLine")
    @FormUrlEncoded
    Observable<ResponseBody> deleteLine(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 修改品牌
     * 
     * @param sign 签名
     * @param code 代码
     * @param newname 新名称
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 修改品牌响应体
     */
    @POST("product/UpdateBrand")
    @FormUrlEncoded
    Observable<ResponseBody> updateBrand(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("newname") String newname,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 修改生产线
     * 
     * @param sign 签名
     * @param code 代码
     * @param newname 新名称
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 修改生产线响应体
     */
    @POST("lineWorkShopClass/UpdateLine")
    @FormUrlEncoded
    Observable<ResponseBody> updateLine(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("newname") String newname,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 新增生产线
     * 
     * @param sign 签名
     * @param name 名称
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 新增生产线响应体
     */
    @POST("lineWorkShopClass/InsertLine")
    @FormUrlEncoded
    Observable<ResponseBody> insertLine(
            @Field("sign") String sign,
            @Field("name") String name,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 修改节点
     * 
     * @param sign 签名
     * @param address 地址
     * @param code 代码
     * @param lastcode 上级代码
     * @param lat 纬度
     * @param lng 经度
     * @param managephone 管理电话
     * @param name 名称
     * @param nodecode 节点代码
     * @param roleId 角色ID
     * @param sendsms 发送短信
     * @param timestamp 时间戳
     * @param token 令牌
     * @param userRoleId 用户角色ID
     * @return 修改节点响应体
     */
    @POST("node/UpdateNode")
    @FormUrlEncoded
    Observable<ResponseBody> updateNode(
            @Field("sign") String sign,
            @Field("address") String address,
            @Field("code") String code,
            @Field("lastcode") String lastcode,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("managephone") String managephone,
            @Field("name") String name,
            @Field("nodecode") String nodecode,
            @Field("roleId") String roleId,
            @Field("sendsms") String sendsms,
            @Field("timestamp") String timestamp,
            @Field("token") String token,
            @Field("userRoleId") String userRoleId);

    /**
     * 修改班次
     * 
     * @param sign 签名
     * @param code 代码
     * @param newname 新名称
     * @param nodecode 节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 修改班次响应体
     */
    @POST("lineWorkShopClass/UpdateClass")
    @FormUrlEncoded
    Observable<ResponseBody> updateClass(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("newname") String newname,
            @Field("nodecode") String nodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 用户统计
     * 
     * @param sign 签名
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 获取用户统计响应体
     */
    @POST("dataStatistic/userStatistics")
    @FormUrlEncoded
    Observable<ResponseBody> getUserStatistics(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 获取码的并行信息
     * 
     * @param sign 签名
     * @param code 代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 获取代码并行信息响应体
     */
    @POST("Sparallelism/GetCodePrallelismMsg")
    @FormUrlEncoded
    Observable<ResponseBody> getCodeParallelismMsg(
            @Field("sign") String sign,
            @Field("code") String code,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 设置码列表对应的产品
     * 
     * @param sign 签名
     * @param codelist 代码列表
     * @param outcode 外部代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 设置码列表响应体
     */
    @POST("product/setCodeListproduct")
    @FormUrlEncoded
    Observable<ResponseBody> setCodeListProduct(
            @Field("sign") String sign,
            @Field("codelist") String codelist,
            @Field("outcode") String outcode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 查询统计
     * 
     * @param sign 签名
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 查询统计响应体
     */
    @POST("dataStatistic/inquire")
    @FormUrlEncoded
    Observable<ResponseBody> getInquireStatistics(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("token") String token);

    /**
     * 修改退货
     * 
     * @param sign 签名
     * @param nodecode 节点代码
     * @param ordercode 订单代码
     * @param pdtcode 产品代码
     * @param realnum 实际数量
     * @param receicenodecode 接收节点代码
     * @param sendnodecode 发送节点代码
     * @param timestamp 时间戳
     * @param token 令牌
     * @return 修改退货响应体
     */
    @POST("Production/UpdateSendBack")
    @FormUrlEncoded
    Observable<ResponseBody> updateSendBack(
            @Field("sign") String sign,
            @Field("nodecode") String nodecode,
            @Field("ordercode") String ordercode,
            @Field("pdtcode") String pdtcode,
            @Field("realnum") String realnum,
            @Field("receicenodecode") String receicenodecode,
            @Field("sendnodecode") String sendnodecode,
            @Field("timestamp") String timestamp,
            @Field("token") String token);
}
