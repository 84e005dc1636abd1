/*
 * Declares the backend's HTTP endpoints for Retrofit: each method maps to one relative path, and
 * Retrofit turns the interface into a proxy whose methods return RxJava Observables that perform
 * the request when subscribed. The models build this proxy against Api.APP_DOMAIN with a Gson
 * converter. Typed bodies are serialized to JSON, while okhttp3 RequestBody arguments are sent
 * exactly as the caller built them. Calls that take a token pass it in the lyzhtoken header; the
 * other calls get no such header from this interface.
 */
package com.ralvodex.saas.console.mvp.model.api.service;

import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.model.body.AlarmBoxBean;
import com.ralvodex.saas.console.mvp.model.body.AlarmDetalBean;
import com.ralvodex.saas.console.mvp.model.body.CheckAlarmTypeBean;
import com.ralvodex.saas.console.mvp.model.body.PhoneBean;
import com.ralvodex.saas.console.mvp.model.body.RequestCommnuityBean;
import com.ralvodex.saas.console.mvp.model.body.RequestNull;
import com.ralvodex.saas.console.mvp.model.body.WeightKeywordBean;
import com.ralvodex.saas.console.mvp.model.body.WeightQrCodeBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmDataBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmDetailBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmTypeBean;
import com.ralvodex.saas.console.mvp.model.entity.AreaTreesBean;
import com.ralvodex.saas.console.mvp.model.entity.CheckAlarmBean;
import com.ralvodex.saas.console.mvp.model.entity.CheckScoreBean;
import com.ralvodex.saas.console.mvp.model.entity.CheckUserInfoBean;
import com.ralvodex.saas.console.mvp.model.entity.CommitScoreBean;
import com.ralvodex.saas.console.mvp.model.entity.CommnuityBean;
import com.ralvodex.saas.console.mvp.model.entity.ExchangeScoreBean;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveBean;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveBindBean;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveScanBean;
import com.ralvodex.saas.console.mvp.model.entity.RecordBean;
import com.ralvodex.saas.console.mvp.model.entity.RecordDetailBean;
import com.ralvodex.saas.console.mvp.model.entity.RecycleRuleBean;
import com.ralvodex.saas.console.mvp.model.entity.RegionBean;
import com.ralvodex.saas.console.mvp.model.entity.TenantBean;
import com.ralvodex.saas.console.mvp.model.entity.UploadPhotoBean;
import com.ralvodex.saas.console.mvp.model.entity.VerificationCodeBean;
import com.ralvodex.saas.console.mvp.model.entity.WeightUserBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The adapter is RxJava2CallAdapterFactory.create(), so each subscription issues a new synchronous
 * request on the subscribing thread and the caller chooses the scheduler. A non-2xx reply arrives
 * as an HttpException in onError rather than as a parsed bean.
 */
public interface CommonService {

    /**
     * Interface fields are implicitly public static final, so these are plain shared string
     * constants, read as CommonService.Sp_FileName and CommonService.Sp_LoginDataCache.
     */
    String Sp_FileName="ConsoleAppSp";
    String Sp_LoginDataCache="LoginDataCache";

    /**
     * Neither this call nor login takes a token, so both are sent without a lyzhtoken header, and
     * the caller supplies the whole RequestBody, including its content type.
     */
    @POST("/api-ca/ywapplogin/r")
    Observable<VerificationCodeBean> getVerificationCode(@Body RequestBody getVerificationCode);//获取验证码

    @POST("/api-ca/ywapplogin/m")
    Observable<LoginBean> login(@Body RequestBody login);  //登录

    @POST("/api-console/exchangerecord/r")
    Observable<CheckScoreBean> checkScore(@Header("lyzhtoken") String token,@Body RequestBody checkScore);  //查看兑换积分

    @POST("/api-console/exchangerecord/c")
    Observable<ExchangeScoreBean> exchangeScore(@Header("lyzhtoken") String token,@Body RequestBody exchangeScore);  //兑换积分

    @POST("/api-console/inspectscan/r")
    Observable<CheckUserInfoBean> checkUserInfo(@Header("lyzhtoken") String token, @Body RequestBody checkUserInfo);//回收柜查看用户信息

    @POST("/api-console/inspectscan/m")
    Observable<CommitScoreBean> commitScore(@Header("lyzhtoken") String token, @Body RequestBody commitScore);//提交积分

    @POST("/api-console/exchangerecord/app/l")
    Observable<RecordBean> getRecordList(@Header("lyzhtoken") String token,@Body  RequestBody getRecordList);//查看兑换记录列表

    @POST("/api-console/exchangerecord/app/r")
    Observable<RecordDetailBean> getRecordDetail(@Header("lyzhtoken") String token,@Body  RequestBody getRecordDetail);//兑换记录详情

    @POST("/api-console/exchangerecord/app/c")
    Observable<BaseBean> getCancelRecord(@Header("lyzhtoken") String token,@Body  RequestBody getCancelRecord);//兑换记录取消

