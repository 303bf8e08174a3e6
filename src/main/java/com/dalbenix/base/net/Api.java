/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, where each method is one
 * POST whose path is API_BASE_URL followed by a fixed suffix. A Retrofit instance turns the
 * interface into a working client. Every call except upload_image sends its arguments as
 * URL-encoded form fields taken from a string map, while upload_image sends a multipart body. Each
 * response is parsed into an ApiResultBean typed by the method's generic return type and delivered
 * through an RxJava 2 Observable, so the Retrofit instance needs an RxJava 2 call adapter and a
 * body converter for these types. No state is kept here: callers build the parameter map and
 * subscribe.
 */
package com.dalbenix.base.net;

import com.dalbenix.base.model.base.ListResult;
import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.model.order.DepotAbnormalInfo;
import com.dalbenix.base.model.order.DepotAbnormalInfoResult;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.DepotOrderInfoResult;
import com.dalbenix.base.model.order.DepotOrderInit;
import com.dalbenix.base.model.order.OrderFeeInfoResult;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.model.order.TransportaionOrderInfoResult;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.model.order.TransportationOrderInit;
import com.dalbenix.base.model.user.AboutInfo;
import com.dalbenix.base.model.user.ChildAccountInfo;
import com.dalbenix.base.model.user.HelpInfo;
import com.dalbenix.base.model.user.LicenseInfo;
import com.dalbenix.base.model.user.PushMessageInfo;
import com.dalbenix.base.model.user.SystemMessageInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.model.user.ValidateCodeInfo;
import com.dalbenix.base.model.user.VersionInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Api接口列表
 */
public interface Api {

    /**
     * Implicitly public static final, like every interface field. The paths below are built from
     * API_BASE_URL alone.
     */
    String API_HTTP_PREFIX = "https://";

    String API_BASE_URL = com.dalbenix.base.BuildConfig.API_BASE_URL;

    /**
     * Every map entry becomes one URL-encoded form field. A null map, key or value makes Retrofit
     * throw IllegalArgumentException when the request is built. Nothing is sent until the
     * Observable is subscribed, and each new subscription sends a new request.
     */
    @POST(API_BASE_URL + "login")
    @FormUrlEncoded
    Observable<ApiResultBean<UserInfo>> login(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "login_code")
    @FormUrlEncoded
    Observable<ApiResultBean<UserInfo>> login_code(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "register")
    @FormUrlEncoded
    Observable<ApiResultBean<UserInfo>> register(@FieldMap Map<String, String> params);

    /**
     * Returns ValidateCodeInfo rather than the UserInfo of the calls around it. The Java name
     * differs from the path sendcode, so match server logs by path, not method name.
     */
    @POST(API_BASE_URL + "sendcode")
    @FormUrlEncoded
    Observable<ApiResultBean<ValidateCodeInfo>> sendValidateCode(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "retrieve_pwd")
    @FormUrlEncoded
    Observable<ApiResultBean<UserInfo>> retrieve_pwd(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "update_pwd")
    @FormUrlEncoded
    Observable<ApiResultBean<UserInfo>> update_pwd(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "update_company")
    @FormUrlEncoded
    Observable<ApiResultBean<UserInfo>> update_company(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "update_mobile")
    @FormUrlEncoded
    Observable<ApiResultBean<UserInfo>> update_mobile(@FieldMap Map<String, String> params);



    /**
     * The only multipart call: each map entry becomes one body part named by its key, and the
     * RequestBody supplies that part's content type and bytes. Since every value is a RequestBody,
     * plain text fields must also be wrapped as RequestBody by the caller.
     */
    @POST(API_BASE_URL + "upload_image")
    @Multipart
    Observable<ApiResultBean<UploadImageInfo>> upload_image(@PartMap Map<String, RequestBody> params);

    @POST(API_BASE_URL + "about")
    @FormUrlEncoded
    Observable<ApiResultBean<AboutInfo>> about(@FieldMap Map<String, String> params);

    /**
     * List endpoints wrap items in ListResult<T>. Retrofit passes the full generic return type to
     * the converter, so the nested type argument decides how items are parsed.
     */
    @POST(API_BASE_URL + "staff_list")
    @FormUrlEncoded
    Observable<ApiResultBean<ListResult<ChildAccountInfo>>> staff_list(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "add_staff")
    @FormUrlEncoded
    Observable<ApiResultBean<ChildAccountInfo>> add_staff(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "update_staff")
    @FormUrlEncoded
    Observable<ApiResultBean<ChildAccountInfo>> update_staff(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "zhengzhao_list")
    @FormUrlEncoded
    Observable<ApiResultBean<ListResult<LicenseInfo>>> zhengzhao_list(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "zhengzhao_details")
    @FormUrlEncoded
    Observable<ApiResultBean<LicenseInfo>> zhengzhao_details(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "gonggao_list")
    @FormUrlEncoded
    Observable<ApiResultBean<ListResult<SystemMessageInfo>>> gonggao_list(@FieldMap Map<String, String> params);

    /**
     * Both push calls use PushMessageInfo: this one as a ListResult, jpush_reading as a single
     * item.
     */
    @POST(API_BASE_URL + "jpush_list")
    @FormUrlEncoded
    Observable<ApiResultBean<ListResult<PushMessageInfo>>> jpush_list(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "bangzhu_list")
    @FormUrlEncoded
    Observable<ApiResultBean<ListResult<HelpInfo>>> bangzhu_list(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "jpush_reading")
    @FormUrlEncoded
    Observable<ApiResultBean<PushMessageInfo>> jpush_reading(@FieldMap Map<String, String> params);

