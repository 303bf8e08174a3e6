/*
 * Builds one shared Retrofit client and wraps each server endpoint in a method that packs its
 * arguments into a map, calls the matching Api method and hands the resulting Observable to
 * getDisposable. getDisposable unwraps the ApiResultBean envelope, turns any reply whose code is
 * not 1 or whose data is null into an ApiException, applies RxJavaUtil.observableToMain() and
 * subscribes an ApiObserver built around the caller's ApiRequestListener. It returns that
 * observer's Disposable so the caller can cancel. Many request builders read the signed-in user
 * and client type from BaseApplication at call time. Every request passes through
 * HeaderInterceptor, and debug builds add LogInterceptor, which logs each exchange and re-creates
 * the response body it consumed.
 */
package com.dalbenix.base.net;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.dalbenix.base.BuildConfig;
import com.dalbenix.base.model.order.DepotAbnormalSubmitInfo;
import com.dalbenix.base.model.order.DepotOrderSubmitInfo;
import com.dalbenix.base.model.order.TransportaionOrderSubmitInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.RxJavaUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Reached only through get(). The constructor is private, so the OkHttp client, Retrofit instance
 * and Api proxy exist once per process and are shared by all request methods.
 */
public class ApiImpl {
    private static final String HTTP_TAG = "HttpRequest";
    /**
     * Connect timeout in seconds. Reads and writes get the 20-second limits below, so a slow
     * upload or reply has twice as long as establishing the connection.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    private static final int DEFAULT_WRITE_TIMEOUT = 20;
    private static final int DEFAULT_READ_TIMEOUT = 20;
    /**
     * Retrofit-generated implementation of Api. It is assigned only in the constructor and is used
     * by every request method below.
     */
    private Api api;

    /**
     * Runs once, from the holder class's static initializer. Interceptors added with
     * addInterceptor run in the order added, so HeaderInterceptor handles the request before
     * LogInterceptor sees it. The logger's timing then covers everything after it, including the
     * network exchange.
     */
    private ApiImpl() {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor());

        // The logging interceptor is attached only when BuildConfig.DEBUG is true, so release
        // builds neither time nor log exchanges.
        if (BuildConfig.DEBUG) {
            okBuilder.addInterceptor(new LogInterceptor());
        }

        OkHttpClient okHttpClient = okBuilder.build();

        // Gson converts bodies to and from model types, and the RxJava2 adapter lets Api methods
        // return Observable, which getDisposable requires. Retrofit requires the base URL to end
        // with a slash, and relative endpoint paths in Api resolve beneath it.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.example/api/app/")
                .build();

