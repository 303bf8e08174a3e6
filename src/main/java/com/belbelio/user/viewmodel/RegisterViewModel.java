/*
 * Runs the registration request. register starts the api call, hands its subscription to
 * addDisposable, and returns the LiveData that receives the outcome. Success posts the server's
 * UserInfo. Failure posts a new UserInfo that carries only the error code and message, and
 * observers tell the two apart by those fields.
 */
package com.belbelio.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

public class RegisterViewModel extends BaseViewModel {

    /**
     * Created once per view model, so every register call returns this same object and any
     * existing observer also sees later results. postValue is used so the callbacks can deliver
     * from any thread.
     */
    private MutableLiveData<UserInfo> registerMutableLiveData = new MutableLiveData<>();

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<UserInfo> register(UserInfo userInfo,String code){
        addDisposable(api.register(new ApiRequestListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                registerMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                UserInfo data = new UserInfo();
                data.setResultCode(code);
                data.setMessage(msg);
                registerMutableLiveData.postValue(data);
            }
        },userInfo,code));
        return registerMutableLiveData;
    }
}