    /**
     * Returns TransportationOrderInit, a different type from the TransportationOrderInfo that
     * add_yunshu, update_yunshu, delete_yunshu and the other single-order calls return.
     */
    @POST(API_BASE_URL + "initiali_yunshu")
    @FormUrlEncoded
    Observable<ApiResultBean<TransportationOrderInit>> initiali_yunshu(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "add_yunshu")
    @FormUrlEncoded
    Observable<ApiResultBean<TransportationOrderInfo>> add_yunshu(@FieldMap Map<String, String> params);

    /**
     * The result class name is spelled as declared in the model package, and imports must keep
     * that spelling.
     */
    @POST(API_BASE_URL + "get_yunshu")
    @FormUrlEncoded
    Observable<ApiResultBean<TransportaionOrderInfoResult>> get_yunshu(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "pingjia_yunshu")
    @FormUrlEncoded
    Observable<ApiResultBean<TransportationOrderInfo>> pingjia_yunshu(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "update_yunshu")
    @FormUrlEncoded
    Observable<ApiResultBean<TransportationOrderInfo>> update_yunshu(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "delete_yunshu")
    @FormUrlEncoded
    Observable<ApiResultBean<TransportationOrderInfo>> delete_yunshu(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "quxiao_yunshu")
    @FormUrlEncoded
    Observable<ApiResultBean<TransportationOrderInfo>> quxiao_yunshu(@FieldMap Map<String, String> params);

    /**
     * OrderFeeInfoResult is generic over the order type, so the same class also serves
     * order_list_huizong with DepotOrderInfo.
     */
    @POST(API_BASE_URL + "yunshu_list_huizong")
    @FormUrlEncoded
    Observable<ApiResultBean<OrderFeeInfoResult<TransportationOrderInfo>>> yunshu_list_huizong(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "yunshu_list_kehu")
    @FormUrlEncoded
    Observable<ApiResultBean<ListResult<TransportationOrderInfo>>> yunshu_list_kehu(@FieldMap Map<String, String> params);

    /**
     * These two return a bare List of OrderSubmitOption inside ApiResultBean, so the payload is
     * parsed directly as a list with no ListResult wrapper.
     */
    @POST(API_BASE_URL + "initiali_yunshu_yichang")
    @FormUrlEncoded
    Observable<ApiResultBean<List<OrderSubmitOption>>> initiali_yunshu_yichang(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "initiali_order_yichang")
    @FormUrlEncoded
    Observable<ApiResultBean<List<OrderSubmitOption>>> initiali_order_yichang(@FieldMap Map<String, String> params);

    /**
     * The yichang endpoints come in pairs, one with yunshu and one with order in the path, and
     * each pair shares the same request and response types. Only the path tells the server which
     * is meant.
     */
    @POST(API_BASE_URL + "add_yunshu_yichang")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotAbnormalInfo>> add_yunshu_yichang(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "add_order_yichang")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotAbnormalInfo>> add_order_yichang(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "get_yunshu_yichang")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotAbnormalInfoResult>> get_yunshu_yichang(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "get_order_yichang")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotAbnormalInfoResult>> get_order_yichang(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "update_yunshu_yichang")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotAbnormalInfo>> update_yunshu_yichang(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "update_order_yichang")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotAbnormalInfo>> update_order_yichang(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "delete_yunshu_yichang")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotAbnormalInfo>> delete_yunshu_yichang(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "delete_order_yichang")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotAbnormalInfo>> delete_order_yichang(@FieldMap Map<String, String> params);

    /**
     * This call and get_changzhan_price both return DepotOrderInit, so one parsing path serves
     * both results.
     */
    @POST(API_BASE_URL + "initiali_changzhan")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotOrderInit>> initiali_changzhan(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "add_changzhan")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotOrderInfo>> add_changzhan(@FieldMap Map<String, String> params);

    /**
     * Returns DepotOrderInfoResult, while update_changzhan, delete_order, quxiao_order and
     * pingjia_order return plain DepotOrderInfo.
     */
    @POST(API_BASE_URL + "get_order")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotOrderInfoResult>> get_order(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "update_changzhan")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotOrderInfo>> update_changzhan(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "delete_order")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotOrderInfo>> delete_order(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "get_changzhan_price")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotOrderInit>> get_changzhan_price(@FieldMap Map<String, String> params);

    /**
     * The two kehu_chuchang calls share the DepotOrderInfo result and differ only by path.
     */
    @POST(API_BASE_URL + "kehu_chuchang_ziti")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotOrderInfo>> kehu_chuchang_ziti(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "kehu_chuchang_peisong")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotOrderInfo>> kehu_chuchang_peisong(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "order_list_huizong")
    @FormUrlEncoded
    Observable<ApiResultBean<OrderFeeInfoResult<DepotOrderInfo>>> order_list_huizong(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "order_list_kehu")
    @FormUrlEncoded
    Observable<ApiResultBean<ListResult<DepotOrderInfo>>> order_list_kehu(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "pingjia_order")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotOrderInfo>> pingjia_order(@FieldMap Map<String, String> params);

    @POST(API_BASE_URL + "quxiao_order")
    @FormUrlEncoded
    Observable<ApiResultBean<DepotOrderInfo>> quxiao_order(@FieldMap Map<String, String> params);

    /**
     * With an RxJava 2 call adapter and a body-typed Observable, a non-2xx status on any endpoint
     * arrives as onError with an HttpException, and a network failure as onError with the
     * IOException. Subscribers therefore need an onError handler.
     */
    @POST(API_BASE_URL + "update_version")
    @FormUrlEncoded
    Observable<ApiResultBean<VersionInfo>> update_version(@FieldMap Map<String, String> params);

}
