/*
 * Exposes one LiveData per remote operation on depot orders and their yichang records. Each public
 * method starts a request through the inherited api object, hands the returned value to
 * addDisposable, and returns a field that the request's listener fills when the request finishes,
 * which may be after the method has returned. Failures are reported in one of two ways depending
 * on the method: a fresh model object carrying only the error code and message, or a null value.
 * Each method owns exactly one field, so calling a method again reuses the field from the earlier
 * call.
 */
package com.belbelio.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.base.ListResult;
import com.dalbenix.base.model.order.DepotAbnormalInfo;
import com.dalbenix.base.model.order.DepotAbnormalInfoResult;
import com.dalbenix.base.model.order.DepotAbnormalSubmitInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.DepotOrderInfoResult;
import com.dalbenix.base.model.order.DepotOrderInit;
import com.dalbenix.base.model.order.DepotOrderSubmitInfo;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

import java.util.List;

public class DepotOrderViewModel extends BaseViewModel {
    /**
     * None of these fields is reassigned after construction. Every call to a method therefore
     * returns the same instance, and observers attached after an earlier call also receive the
     * results of later calls.
     */
    private MutableLiveData<DepotOrderInit> depotOrderInitMutableLiveData =new MutableLiveData<>();
    /**
     * Kept apart from depotOrderInitMutableLiveData although both carry DepotOrderInit, so a price
     * result never reaches observers of initiali_changzhan and the reverse.
     */
    private MutableLiveData<DepotOrderInit> depotOrderPriceMutableLiveData =new MutableLiveData<>();
    private MutableLiveData<DepotOrderInfo> submitOrderInfoMutableLiveData =new MutableLiveData<>();
    private MutableLiveData<DepotOrderInfo> updateOrderInfoMutableLiveData =new MutableLiveData<>();
    private MutableLiveData<DepotOrderInfo> cancleOrderInfoMutableLiveData =new MutableLiveData<>();
    private MutableLiveData<DepotOrderInfo> deleteOrderInfoMutableLiveData =new MutableLiveData<>();
    /**
     * On failure this holds null rather than a ListResult, so observers must null-check before
     * reading it.
     */
    private MutableLiveData<ListResult<DepotOrderInfo>> orderInfoListMutableLiveData =new MutableLiveData<>();
    private MutableLiveData<DepotOrderInfoResult> orderInfoResultMutableLiveData =new MutableLiveData<>();
    private MutableLiveData<List<OrderSubmitOption>> orderSubmitOptionListMutableLiveData =new MutableLiveData<>();
    private MutableLiveData<DepotAbnormalInfo> abnormalAddMutableLiveData =new MutableLiveData<>();
    private MutableLiveData<DepotAbnormalInfoResult> depotAbnormalInfoResultMutableLiveData =new MutableLiveData<>();
    private MutableLiveData<DepotAbnormalInfo> abnormalUpdateMutableLiveData =new MutableLiveData<>();
    private MutableLiveData<DepotAbnormalInfo> abnormalDeleteMutableLiveData =new MutableLiveData<>();
    private MutableLiveData<DepotOrderInfo> outselfOrderInfoMutableLiveData =new MutableLiveData<>();
    private MutableLiveData<DepotOrderInfo> outAllocationOrderInfoMutableLiveData =new MutableLiveData<>();
    private MutableLiveData<DepotOrderInfo> evaluateOrderInfoMutableLiveData =new MutableLiveData<>();

    public DepotOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Requests the DepotOrderInit for the given type. On failure an otherwise empty DepotOrderInit
     * carrying errorCode and errorMsg is posted, so observers tell success from failure by the
     * result code, not by null.
     */
    public LiveData<DepotOrderInit> initiali_changzhan(int type){
        addDisposable(api.initiali_changzhan(new ApiRequestListener<DepotOrderInit>() {
            @Override
            public void onSuccess(DepotOrderInit orderInstance) {
                // postValue is used because the listener may run off the main thread. If two
                // values are posted before the main thread handles them, observers see only the
                // later one.
                depotOrderInitMutableLiveData.postValue(orderInstance);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                DepotOrderInit orderInstance=new DepotOrderInit();
                orderInstance.setResultCode(errorCode);
                orderInstance.setMessage(errorMsg);
                depotOrderInitMutableLiveData.postValue(orderInstance);
            }
        }, type));
        return depotOrderInitMutableLiveData;
    }

