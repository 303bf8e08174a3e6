/*
 * Wraps the remote calls for transport orders and their abnormal records, and hands their results
 * to the UI as LiveData. Each public method starts one request through the inherited api object
 * and passes the returned handle to addDisposable. It then returns, straight away, a LiveData that
 * the listener fills in later. Each method has its own MutableLiveData field, created once with
 * the ViewModel, so repeated calls return the same object and a newer response replaces the older
 * value. Nine calls report failure by posting a fresh result object with the error code and
 * message, while the list call, both detail calls and the abnormal-init call post null.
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
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.model.order.TransportaionOrderInfoResult;
import com.dalbenix.base.model.order.TransportaionOrderSubmitInfo;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.model.order.TransportationOrderInit;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

import java.util.List;

/**
 * Relies on BaseViewModel for the api object and for addDisposable, which every method here uses
 * in the same way.
 */
public class TransportatiionOrderViewModel extends BaseViewModel {

    /**
     * No method here reassigns these holders, which is what lets each method return its own field
     * as a stable observable. They are returned typed as LiveData, so callers can observe them but
     * cannot post into them.
     */
    private MutableLiveData<TransportationOrderInit> transportatiionOrderInitMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TransportationOrderInfo> submitOrderInfoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TransportationOrderInfo> updateOrderInfoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TransportationOrderInfo> cancleOrderInfoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TransportationOrderInfo> deleteOrderInfoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ListResult<TransportationOrderInfo>> transportationOrderlistResultMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TransportaionOrderInfoResult> transportaionOrderInfoResultMutableLiveData = new MutableLiveData<>();

    /**
     * Add, update and delete each get their own holder even though they carry the same type, so an
     * observer of one operation never receives another operation's result.
     */
    private MutableLiveData<List<OrderSubmitOption>> abnormalInitMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DepotAbnormalInfo> abnormalAddMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DepotAbnormalInfoResult> depotAbnormalInfoResultMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DepotAbnormalInfo> abnormalUpdateMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DepotAbnormalInfo> abnormalDeleteMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<TransportationOrderInfo> evaluateOrderInfoMutableLiveData = new MutableLiveData<>();

    /**
     * The Application is only forwarded to BaseViewModel; nothing in this class reads it.
     */
    public TransportatiionOrderViewModel(@NonNull Application application) {
        super(application);
    }

    //初始化运输单创建页
    public LiveData<TransportationOrderInit> initiali_yunshu(){
        // The request starts before the LiveData is returned, so the response may arrive at any
        // time after the caller starts observing.
        addDisposable(api.initiali_yunshu(new ApiRequestListener<TransportationOrderInit>() {
            @Override
            public void onSuccess(TransportationOrderInit transportationOrderInit) {
                // postValue is used because the listener is not assumed to run on the main thread.
                // LiveData delivers the value on the main thread, and if two posts happen before
                // delivery only the later one is seen.
                transportatiionOrderInitMutableLiveData.postValue(transportationOrderInit);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                // The error object carries only the code and message, with all other fields left
                // at their defaults. Observers therefore always get a non-null value and must use
                // the code or message to tell a failure from a success.
                TransportationOrderInit transportationOrderInit = new TransportationOrderInit();
                transportationOrderInit.setResultCode(errorCode);
                transportationOrderInit.setMessage(errorMsg);
                transportatiionOrderInitMutableLiveData.postValue(transportationOrderInit);
            }
        }));
        return transportatiionOrderInitMutableLiveData;
    }

    //提交运输单
    public LiveData<TransportationOrderInfo> add_yunshu(TransportaionOrderSubmitInfo transportaionOrderSubmitInfo){
        // The listener comes first and the submit payload is passed after it, unchanged; this
        // class does no validation or copying of it.
        addDisposable(api.add_yunshu(new ApiRequestListener<TransportationOrderInfo>() {
            @Override
            public void onSuccess(TransportationOrderInfo transportationOrderInfo) {
                submitOrderInfoMutableLiveData.postValue(transportationOrderInfo);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                TransportationOrderInfo transportationOrderInfo = new TransportationOrderInfo();
                transportationOrderInfo.setResultCode(errorCode);
                transportationOrderInfo.setMessage(errorMsg);
                submitOrderInfoMutableLiveData.postValue(transportationOrderInfo);
            }
        },transportaionOrderSubmitInfo));
        // Because the holder is shared, an observer that attaches after an earlier submit sees
        // that earlier result right away, before this request's response replaces it.
        return submitOrderInfoMutableLiveData;
    }