        api = retrofit.create(Api.class);
    }

    /**
     * The first call loads SingleInstance, whose static initializer builds the client. The JVM's
     * class-initialization rules make that happen exactly once, even when threads call get()
     * concurrently.
     */
    public static ApiImpl get() {
        return SingleInstance.INSTANCE;
    }

    /**
     * Holder class. It is not loaded until get() first reads INSTANCE, so the network setup is
     * deferred until the client is first needed.
     */
    private static class SingleInstance {
        private static final ApiImpl INSTANCE = new ApiImpl();
    }

    /**
     * Shared tail of every public request method: it unwraps the envelope, applies
     * RxJavaUtil.observableToMain(), subscribes an ApiObserver wrapping the listener, and returns
     * a handle for cancelling. Results and errors reach the caller only through the listener, via
     * ApiObserver.
     */
    private <T> Disposable getDisposable(Observable<ApiResultBean<T>> observable, ApiRequestListener listener) {
        ApiObserver apiObserver = new ApiObserver(listener);
        // Example: a reply with code 1 and data X emits X. A reply with code 1 and null data, or
        // with code 0 and some msg, throws ApiException carrying that code and msg, which RxJava
        // delivers to the observer's onError instead of onNext. The null check also matters
        // because RxJava 2 does not allow map to return null.
        observable.map((ApiResultBean<T> result) -> {
            int code = result.getCode();
            if (code == 1 && result.getData() != null) {
                return result.getData();
            } else {
                throw new ApiException(code, result.getMsg());
            }
        })
                .compose(RxJavaUtil.observableToMain())
                .subscribe(apiObserver);

        // An Observer receives its Disposable through onSubscribe during subscribe(), so it is
        // read from apiObserver only after subscribing. Disposing it stops delivery of the reply
        // to the listener.
        return apiObserver.getDisposable();
    }

    /**
     * "" + type turns the int into its decimal string. For example, type 2 is sent as "2". The
     * string-valued maps carry every value as text.
     */
    public Disposable sendValidateCode(ApiRequestListener apiRequestListener, int type, String mobile) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("type", "" + type);
        requestMap.put("mobile", mobile);
        return getDisposable(api.sendValidateCode(requestMap), apiRequestListener);
    }

    /**
     * registration_id and user_type come from BaseApplication rather than from userInfo, so they
     * reflect whatever the application holds at call time. Only mobile and login_pwd are taken
     * from the argument.
     */
    public Disposable login(ApiRequestListener apiRequestListener, UserInfo userInfo) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("registration_id", BaseApplication.getInstance().getRegistrationID());
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("mobile", userInfo.getUser_mobile());
        requestMap.put("login_pwd", userInfo.getLogin_pwd());
        return getDisposable(api.login(requestMap), apiRequestListener);
    }

    /**
     * Same identity fields as login, but a verification code replaces the password.
     */
    public Disposable login_code(ApiRequestListener apiRequestListener, UserInfo userInfo, String code) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("registration_id", BaseApplication.getInstance().getRegistrationID());
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("mobile", userInfo.getUser_mobile());
        requestMap.put("code", code);
        return getDisposable(api.login_code(requestMap), apiRequestListener);
    }

    /**
     * Needs no stored user: the mobile and new password come from the passed userInfo, together
     * with the code. update_pwd, by contrast, reads user_id and mobile from the stored user.
     */
    public Disposable retrieve_pwd(ApiRequestListener apiRequestListener, UserInfo userInfo, String code) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("mobile", userInfo.getUser_mobile());
        requestMap.put("code", code);
        requestMap.put("login_pwd", userInfo.getLogin_pwd());
        return getDisposable(api.retrieve_pwd(requestMap), apiRequestListener);
    }

    /**
     * Reads user_id and mobile from BaseApplication.getUserInfo(), so a signed-in user is a
     * precondition. If that user info is null, a NullPointerException is thrown before any request
     * is built.
     */
    public Disposable update_pwd(ApiRequestListener apiRequestListener, String login_pwd, String code) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("mobile", BaseApplication.getInstance().getUserInfo().getUser_mobile());
        requestMap.put("code", code);
        requestMap.put("login_pwd", login_pwd);
        return getDisposable(api.update_pwd(requestMap), apiRequestListener);
    }

    /**
     * The new mobile comes from the argument, while user_id comes from the stored user.
     */
    public Disposable update_mobile(ApiRequestListener apiRequestListener, String mobile, String code) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("mobile", mobile);
        requestMap.put("code", code);
        return getDisposable(api.update_mobile(requestMap), apiRequestListener);
    }

    /**
     * Sends one file through a RequestBody-valued map, unlike the string forms elsewhere. The
     * ArrayMap capacity of 14 only presizes the map; a single entry is added.
     */
    public Disposable upload_image(ApiRequestListener apiRequestListener, File file) {
        Map<String, RequestBody> requestMap = new ArrayMap<>(14);
        try {
            // The part is labelled image/jpg whatever the file's actual format. The file is read
            // when the body is written, not here.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            // URLEncoder keeps the name safe inside a quoted header value. For example, "a b.jpg"
            // becomes "a+b.jpg" and non-ASCII characters become %XX sequences.
            String fileName = URLEncoder.encode(file.getName(), "UTF-8");
            // The key carries more than a part name. When it is placed in a header as name="key",
            // the result reads name="file"; filename="a+b.jpg", giving the part both a field name
            // and a file name.
            requestMap.put("file\"; filename=\"" + fileName, fileBody);
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the stack trace is printed and the request is still sent, with
            // the map lacking the file entry, because the put comes after encode.
            e.printStackTrace();
        }
        return getDisposable(api.upload_image(requestMap), apiRequestListener);
    }

    /**
     * user_type here comes from the stored user's getUser_type(). Most other methods send
     * BaseApplication.getClientType(), and the two values are read from separate sources.
     */
    public Disposable jpush_list(ApiRequestListener apiRequestListener, int page) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        requestMap.put("user_type", BaseApplication.getInstance().getUserInfo().getUser_type() + "");
        requestMap.put("page", page + "");
        return getDisposable(api.jpush_list(requestMap), apiRequestListener);
    }

    /**
     * jid + "" turns a null jid into the four-letter string "null" rather than a null value.
     */
    public Disposable jpush_reading(ApiRequestListener apiRequestListener, String jid) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("jid", jid + "");
        return getDisposable(api.jpush_reading(requestMap), apiRequestListener);
    }

    /**
     * Paging request with no stored-user fields, so it works without a signed-in user. page is
     * sent as a decimal string, e.g. 1 becomes "1".
     */
    public Disposable gonggao_list(ApiRequestListener apiRequestListener, int page) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("page", page + "");
        return getDisposable(api.gonggao_list(requestMap), apiRequestListener);
    }

    public Disposable bangzhu_list(ApiRequestListener apiRequestListener, int page) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("page", page + "");
        return getDisposable(api.bangzhu_list(requestMap), apiRequestListener);
    }

    /**
     * The Api method still receives a map, here empty, so the request carries no client
     * parameters.
     */
    public Disposable about(ApiRequestListener apiRequestListener) {
        Map<String, String> requestMap = new ArrayMap<>();
        return getDisposable(api.about(requestMap), apiRequestListener);
    }

    public Disposable zhengzhao_list(ApiRequestListener apiRequestListener, int page) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("page", page + "");
        return getDisposable(api.zhengzhao_list(requestMap), apiRequestListener);
    }

    /**
     * zid is passed as given, without conversion.
     */
    public Disposable zhengzhao_details(ApiRequestListener apiRequestListener, String zid) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("zid", zid);
        return getDisposable(api.zhengzhao_details(requestMap), apiRequestListener);
    }

    /**
     * The key is type rather than user_type, but it carries the same
     * BaseApplication.getClientType() value that other methods send as user_type.
     */
    public Disposable update_version(ApiRequestListener apiRequestListener, String version) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("version", version);
        return getDisposable(api.update_version(requestMap), apiRequestListener);
    }

    /**
     * Works before sign-in: every value comes from the arguments and none from BaseApplication.
     */
    public Disposable register(ApiRequestListener apiRequestListener, UserInfo userInfo, String code) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("company_name", userInfo.getCompany_name());
        requestMap.put("mobile", userInfo.getUser_mobile());
        requestMap.put("login_pwd", userInfo.getLogin_pwd());
        requestMap.put("code", code);
        return getDisposable(api.register(requestMap), apiRequestListener);
    }

    /**
     * company_id and user_id come from the stored user, while the editable fields come from the
     * passed userInfo, so the two objects need not be the same instance. logo is sent as whatever
     * string userInfo holds.
     */
    public Disposable update_company(ApiRequestListener apiRequestListener, UserInfo userInfo) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("company_id", BaseApplication.getInstance().getUserInfo().getCompany_id());
        requestMap.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        requestMap.put("company_name", userInfo.getCompany_name());
        requestMap.put("credit_code", userInfo.getCredit_code());
        requestMap.put("address", userInfo.getAddress());
        requestMap.put("logo", userInfo.getLogo());
        requestMap.put("user_name", userInfo.getUser_name());
        return getDisposable(api.update_company(requestMap), apiRequestListener);
    }

    /**
     * Scoped to the stored user's company. keyword is passed as given, including empty.
     */
    public Disposable staff_list(ApiRequestListener apiRequestListener, String keyword, int page) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("company_id", BaseApplication.getInstance().getUserInfo().getCompany_id());
        requestMap.put("keyword", keyword);
        requestMap.put("page", page + "");
        return getDisposable(api.staff_list(requestMap), apiRequestListener);
    }

    /**
     * The new staff member is always attached to the stored user's company, since company_id is
     * not a parameter.
     */
    public Disposable add_staff(ApiRequestListener apiRequestListener, String name, String mobile, String login_pwd) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("company_id", BaseApplication.getInstance().getUserInfo().getCompany_id());
        requestMap.put("name", name);
        requestMap.put("mobile", mobile);
        requestMap.put("login_pwd", login_pwd);
        return getDisposable(api.add_staff(requestMap), apiRequestListener);
    }

    /**
     * Unlike add_staff, no company_id is sent; staff_id alone identifies the record. is_disable is
     * sent as the caller's string.
     */
    public Disposable update_staff(ApiRequestListener apiRequestListener, String staff_id, String name, String mobile, String login_pwd, String is_disable) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("staff_id", staff_id);
        requestMap.put("name", name);
        requestMap.put("mobile", mobile);
        requestMap.put("login_pwd", login_pwd);
        requestMap.put("is_disable", is_disable);
        return getDisposable(api.update_staff(requestMap), apiRequestListener);
    }

    //仓站
    public Disposable initiali_changzhan(ApiRequestListener apiRequestListener, int type) {
        // Only the type is sent; the reply is whatever setup data the endpoint returns for it.
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("type", type + "");
        return getDisposable(api.initiali_changzhan(requestMap), apiRequestListener);
    }

    /**
     * Price lookup scoped to the stored user's company. model and day are passed as the caller's
     * strings.
     */
    public Disposable get_changzhan_price(ApiRequestListener apiRequestListener, int type, String model, String day) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("company_id", BaseApplication.getInstance().getUserInfo().getCompany_id());
        requestMap.put("type", type + "");
        requestMap.put("model", model);
        requestMap.put("day", day);
        return getDisposable(api.get_changzhan_price(requestMap), apiRequestListener);
    }

    /**
     * Builds the create form for an order of the given type. It sends common fields for every
     * type, adds the sz_ group only for type 3 and the tz_ group only for type 4, and omits
     * optional fields when they are blank. user_id and company_id come from the stored user.
     */
    public Disposable add_changzhan(ApiRequestListener apiRequestListener, int type, DepotOrderSubmitInfo depotOrderSubmitInfo) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        requestMap.put("company_id", BaseApplication.getInstance().getUserInfo().getCompany_id());
        requestMap.put("type", type + "");
        requestMap.put("cz_address", depotOrderSubmitInfo.getCz_address());
        requestMap.put("model", depotOrderSubmitInfo.getModel());
        requestMap.put("xianghao", depotOrderSubmitInfo.getXianghao());
        // TextUtils.isEmpty is true for both null and "". A blank weight, banliehao or qianfenghao
        // therefore leaves its key out of the form entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(depotOrderSubmitInfo.getWeight()))
            requestMap.put("weight", depotOrderSubmitInfo.getWeight());
        if (!TextUtils.isEmpty(depotOrderSubmitInfo.getBanliehao()))
            requestMap.put("banliehao", depotOrderSubmitInfo.getBanliehao());
        if (!TextUtils.isEmpty(depotOrderSubmitInfo.getQianfenghao()))
            requestMap.put("qianfenghao", depotOrderSubmitInfo.getQianfenghao());
        requestMap.put("day", depotOrderSubmitInfo.getDay());
        requestMap.put("ruchang_time", depotOrderSubmitInfo.getRuchang_time());
        // Example: type 3 adds sz_address, songzhan_time and sz_lianxidianhua. Type 4 adds
        // tz_address, tizhan_time, tz_lianxidianhua and, when present, more. Any other type sends
        // only the common fields.
        if (type == 3) {
            requestMap.put("sz_address", depotOrderSubmitInfo.getSz_address());
            requestMap.put("songzhan_time", depotOrderSubmitInfo.getSongzhan_time());
            requestMap.put("sz_lianxidianhua", depotOrderSubmitInfo.getSz_lianxidianhua());
        }
        if (type == 4) {
            requestMap.put("tz_address", depotOrderSubmitInfo.getTz_address());
            requestMap.put("tizhan_time", depotOrderSubmitInfo.getTizhan_time());
            if (depotOrderSubmitInfo.getMore() != null)
                requestMap.put("more", GsonUtil.listToJson(depotOrderSubmitInfo.getMore()));
            requestMap.put("tz_lianxidianhua", depotOrderSubmitInfo.getTz_lianxidianhua());
        }
        requestMap.put("contacts", depotOrderSubmitInfo.getContacts());
        requestMap.put("mobile", depotOrderSubmitInfo.getMobile());
        if (!TextUtils.isEmpty(depotOrderSubmitInfo.getDesc()))
            requestMap.put("desc", depotOrderSubmitInfo.getDesc());
        return getDisposable(api.add_changzhan(requestMap), apiRequestListener);
    }

    /**
     * Edit form keyed by order_id. Compared with add_changzhan, it sends no user_id, cz_address,
     * sz_address or tz_address, and it adds remarks when non-blank.
     */
    public Disposable update_changzhan(ApiRequestListener apiRequestListener, int type, DepotOrderSubmitInfo depotOrderSubmitInfo) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("company_id", BaseApplication.getInstance().getUserInfo().getCompany_id());
        requestMap.put("type", type + "");
        requestMap.put("order_id", depotOrderSubmitInfo.getOrder_id());
        requestMap.put("model", depotOrderSubmitInfo.getModel());
        requestMap.put("xianghao", depotOrderSubmitInfo.getXianghao());
        if (!TextUtils.isEmpty(depotOrderSubmitInfo.getWeight()))
            requestMap.put("weight", depotOrderSubmitInfo.getWeight());
        if (!TextUtils.isEmpty(depotOrderSubmitInfo.getBanliehao()))
            requestMap.put("banliehao", depotOrderSubmitInfo.getBanliehao());
        if (!TextUtils.isEmpty(depotOrderSubmitInfo.getQianfenghao()))
            requestMap.put("qianfenghao", depotOrderSubmitInfo.getQianfenghao());
        requestMap.put("day", depotOrderSubmitInfo.getDay());
        requestMap.put("ruchang_time", depotOrderSubmitInfo.getRuchang_time());
        // On update, types 3 and 4 resend their times and phones but not their addresses, so the
        // addresses are not part of this form.
        if (type == 3) {
            requestMap.put("songzhan_time", depotOrderSubmitInfo.getSongzhan_time());
            requestMap.put("sz_lianxidianhua", depotOrderSubmitInfo.getSz_lianxidianhua());
        }
        if (type == 4) {
            requestMap.put("tizhan_time", depotOrderSubmitInfo.getTizhan_time());
            if (depotOrderSubmitInfo.getMore() != null)
                requestMap.put("more", GsonUtil.listToJson(depotOrderSubmitInfo.getMore()));
            requestMap.put("tz_lianxidianhua", depotOrderSubmitInfo.getTz_lianxidianhua());
        }
        requestMap.put("contacts", depotOrderSubmitInfo.getContacts());
        requestMap.put("mobile", depotOrderSubmitInfo.getMobile());
        if (!TextUtils.isEmpty(depotOrderSubmitInfo.getDesc()))
            requestMap.put("desc", depotOrderSubmitInfo.getDesc());
        if (!TextUtils.isEmpty(depotOrderSubmitInfo.getRemarks()))
            requestMap.put("remarks", depotOrderSubmitInfo.getRemarks());
        return getDisposable(api.update_changzhan(requestMap), apiRequestListener);
    }

    //订单
    public Disposable quxiao_order(ApiRequestListener apiRequestListener, String orderId) {
        // user_type tells the endpoint which kind of client is cancelling. It comes from
        // BaseApplication.getClientType() at call time.
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("order_id", orderId);
        return getDisposable(api.quxiao_order(requestMap), apiRequestListener);
    }

    /**
     * Sends only order_id; no user or client fields accompany it.
     */
    public Disposable delete_order(ApiRequestListener apiRequestListener, String orderId) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("order_id", orderId);
        return getDisposable(api.delete_order(requestMap), apiRequestListener);
    }

    /**
     * Lists the stored user's orders. state_type is the caller's filter code, sent as a decimal
     * string, and keyword is passed as given.
     */
    public Disposable order_list_kehu(ApiRequestListener apiRequestListener, int state_type, String keyword, int page) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        requestMap.put("state_type", state_type + "");
        requestMap.put("keyword", keyword);
        requestMap.put("page", page + "");
        return getDisposable(api.order_list_kehu(requestMap), apiRequestListener);
    }

    /**
     * Same two fields as quxiao_order: client type plus order_id.
     */
    public Disposable get_order(ApiRequestListener apiRequestListener, String orderId) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("order_id", orderId);
        return getDisposable(api.get_order(requestMap), apiRequestListener);
    }

    //异常
    public Disposable initiali_order_yichang(ApiRequestListener apiRequestListener) {
        // Empty form, as in about; the reply is the endpoint's setup data.
        Map<String, String> requestMap = new ArrayMap<>();
        return getDisposable(api.initiali_order_yichang(requestMap), apiRequestListener);
    }

    /**
     * Attaches an exception record to an order. amount is omitted when blank, while remarks is
     * always put. more is serialized unconditionally here, so its key is always present, unlike
     * the null-checked more in add_changzhan.
     */
    public Disposable add_order_yichang(ApiRequestListener apiRequestListener, String orderId, DepotAbnormalSubmitInfo depotAbnormalSubmitInfo) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        requestMap.put("order_id", orderId);
        requestMap.put("yichang_type", depotAbnormalSubmitInfo.getYichang_type());
        if (!TextUtils.isEmpty(depotAbnormalSubmitInfo.getAmount()))
            requestMap.put("amount", depotAbnormalSubmitInfo.getAmount());
        requestMap.put("remarks", depotAbnormalSubmitInfo.getRemarks());
        requestMap.put("more", GsonUtil.listToJson(depotAbnormalSubmitInfo.getMore()));
        return getDisposable(api.add_order_yichang(requestMap), apiRequestListener);
    }

    /**
     * Sends client type and the stored user's id along with yichang_id, so a signed-in user is
     * required.
     */
    public Disposable get_order_yichang(ApiRequestListener apiRequestListener, String yichang_id) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        requestMap.put("yichang_id", yichang_id);
        return getDisposable(api.get_order_yichang(requestMap), apiRequestListener);
    }

    /**
     * Mirrors add_order_yichang but is keyed by yichang_id instead of order_id, and sends no
     * user_id.
     */
    public Disposable update_order_yichang(ApiRequestListener apiRequestListener, String yichang_id, DepotAbnormalSubmitInfo depotAbnormalSubmitInfo) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("yichang_id", yichang_id);
        requestMap.put("yichang_type", depotAbnormalSubmitInfo.getYichang_type());
        if (!TextUtils.isEmpty(depotAbnormalSubmitInfo.getAmount()))
            requestMap.put("amount", depotAbnormalSubmitInfo.getAmount());
        requestMap.put("remarks", depotAbnormalSubmitInfo.getRemarks());
        requestMap.put("more", GsonUtil.listToJson(depotAbnormalSubmitInfo.getMore()));
        return getDisposable(api.update_order_yichang(requestMap), apiRequestListener);
    }

    /**
     * Only client type and yichang_id are sent.
     */
    public Disposable delete_order_yichang(ApiRequestListener apiRequestListener, String yichang_id) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("yichang_id", yichang_id);
        return getDisposable(api.delete_order_yichang(requestMap), apiRequestListener);
    }

    //仓站出仓
    public Disposable kehu_chuchang_ziti(ApiRequestListener apiRequestListener, String order_id, String chuchang_time
            , String ziti_name, String ziti_mobile, String ziti_chepai) {
        // All five values come from the arguments; no stored-user or client-type field is sent.
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("order_id", order_id);
        requestMap.put("chuchang_time", chuchang_time);
        requestMap.put("ziti_name", ziti_name);
        requestMap.put("ziti_mobile", ziti_mobile);
        requestMap.put("ziti_chepai", ziti_chepai);
        return getDisposable(api.kehu_chuchang_ziti(requestMap), apiRequestListener);
    }

    /**
     * Sends only order_id and chuchang_time; the ziti variant also sends a name, mobile and plate.
     */
    public Disposable kehu_chuchang_peisong(ApiRequestListener apiRequestListener, String order_id, String chuchang_time) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("order_id", order_id);
        requestMap.put("chuchang_time", chuchang_time);
        return getDisposable(api.kehu_chuchang_peisong(requestMap), apiRequestListener);
    }

    //运输
    public Disposable initiali_yunshu(ApiRequestListener apiRequestListener) {
        // Empty form; the Api method receives no client parameters.
        Map<String, String> requestMap = new ArrayMap<>();
        return getDisposable(api.initiali_yunshu(requestMap), apiRequestListener);

    }

    /**
     * Create form taking user_id and company_id from the stored user. address3 is omitted when
     * blank, but lianxidianhua3 is always put. weight, qianfenghao and desc are optional, and more
     * is sent as JSON only when the list is non-null.
     */
    public Disposable add_yunshu(ApiRequestListener apiRequestListener, TransportaionOrderSubmitInfo transportaionOrderSubmitInfo) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        requestMap.put("company_id", BaseApplication.getInstance().getUserInfo().getCompany_id());
        requestMap.put("address1", transportaionOrderSubmitInfo.getAddress1());
        requestMap.put("address2", transportaionOrderSubmitInfo.getAddress2());
        if (!TextUtils.isEmpty(transportaionOrderSubmitInfo.getAddress3()))
            requestMap.put("address3", transportaionOrderSubmitInfo.getAddress3());
        requestMap.put("lianxidianhua1", transportaionOrderSubmitInfo.getLianxidianhua1());
        requestMap.put("lianxidianhua2", transportaionOrderSubmitInfo.getLianxidianhua2());
        requestMap.put("lianxidianhua3", transportaionOrderSubmitInfo.getLianxidianhua3());
        requestMap.put("model", transportaionOrderSubmitInfo.getModel());
        requestMap.put("xianghao", transportaionOrderSubmitInfo.getXianghao());
        if (!TextUtils.isEmpty(transportaionOrderSubmitInfo.getWeight()))
            requestMap.put("weight", transportaionOrderSubmitInfo.getWeight());
        if (!TextUtils.isEmpty(transportaionOrderSubmitInfo.getQianfenghao()))
            requestMap.put("qianfenghao", transportaionOrderSubmitInfo.getQianfenghao());
        if (transportaionOrderSubmitInfo.getMore() != null)
            requestMap.put("more", GsonUtil.listToJson(transportaionOrderSubmitInfo.getMore()));
        requestMap.put("start_time", transportaionOrderSubmitInfo.getStart_time());
        requestMap.put("contacts", transportaionOrderSubmitInfo.getContacts());
        requestMap.put("mobile", transportaionOrderSubmitInfo.getMobile());
        if (!TextUtils.isEmpty(transportaionOrderSubmitInfo.getDesc()))
            requestMap.put("desc", transportaionOrderSubmitInfo.getDesc());
        return getDisposable(api.add_yunshu(requestMap), apiRequestListener);
    }

    /**
     * Edit form keyed by yunshu_id, with no user_id or company_id. Unlike add_yunshu, address3 is
     * put even when blank, so its key is always present here.
     */
    public Disposable update_yunshu(ApiRequestListener apiRequestListener, TransportaionOrderSubmitInfo transportaionOrderSubmitInfo) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("yunshu_id", transportaionOrderSubmitInfo.getYunshu_id());
        requestMap.put("address1", transportaionOrderSubmitInfo.getAddress1());
        requestMap.put("address2", transportaionOrderSubmitInfo.getAddress2());
        requestMap.put("address3", transportaionOrderSubmitInfo.getAddress3());
        requestMap.put("lianxidianhua1", transportaionOrderSubmitInfo.getLianxidianhua1());
        requestMap.put("lianxidianhua2", transportaionOrderSubmitInfo.getLianxidianhua2());
        requestMap.put("lianxidianhua3", transportaionOrderSubmitInfo.getLianxidianhua3());
        requestMap.put("model", transportaionOrderSubmitInfo.getModel());
        requestMap.put("xianghao", transportaionOrderSubmitInfo.getXianghao());
        if (!TextUtils.isEmpty(transportaionOrderSubmitInfo.getWeight()))
            requestMap.put("weight", transportaionOrderSubmitInfo.getWeight());
        if (!TextUtils.isEmpty(transportaionOrderSubmitInfo.getQianfenghao()))
            requestMap.put("qianfenghao", transportaionOrderSubmitInfo.getQianfenghao());
        if (transportaionOrderSubmitInfo.getMore() != null)
            requestMap.put("more", GsonUtil.listToJson(transportaionOrderSubmitInfo.getMore()));
        requestMap.put("start_time", transportaionOrderSubmitInfo.getStart_time());
        requestMap.put("contacts", transportaionOrderSubmitInfo.getContacts());
        requestMap.put("mobile", transportaionOrderSubmitInfo.getMobile());
        if (!TextUtils.isEmpty(transportaionOrderSubmitInfo.getDesc()))
            requestMap.put("desc", transportaionOrderSubmitInfo.getDesc());
        return getDisposable(api.update_yunshu(requestMap), apiRequestListener);
    }

    /**
     * Client type plus yunshu_id, matching the shape of quxiao_order for transport records.
     */
    public Disposable quxiao_yunshu(ApiRequestListener apiRequestListener, String yunshu_id) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("yunshu_id", yunshu_id);
        return getDisposable(api.quxiao_yunshu(requestMap), apiRequestListener);
    }

    /**
     * Sends only yunshu_id.
     */
    public Disposable delete_yunshu(ApiRequestListener apiRequestListener, String yunshu_id) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("yunshu_id", yunshu_id);
        return getDisposable(api.delete_yunshu(requestMap), apiRequestListener);
    }

    /**
     * Same shape as order_list_kehu, applied to transport records of the stored user.
     */
    public Disposable yunshu_list_kehu(ApiRequestListener apiRequestListener, int state_type, String keyword, int page) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        requestMap.put("state_type", state_type + "");
        requestMap.put("keyword", keyword);
        requestMap.put("page", page + "");
        return getDisposable(api.yunshu_list_kehu(requestMap), apiRequestListener);
    }

    /**
     * The orderId argument is sent under the yunshu_id key.
     */
    public Disposable get_yunshu(ApiRequestListener apiRequestListener, String orderId) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("yunshu_id", orderId);
        return getDisposable(api.get_yunshu(requestMap), apiRequestListener);
    }

    //运输异常
    public Disposable initiali_yunshu_yichang(ApiRequestListener apiRequestListener) {
        // Empty form; no client parameters are sent.
        Map<String, String> requestMap = new ArrayMap<>();
        return getDisposable(api.initiali_yunshu_yichang(requestMap), apiRequestListener);
    }

    /**
     * Reuses DepotAbnormalSubmitInfo for transport exceptions. The fields match add_order_yichang,
     * with yunshu_id in place of order_id, and more is always serialized.
     */
    public Disposable add_yunshu_yichang(ApiRequestListener apiRequestListener, String yunshu_id, DepotAbnormalSubmitInfo depotAbnormalSubmitInfo) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        requestMap.put("yunshu_id", yunshu_id);
        requestMap.put("yichang_type", depotAbnormalSubmitInfo.getYichang_type());
        if (!TextUtils.isEmpty(depotAbnormalSubmitInfo.getAmount()))
            requestMap.put("amount", depotAbnormalSubmitInfo.getAmount());
        requestMap.put("remarks", depotAbnormalSubmitInfo.getRemarks());
        requestMap.put("more", GsonUtil.listToJson(depotAbnormalSubmitInfo.getMore()));
        return getDisposable(api.add_yunshu_yichang(requestMap), apiRequestListener);
    }

    /**
     * Needs a signed-in user, because user_id is read from the stored user.
     */
    public Disposable get_yunshu_yichang(ApiRequestListener apiRequestListener, String yichang_id) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        requestMap.put("yichang_id", yichang_id);
        return getDisposable(api.get_yunshu_yichang(requestMap), apiRequestListener);
    }

    /**
     * Keyed by yichang_id, without user_id, like update_order_yichang.
     */
    public Disposable update_yunshu_yichang(ApiRequestListener apiRequestListener, String yichang_id, DepotAbnormalSubmitInfo depotAbnormalSubmitInfo) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("yichang_id", yichang_id);
        requestMap.put("yichang_type", depotAbnormalSubmitInfo.getYichang_type());
        if (!TextUtils.isEmpty(depotAbnormalSubmitInfo.getAmount()))
            requestMap.put("amount", depotAbnormalSubmitInfo.getAmount());
        requestMap.put("remarks", depotAbnormalSubmitInfo.getRemarks());
        requestMap.put("more", GsonUtil.listToJson(depotAbnormalSubmitInfo.getMore()));
        return getDisposable(api.update_yunshu_yichang(requestMap), apiRequestListener);
    }

    /**
     * Only client type and yichang_id are sent.
     */
    public Disposable delete_yunshu_yichang(ApiRequestListener apiRequestListener, String yichang_id) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_type", BaseApplication.getInstance().getClientType() + "");
        requestMap.put("yichang_id", yichang_id);
        return getDisposable(api.delete_yunshu_yichang(requestMap), apiRequestListener);
    }

    /**
     * Summary list of the stored user's orders within a range. start_time and end_time are passed
     * as the caller's strings, so their format is set by the caller.
     */
    public Disposable order_list_huizong(ApiRequestListener apiRequestListener, String start_time, String end_time, int page) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        requestMap.put("start_time", start_time);
        requestMap.put("end_time", end_time);
        requestMap.put("page", page + "");
        return getDisposable(api.order_list_huizong(requestMap), apiRequestListener);
    }

    /**
     * Same fields as order_list_huizong, applied to transport records.
     */
    public Disposable yunshu_list_huizong(ApiRequestListener apiRequestListener, String start_time, String end_time, int page) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("user_id", BaseApplication.getInstance().getUserInfo().getUser_id());
        requestMap.put("start_time", start_time);
        requestMap.put("end_time", end_time);
        requestMap.put("page", page + "");
        return getDisposable(api.yunshu_list_huizong(requestMap), apiRequestListener);
    }

    /**
     * evaluate_score is a string, so the caller decides how the score is formatted.
     */
    public Disposable pingjia_order(ApiRequestListener apiRequestListener, String order_id, String evaluate_score, String evaluate_desc) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("order_id", order_id);
        requestMap.put("evaluate_score", evaluate_score);
        requestMap.put("evaluate_desc", evaluate_desc);
        return getDisposable(api.pingjia_order(requestMap), apiRequestListener);
    }

    /**
     * Same three-field shape as pingjia_order, keyed by yunshu_id.
     */
    public Disposable pingjia_yunshu(ApiRequestListener apiRequestListener, String yunshu_id, String evaluate_score, String evaluate_desc) {
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("yunshu_id", yunshu_id);
        requestMap.put("evaluate_score", evaluate_score);
        requestMap.put("evaluate_desc", evaluate_desc);
        return getDisposable(api.pingjia_yunshu(requestMap), apiRequestListener);
    }

    /**
     * Registered on every client call. intercept rebuilds the request from the original and
     * proceeds with the rebuilt copy.
     */
    private static final class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // newBuilder() starts from the original's method, URL, headers and body. Headers added
            // to this builder before build() would go out on every request.
            Request.Builder builder = originalRequest.newBuilder();

            Request request = builder.build();
            return chain.proceed(request);
        }

        /**
         * Adds the pair only when both key and value are non-null. OkHttp's addHeader rejects null
         * arguments, so the guard lets optional values be passed in directly.
         */
        private void addHeader(Request.Builder builder, String key, String value) {
            if (key != null && value != null) {
                builder.addHeader(key, value);
            }
        }
    }

    /**
     * Debug-only logger that times each exchange, logs request headers, URL, decoded body and
     * response body in one Timber entry, and returns a response with a fresh body.
     */
    private static final class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // nanoTime is monotonic, so the elapsed time is unaffected by wall-clock changes. The
            // span covers everything from here through the reply.
            long startTime = System.nanoTime();
            Response response = chain.proceed(chain.request());//发起请求
            long endTime = System.nanoTime();
            //得到响应体的内容
            MediaType mediaType = null;
            String stringResponse = null;
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                mediaType = responseBody.contentType();
                // string() reads the whole body and closes it, so it can be consumed only once.
                // The response is therefore rebuilt below from stringResponse, which leaves
                // Retrofit's converter something to read.
                stringResponse = responseBody.string() ;
            } else
                return null;
            //打印日志
            String log = "\ud83d\udc4d\ud83d\udc4d\ud83d\udc4d\ud83d\udc4d\ud83d\udc4d\ud83d\udc4dHTTP\u8bf7\u6c42\ud83d\udc4d\ud83d\udc4d\ud83d\udc4d\ud83d\udc4d\ud83d\udc4d\ud83d\udc4d"
                    + "\nrequest header:\n" + request.headers()
                    + "request url:" + request.url()
                    + (TextUtils.isEmpty(bodyToString(request)) ? "" : "?" + bodyToString(request))
                    + "\nresponse time:" + (endTime - startTime) / 1E06 + "ms"
                    + "\nresponse body:" + stringResponse;

            // Logs at debug level through whatever Timber trees the app has planted. If no tree is
            // planted, nothing appears.
            Timber.d(log);

            // The new body keeps the original media type, so the converter sees the same content
            // type and the same text that was logged.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType,stringResponse))
                    .build();//new response
        }

        /**
         * Returns the request body as decoded text for the log, or "" when there is no body or
         * reading fails. The log line then omits the "?" suffix.
         */
        private String bodyToString(final Request request) {
            try {
                // The body is written from a rebuilt copy of the request, leaving the request
                // object that was sent untouched.
                final Request copy = request.newBuilder().build();
                final Buffer buffer = new Buffer();
                RequestBody requestBody = copy.body();
                if (requestBody != null) {
                    // A GET has a null body, so nothing is written and the buffer reads as "".
                    requestBody.writeTo(buffer);
                }
                // Form bodies arrive percent-encoded. For example, "keyword=a%20b&page=1" is
                // logged as "keyword=a b&page=1", and a '+' is decoded to a space.
                return URLDecoder.decode(buffer.readUtf8());
            } catch (final Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }
}
