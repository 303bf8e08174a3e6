/*
 * Loads paged huizong summaries for two kinds of order, each into its own LiveData:
 * order_list_huizong yields OrderFeeInfoResult of DepotOrderInfo, and yunshu_list_huizong yields
 * OrderFeeInfoResult of TransportationOrderInfo. Both send the request through the inherited api,
 * hand the returned value to addDisposable, and post null on any failure, dropping the error code
 * and message.
 */
package com.belbelio.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.OrderFeeInfoResult;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

public class OrderFeeInfoViewModel extends BaseViewModel {

    /**
     * Never reassigned, so each call returns the same instance, and a later page replaces the
     * earlier one for every observer.
     */
    private MutableLiveData<OrderFeeInfoResult<DepotOrderInfo>> depotOrderFeeInfoResultMutableLiveData =new MutableLiveData<>();
    private MutableLiveData<OrderFeeInfoResult<TransportationOrderInfo>> transportationOrderFeeInfoResultMutableLiveData =new MutableLiveData<>();


    public OrderFeeInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * start_time, end_time and page are forwarded as given, with no validation here.
     */
    public LiveData<OrderFeeInfoResult<DepotOrderInfo>> order_list_huizong(String start_time, String end_time, int page){
        addDisposable(api.order_list_huizong(new ApiRequestListener<OrderFeeInfoResult<DepotOrderInfo>>() {
            @Override
            public void onSuccess(OrderFeeInfoResult<DepotOrderInfo> orderFeeInfoResult) {
                depotOrderFeeInfoResultMutableLiveData.postValue(orderFeeInfoResult);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Null is the only failure signal, so observers must check for it before reading
                // the result.
                depotOrderFeeInfoResultMutableLiveData.postValue(null);
            }
        },start_time,end_time,page));
       return depotOrderFeeInfoResultMutableLiveData;
    }

    /**
     * Same flow as order_list_huizong, with its own field. The two summaries can therefore load
     * side by side without overwriting each other.
     */
    public LiveData<OrderFeeInfoResult<TransportationOrderInfo>> yunshu_list_huizong(String start_time, String end_time, int page){
        addDisposable(api.yunshu_list_huizong(new ApiRequestListener<OrderFeeInfoResult<TransportationOrderInfo>>() {
            @Override
            public void onSuccess(OrderFeeInfoResult<TransportationOrderInfo> orderFeeInfoResult) {
                transportationOrderFeeInfoResultMutableLiveData.postValue(orderFeeInfoResult);

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                transportationOrderFeeInfoResultMutableLiveData.postValue(null);
            }
        },start_time,end_time,page));
        return transportationOrderFeeInfoResultMutableLiveData;
    }
}