    //运输单修改
    public LiveData<TransportationOrderInfo> update_yunshu(TransportaionOrderSubmitInfo transportaionOrderSubmitInfo){
        // Same payload type and error handling as the submit call, but the result goes to a
        // separate holder, so a screen observing both can tell them apart.
        addDisposable(api.update_yunshu(new ApiRequestListener<TransportationOrderInfo>() {
            @Override
            public void onSuccess(TransportationOrderInfo transportationOrderInfo) {
                updateOrderInfoMutableLiveData.postValue(transportationOrderInfo);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                TransportationOrderInfo transportationOrderInfo = new TransportationOrderInfo();
                transportationOrderInfo.setResultCode(errorCode);
                transportationOrderInfo.setMessage(errorMsg);
                updateOrderInfoMutableLiveData.postValue(transportationOrderInfo);
            }
        },transportaionOrderSubmitInfo));
        return updateOrderInfoMutableLiveData;
    }

    //运输单取消
    public LiveData<TransportationOrderInfo> quxiao_yunshu(String yunshu_id){
        // Only the order id is sent; a null or empty id is passed through as is.
        addDisposable(api.quxiao_yunshu(new ApiRequestListener<TransportationOrderInfo>() {
            @Override
            public void onSuccess(TransportationOrderInfo transportationOrderInfo) {
                cancleOrderInfoMutableLiveData.postValue(transportationOrderInfo);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                TransportationOrderInfo transportationOrderInfo = new TransportationOrderInfo();
                transportationOrderInfo.setResultCode(errorCode);
                transportationOrderInfo.setMessage(errorMsg);
                cancleOrderInfoMutableLiveData.postValue(transportationOrderInfo);
            }
        },yunshu_id));
        return cancleOrderInfoMutableLiveData;
    }


    //运输单删除
    public LiveData<TransportationOrderInfo> delete_yunshu(String yunshu_id){
        // Mirrors the cancel call in its arguments and error shape, with a separate holder for its
        // result.
        addDisposable(api.delete_yunshu(new ApiRequestListener<TransportationOrderInfo>() {
            @Override
            public void onSuccess(TransportationOrderInfo transportationOrderInfo) {
                deleteOrderInfoMutableLiveData.postValue(transportationOrderInfo);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                TransportationOrderInfo transportationOrderInfo = new TransportationOrderInfo();
                transportationOrderInfo.setResultCode(errorCode);
                transportationOrderInfo.setMessage(errorMsg);
                deleteOrderInfoMutableLiveData.postValue(transportationOrderInfo);
            }
        },yunshu_id));
        return deleteOrderInfoMutableLiveData;
    }

    /**
     * state_type, keyword and page are forwarded in that order. Paging is left to the caller, and
     * each page replaces the previous value in the single holder instead of being appended to it.
     */
    public LiveData<ListResult<TransportationOrderInfo>> yunshu_list_kehu(int state_type, String keyword, int page) {
        addDisposable(api.yunshu_list_kehu(new ApiRequestListener<ListResult<TransportationOrderInfo>>() {
            @Override
            public void onSuccess(ListResult<TransportationOrderInfo> transportatiionOrderInfoListResult) {
                transportationOrderlistResultMutableLiveData.postValue(transportatiionOrderInfoListResult);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure null is posted and the error code and message go nowhere, so
                // observers must handle null and cannot show the server's error text.
                transportationOrderlistResultMutableLiveData.postValue(null);
            }
        },state_type, keyword,page));
        return transportationOrderlistResultMutableLiveData;
    }

    /**
     * Fetches one order by id into its own holder, apart from the list holder, so loading details
     * does not disturb the list.
     */
    public LiveData<TransportaionOrderInfoResult> get_yunshu(String orderId) {
        addDisposable(api.get_yunshu(new ApiRequestListener<TransportaionOrderInfoResult>() {
            @Override
            public void onSuccess(TransportaionOrderInfoResult transportaionOrderInfoResult) {
                transportaionOrderInfoResultMutableLiveData.postValue(transportaionOrderInfoResult);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                // As with the list call, failure becomes null rather than an object carrying the
                // error.
                transportaionOrderInfoResultMutableLiveData.postValue(null);
            }
        },orderId));
        return transportaionOrderInfoResultMutableLiveData;
    }

    //运输单异常初始化
    public LiveData<List<OrderSubmitOption>> initiali_yunshu_yichang(){
        // Loads the option list used when building an abnormal record; this call takes no
        // arguments.
        addDisposable(api.initiali_yunshu_yichang(new ApiRequestListener<List<OrderSubmitOption>>() {
            @Override
            public void onSuccess(List<OrderSubmitOption> orderSubmitOptionList) {
                abnormalInitMutableLiveData.postValue(orderSubmitOptionList);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                // Null here means the request failed, unlike an empty list, which would only mean
                // the server returned no options.
                abnormalInitMutableLiveData.postValue(null);
            }
        }));
        return abnormalInitMutableLiveData;
    }