    @POST("/api-console/scanandbindqrcode/v")
    Observable<BaseBean> getCheckQrCode(@Header("lyzhtoken") String token,@Body RequestBody getCheckQrCode);//校验二维码

    @POST("/api-console/scanandbindqrcode/m")
    Observable<BaseBean> getSmbkCommit(@Header("lyzhtoken") String token,@Body RequestBody getSmbkCommit);//提交二维码绑定

    @POST("/api-console/scanandbindqrcode/l")
    Observable<RegionBean> getRegionList(@Header("lyzhtoken") String token,@Body RequestBody getRegionList);//获取地域信息

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while a
     * path starting with / replaces that path. When the base URL is only scheme, host and port,
     * both kinds reach the same address. The same applies to checkAlarmType, uploadPhoto,
     * alarmDetails, getUserByCode, getReceiveBind and findUserRegion.
     */
    @POST("api-ca/ywapplogin/getMenuList")
    Observable<LoginBean> getMenu(@Body PhoneBean getMenu);//获取菜单

    /**
     * RequestNull is a typed body, so it goes through the Gson converter and is sent as JSON. Like
     * the other typed-body calls, it takes no token.
     */
    @POST("/api-console/appequipmentAlarm/l/findIfExist")
    Observable<BaseBean<CheckAlarmBean>> checkAlarm(@Body RequestNull checkAlarm);

    @POST("api-console/dictionary/l")
    Observable<BaseBean<List<AlarmTypeBean>>> checkAlarmType(@Body CheckAlarmTypeBean checkAlarmType);//获取告警类型

    @POST("/api-console/appequipmentAlarm/l")
    Observable<BaseBean<List<AlarmDataBean>>> queryAlarmData(@Body AlarmBoxBean checkAlarmData);//获取告警信息

    /**
     * Each map entry becomes one form-data part named by its key, with the RequestBody used as-is.
     * A null map, a null key or a null value makes Retrofit throw IllegalArgumentException when
     * the request is built.
     */
    @POST("api-file/upload/m/list")
    @Multipart
    Observable<UploadPhotoBean> uploadPhoto(@Header("lyzhtoken") String token, @PartMap Map<String, RequestBody> photo);

    @POST("api-console/appequipmentAlarm/r")
    Observable<BaseBean<List<AlarmDetailBean>>> alarmDetails(@Body AlarmDetalBean alarmDetails);//消防报警记录详情

    @POST("api-console/appRecycleRecord/tenantGroup/l/byCode")
    Observable<BaseBean<List<WeightUserBean>>> getUserByCode(@Body WeightQrCodeBean qrCodeBody);//获取台量用户详情（扫描二维码时）

    @POST("/api-console/appRecycleRecord/tenantGroup/l/byKeyword")
    Observable<BaseBean<List<WeightUserBean>>> getUserByKeyword(@Body WeightKeywordBean keywordBody);//获取台量用户列表（手动搜索时）

    /**
     * The payload is sent as the URL-encoded paramsEntity query parameter, and Retrofit sends the
     * POST with an empty body. A null paramsEntity leaves the parameter out entirely.
     */
    @POST("/api-console/appRecycleRecord/recycleRecord/c")
    Observable<BaseBean> recycleSucceed(@Query("paramsEntity") String paramsEntity);//提交小程序可回收称量

    /**
     * orderid is also sent in the query string, so special characters are percent-encoded into the
     * URL.
     */
    @POST("/api-console/appRecycleRecord/recycleRule/r")
    Observable<BaseBean<List<RecycleRuleBean>>> getRecycleRule(@Query("orderid") String orderid);//获取用户订单号的可回收物预览

    @POST("/api-console/scangettenantuserinfo/r")
    Observable<TenantBean> getTenant(@Header("lyzhtoken") String token,@Body RequestBody body);//扫描获取租户用户信息

    @POST("/api-console/proxycollectbag/l")
    Observable<ReceiveBean> getReceiveSearch(@Header("lyzhtoken") String token,@Body RequestBody searchBean);//批量领取搜索

    @POST("/api-console/proxycollectbag/r")
    Observable<ReceiveScanBean> getReceiveScan(@Header("lyzhtoken") String token,@Body RequestBody scanBean);//批量领取扫描

    @POST("api-console/proxycollectbag/m")
    Observable<ReceiveBindBean> getReceiveBind(@Header("lyzhtoken") String token,@Body RequestBody bindBean);//批量领取绑定订单

    @POST("/api-console/appRecycleRecord/r/findCommit")
    Observable<BaseBean<List<CommnuityBean>>> findCommunity(@Body RequestCommnuityBean community);//匹配可食物资收粮员小区

    @GET("api-console/appRecycleRecord/findUserRegion")
    Observable<BaseBean<List<AreaTreesBean>>> findUserRegion();//获取可食物资收粮员区域信息
}