    /**
     * type, model and day are forwarded unchanged after the listener, in parameter order. Errors
     * are wrapped the same way as in initiali_changzhan.
     */
    public LiveData<DepotOrderInit> get_changzhan_price(int type, String model, String day){
        addDisposable(api.get_changzhan_price(new ApiRequestListener<DepotOrderInit>() {
            @Override
            public void onSuccess(DepotOrderInit depotOrderInit) {
                depotOrderPriceMutableLiveData.postValue(depotOrderInit);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                DepotOrderInit orderInstance=new DepotOrderInit();
                orderInstance.setResultCode(errorCode);
                orderInstance.setMessage(errorMsg);
                depotOrderPriceMutableLiveData.postValue(orderInstance);
            }
        }, type,model,day));
        return depotOrderPriceMutableLiveData;
    }

    /**
     * Submits orderSubmitInfo for the given type. The returned DepotOrderInfo, or a DepotOrderInfo
     * holding only the error code and message, is posted to submitOrderInfoMutableLiveData.
     */
    public LiveData<DepotOrderInfo> add_changzhan(int type, DepotOrderSubmitInfo orderSubmitInfo){
        addDisposable(api.add_changzhan(new ApiRequestListener<DepotOrderInfo>() {
            @Override
            public void onSuccess(DepotOrderInfo orderInfo) {
                submitOrderInfoMutableLiveData.postValue(orderInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                DepotOrderInfo orderInfo=new DepotOrderInfo();
                orderInfo.setResultCode(errorCode);
                orderInfo.setMessage(errorMsg);
                submitOrderInfoMutableLiveData.postValue(orderInfo);
            }
        }, type, orderSubmitInfo));
        return submitOrderInfoMutableLiveData;
    }

    /**
     * Same request shape as add_changzhan but with its own field. An add and an update in flight
     * at the same time therefore never overwrite each other's result.
     */
    public LiveData<DepotOrderInfo> update_changzhan(int type, DepotOrderSubmitInfo orderSubmitInfo){
        addDisposable(api.update_changzhan(new ApiRequestListener<DepotOrderInfo>() {
            @Override
            public void onSuccess(DepotOrderInfo orderInfo) {
                updateOrderInfoMutableLiveData.postValue(orderInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                DepotOrderInfo orderInfo=new DepotOrderInfo();
                orderInfo.setResultCode(errorCode);
                orderInfo.setMessage(errorMsg);
                updateOrderInfoMutableLiveData.postValue(orderInfo);
            }
        }, type, orderSubmitInfo));
        return updateOrderInfoMutableLiveData;
    }

    /**
     * order_id is passed through as given. A failure is posted as a new DepotOrderInfo holding
     * only the result code and message, which cancleOrderInfoMutableLiveData observers must check
     * before using any order data.
     */
    public LiveData<DepotOrderInfo> quxiao_order(String order_id){
        addDisposable(api.quxiao_order(new ApiRequestListener<DepotOrderInfo>() {
            @Override
            public void onSuccess(DepotOrderInfo depotOrderInfo) {
                cancleOrderInfoMutableLiveData.postValue(depotOrderInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                DepotOrderInfo orderInfo=new DepotOrderInfo();
                orderInfo.setResultCode(errorCode);
                orderInfo.setMessage(errorMsg);
                cancleOrderInfoMutableLiveData.postValue(orderInfo);
            }
        },order_id));
        return cancleOrderInfoMutableLiveData;
    }

    /**
     * Mirrors quxiao_order, using api.delete_order and posting to deleteOrderInfoMutableLiveData.
     */
    public LiveData<DepotOrderInfo> delete_order(String order_id){
        addDisposable(api.delete_order(new ApiRequestListener<DepotOrderInfo>() {
            @Override
            public void onSuccess(DepotOrderInfo depotOrderInfo) {
                deleteOrderInfoMutableLiveData.postValue(depotOrderInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                DepotOrderInfo orderInfo=new DepotOrderInfo();
                orderInfo.setResultCode(errorCode);
                orderInfo.setMessage(errorMsg);
               deleteOrderInfoMutableLiveData.postValue(orderInfo);
            }
        },order_id));
        return deleteOrderInfoMutableLiveData;
    }

    /**
     * state_type, keyword and page go to api.order_list_kehu unchanged. Each result replaces the
     * previous value instead of appending to it, so the caller must keep earlier pages itself if
     * it needs them.
     */
    public LiveData<ListResult<DepotOrderInfo>> order_list_kehu(int state_type, String keyword, int page){
        addDisposable(api.order_list_kehu(new ApiRequestListener<ListResult<DepotOrderInfo>>() {
            @Override
            public void onSuccess(ListResult<DepotOrderInfo> orderInfoListResult) {
                orderInfoListMutableLiveData.postValue(orderInfoListResult);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Posting null drops errorCode and errorMsg, unlike the wrapped errors of the
                // methods above. An observer can only learn that the request failed, not why.
                orderInfoListMutableLiveData.postValue(null);
            }
        },state_type,keyword,page));
        return orderInfoListMutableLiveData;
    }

    /**
     * Fetches a DepotOrderInfoResult by order_id. As with order_list_kehu, a failure posts null.
     */
    public LiveData<DepotOrderInfoResult> get_order(String order_id){
        addDisposable(api.get_order(new ApiRequestListener<DepotOrderInfoResult>() {
            @Override
            public void onSuccess(DepotOrderInfoResult depotOrderInfoResult) {
                orderInfoResultMutableLiveData.postValue(depotOrderInfoResult);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
              orderInfoResultMutableLiveData.postValue(null);
            }
        },order_id));
        return orderInfoResultMutableLiveData;
    }

    /**
     * The only method here without arguments: the api call receives just the listener. A failure
     * posts null, which observers must keep distinct from an empty list returned on success.
     */
    public LiveData<List<OrderSubmitOption>> initiali_order_yichang(){
        addDisposable(api.initiali_order_yichang(new ApiRequestListener<List<OrderSubmitOption>>() {
            @Override
            public void onSuccess(List<OrderSubmitOption> orderSubmitOptionList) {
                orderSubmitOptionListMutableLiveData.postValue(orderSubmitOptionList);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                orderSubmitOptionListMutableLiveData.postValue(null);
            }
        }));
        return orderSubmitOptionListMutableLiveData;
    }

    /**
     * Sends abnormalSubmitInfo for order_id. A failure posts null, so observers must null-check
     * before reading the DepotAbnormalInfo.
     */
    public LiveData<DepotAbnormalInfo> add_order_yichang(String order_id, DepotAbnormalSubmitInfo abnormalSubmitInfo){
        addDisposable(api.add_order_yichang(new ApiRequestListener<DepotAbnormalInfo>() {
            @Override
            public void onSuccess(DepotAbnormalInfo depotAbnormalInfo) {
                abnormalAddMutableLiveData.postValue(depotAbnormalInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                abnormalAddMutableLiveData.postValue(null);
            }
        },order_id,abnormalSubmitInfo));
        return abnormalAddMutableLiveData;
    }

    /**
     * Looked up by yichang_id rather than order_id, like the update and delete methods that
     * follow. A failure posts null.
     */
    public LiveData<DepotAbnormalInfoResult> get_order_yichang(String yichang_id){
        addDisposable(api.get_order_yichang(new ApiRequestListener<DepotAbnormalInfoResult>() {
            @Override
            public void onSuccess(DepotAbnormalInfoResult depotAbnormalInfoResult) {
                depotAbnormalInfoResultMutableLiveData.postValue(depotAbnormalInfoResult);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                depotAbnormalInfoResultMutableLiveData.postValue(null);
            }
        },yichang_id));
        return depotAbnormalInfoResultMutableLiveData;
    }

    /**
     * Sends abnormalSubmitInfo against an existing yichang_id. A failure posts null, as in
     * add_order_yichang.
     */
    public LiveData<DepotAbnormalInfo> update_order_yichang(String yichang_id,DepotAbnormalSubmitInfo abnormalSubmitInfo){
        addDisposable(api.update_order_yichang(new ApiRequestListener<DepotAbnormalInfo>() {
            @Override
            public void onSuccess(DepotAbnormalInfo depotAbnormalInfo) {
                abnormalUpdateMutableLiveData.postValue(depotAbnormalInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                abnormalUpdateMutableLiveData.postValue(null);
            }
        },yichang_id,abnormalSubmitInfo));
        return abnormalUpdateMutableLiveData;
    }

    /**
     * Unlike the other yichang methods, failures here are wrapped in a new DepotAbnormalInfo with
     * the error code and message. This field therefore never receives null from onError.
     */
    public LiveData<DepotAbnormalInfo> delete_order_yichang(String yichang_id){
        addDisposable(api.delete_order_yichang(new ApiRequestListener<DepotAbnormalInfo>() {
            @Override
            public void onSuccess(DepotAbnormalInfo depotAbnormalInfo) {
                abnormalDeleteMutableLiveData.postValue(depotAbnormalInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                DepotAbnormalInfo abnormalInfo=new DepotAbnormalInfo();
                abnormalInfo.setResultCode(errorCode);
                abnormalInfo.setMessage(errorMsg);
                abnormalDeleteMutableLiveData.postValue(abnormalInfo);
            }
        },yichang_id));
        return abnormalDeleteMutableLiveData;
    }

    /**
     * All five strings are forwarded to api.kehu_chuchang_ziti in parameter order without checks.
     * The result goes to outselfOrderInfoMutableLiveData, separate from the field
     * kehu_chuchang_peisong uses.
     */
    public LiveData<DepotOrderInfo> kehu_chuchang_ziti(String order_id, String chuchang_time, String ziti_name, String ziti_mobile, String ziti_car_num){
        addDisposable(api.kehu_chuchang_ziti(new ApiRequestListener<DepotOrderInfo>() {
            @Override
            public void onSuccess(DepotOrderInfo depotOrderInfo) {
                outselfOrderInfoMutableLiveData.postValue(depotOrderInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                DepotOrderInfo orderInfo=new DepotOrderInfo();
                orderInfo.setResultCode(errorCode);
                orderInfo.setMessage(errorMsg);
                outselfOrderInfoMutableLiveData.postValue(orderInfo);
            }
        },order_id,chuchang_time,ziti_name,ziti_mobile,ziti_car_num));
        return outselfOrderInfoMutableLiveData;
    }

    /**
     * Takes only order_id and chuchang_time, with no ziti details. Its result and wrapped errors
     * go to outAllocationOrderInfoMutableLiveData.
     */
    public LiveData<DepotOrderInfo> kehu_chuchang_peisong(String order_id, String chuchang_time){
        addDisposable(api.kehu_chuchang_peisong(new ApiRequestListener<DepotOrderInfo>() {
            @Override
            public void onSuccess(DepotOrderInfo depotOrderInfo) {
                outAllocationOrderInfoMutableLiveData.postValue(depotOrderInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                DepotOrderInfo orderInfo=new DepotOrderInfo();
                orderInfo.setResultCode(errorCode);
                orderInfo.setMessage(errorMsg);
                outAllocationOrderInfoMutableLiveData.postValue(orderInfo);
            }
        },order_id,chuchang_time));
        return outAllocationOrderInfoMutableLiveData;
    }

    /**
     * pingjia_value is a String passed as given, with no range or format check here. Any rejection
     * comes back through onError as a DepotOrderInfo carrying the code and message.
     */
    public LiveData<DepotOrderInfo> pingjia_order(String order_id, String pingjia_value, String pingjia_str){
        addDisposable(api.pingjia_order(new ApiRequestListener<DepotOrderInfo>() {
            @Override
            public void onSuccess(DepotOrderInfo depotOrderInfo) {
                evaluateOrderInfoMutableLiveData.postValue(depotOrderInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                DepotOrderInfo orderInfo=new DepotOrderInfo();
                orderInfo.setResultCode(errorCode);
                orderInfo.setMessage(errorMsg);
                evaluateOrderInfoMutableLiveData.postValue(orderInfo);
            }
        },order_id,pingjia_value,pingjia_str));
        return evaluateOrderInfoMutableLiveData;
    }


}