    //运输单异常提交
    public LiveData<DepotAbnormalInfo> add_yunshu_yichang(String yunshu_id, DepotAbnormalSubmitInfo depotAbnormalSubmitInfo){
        // The order id and the abnormal payload are sent together, so the order id selects which
        // order the record is filed against.
        addDisposable(api.add_yunshu_yichang(new ApiRequestListener<DepotAbnormalInfo>() {
            @Override
            public void onSuccess(DepotAbnormalInfo depotAbnormalInfo) {
                abnormalAddMutableLiveData.postValue(depotAbnormalInfo);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                DepotAbnormalInfo depotAbnormalInfo = new DepotAbnormalInfo();
                depotAbnormalInfo.setResultCode(errorCode);
                depotAbnormalInfo.setMessage(errorMsg);
                abnormalAddMutableLiveData.postValue(depotAbnormalInfo);
            }
        },yunshu_id,depotAbnormalSubmitInfo));
        return abnormalAddMutableLiveData;
    }

    /**
     * Takes an abnormal-record id, not an order id, and posts the detail result to its own holder.
     */
    public LiveData<DepotAbnormalInfoResult> get_yunshu_yichang(String yichang_id) {
        addDisposable(api.get_yunshu_yichang(new ApiRequestListener<DepotAbnormalInfoResult>() {
            @Override
            public void onSuccess(DepotAbnormalInfoResult depotAbnormalInfoResult) {
                depotAbnormalInfoResultMutableLiveData.postValue(depotAbnormalInfoResult);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                // Failure posts null, the same as the other detail call.
                depotAbnormalInfoResultMutableLiveData.postValue(null);
            }
        },yichang_id));
        return depotAbnormalInfoResultMutableLiveData;
    }

    //运输单异常修改
    public LiveData<DepotAbnormalInfo> update_yunshu_yichang(String yichang_id, DepotAbnormalSubmitInfo depotAbnormalSubmitInfo){
        // Updates by abnormal-record id with the same payload type as the add call; a failure
        // yields an object with only the code and message set.
        addDisposable(api.update_yunshu_yichang(new ApiRequestListener<DepotAbnormalInfo>() {
            @Override
            public void onSuccess(DepotAbnormalInfo depotAbnormalInfo) {
                abnormalUpdateMutableLiveData.postValue(depotAbnormalInfo);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                DepotAbnormalInfo depotAbnormalInfo = new DepotAbnormalInfo();
                depotAbnormalInfo.setResultCode(errorCode);
                depotAbnormalInfo.setMessage(errorMsg);
                abnormalUpdateMutableLiveData.postValue(depotAbnormalInfo);
            }
        },yichang_id,depotAbnormalSubmitInfo));
        return abnormalUpdateMutableLiveData;
    }

    //运输单异常删除
    public LiveData<DepotAbnormalInfo> delete_yunshu_yichang(String yichang_id){
        // Deletes by abnormal-record id and follows the same error shape as update and add.
        addDisposable(api.delete_yunshu_yichang(new ApiRequestListener<DepotAbnormalInfo>() {
            @Override
            public void onSuccess(DepotAbnormalInfo depotAbnormalInfo) {
                abnormalDeleteMutableLiveData.postValue(depotAbnormalInfo);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                DepotAbnormalInfo depotAbnormalInfo = new DepotAbnormalInfo();
                depotAbnormalInfo.setResultCode(errorCode);
                depotAbnormalInfo.setMessage(errorMsg);
                abnormalDeleteMutableLiveData.postValue(depotAbnormalInfo);
            }
        },yichang_id));
        return abnormalDeleteMutableLiveData;
    }

    //运输单评价
    public LiveData<TransportationOrderInfo> pingjia_yunshu(String yunshu_id,String evaluate_score,String evaluate_desc){
        // The score and description are both forwarded as strings without any range or format
        // check here, so any checking of them happens elsewhere.
        addDisposable(api.pingjia_yunshu(new ApiRequestListener<TransportationOrderInfo>() {
            @Override
            public void onSuccess(TransportationOrderInfo transportationOrderInfo) {
                evaluateOrderInfoMutableLiveData.postValue(transportationOrderInfo);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                TransportationOrderInfo transportationOrderInfo = new TransportationOrderInfo();
                transportationOrderInfo.setResultCode(errorCode);
                transportationOrderInfo.setMessage(errorMsg);
                evaluateOrderInfoMutableLiveData.postValue(transportationOrderInfo);
            }
        },yunshu_id,evaluate_score,evaluate_desc));
        // Like the other methods, repeated evaluations share this one holder, so the latest
        // response wins.
        return evaluateOrderInfoMutableLiveData;
    }
}
