/*
 * Requests an SMS verification code and reports the outcome through one LiveData that every call
 * reuses.
 */
package com.belbelio.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.user.ValidateCodeInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

public class ValidateCodeViewModel extends BaseViewModel {

    /**
     * Shared by every sendValidateCode call; it holds the last posted outcome.
     */
    private MutableLiveData<ValidateCodeInfo> validateCodeMutableLiveData = new MutableLiveData<>();

    public ValidateCodeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 发送短信验证码
     * @param type 1注册，2登录，3找回/修改密码，4修改手机号
     * @param mobile
     * @return 失败时发出带code和message的ValidateCodeInfo
     */
    public LiveData<ValidateCodeInfo> sendValidateCode(int type, String mobile) {
        // type and mobile go to the api unchanged; each call starts a new request, and replies
        // post in the order they arrive.
        addDisposable(api.sendValidateCode(new ApiRequestListener<ValidateCodeInfo>() {
            @Override
            public void onSuccess(ValidateCodeInfo data) {
                // postValue lets the callback run off the main thread; only the latest of several
                // quick posts is delivered.
                validateCodeMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                // Failure builds a ValidateCodeInfo holding only the code and message, so an error
                // never posts null.
                ValidateCodeInfo data = new ValidateCodeInfo();
                data.setResultCode(code);
                data.setMessage(msg);
                validateCodeMutableLiveData.postValue(data);
            }
        }, type, mobile));
        return validateCodeMutableLiveData;
    }
}
