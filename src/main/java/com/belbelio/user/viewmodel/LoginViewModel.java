/*
 * Sends login and password requests and reports each reply through LiveData. Each method registers
 * its request with addDisposable and returns a shared instance: both login calls post to one
 * LiveData and both password calls post to another, so an observer of either pair sees whichever
 * reply was posted last.
 */
package com.belbelio.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

/**
 * 登录与密码。一个接口一个LiveData；失败时发出带code和message的UserInfo
 */
public class LoginViewModel extends BaseViewModel {

    /**
     * Shared by login and login_code.
     */
    private MutableLiveData<UserInfo> loginMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by retrieve_pwd and update_pwd.
     */
    private MutableLiveData<UserInfo> resetPassWordMutableLiveData = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds a callback for the given LiveData: success posts the UserInfo it receives, and
     * failure posts a new UserInfo holding only the code and message, so a failure never posts
     * null.
     */
    private ApiRequestListener<UserInfo> listener(MutableLiveData<UserInfo> liveData) {
        return new ApiRequestListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                // postValue lets the callback run off the main thread; when several posts arrive
                // before the main thread runs, only the latest is delivered.
                liveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                UserInfo data = new UserInfo();
                data.setResultCode(code);
                data.setMessage(msg);
                liveData.postValue(data);
            }
        };
    }

    /**
     * 手机号+密码登录
     */
    public LiveData<UserInfo> login(UserInfo userInfo) {
        // Each call starts a new request; a second call before the first reply leaves both
        // running, and both post to the same LiveData.
        addDisposable(api.login(listener(loginMutableLiveData), userInfo));
        return loginMutableLiveData;
    }

    /**
     * 手机号+验证码登录
     */
    public LiveData<UserInfo> login_code(UserInfo userInfo, String code) {
        addDisposable(api.login_code(listener(loginMutableLiveData), userInfo, code));
        return loginMutableLiveData;
    }

    /**
     * 找回密码（未登录）：手机号、验证码、新密码
     */
    public LiveData<UserInfo> retrieve_pwd(UserInfo userInfo, String code) {
        // The reply goes to the LiveData shared with update_pwd, not to the login one.
        addDisposable(api.retrieve_pwd(listener(resetPassWordMutableLiveData), userInfo, code));
        return resetPassWordMutableLiveData;
    }

    /**
     * 修改密码（已登录）：验证码发到当前账号的手机号
     */
    public LiveData<UserInfo> update_pwd(String login_pwd, String code) {
        // Only the new password and the code are sent; no phone number or UserInfo is passed.
        addDisposable(api.update_pwd(listener(resetPassWordMutableLiveData), login_pwd, code));
        return resetPassWordMutableLiveData;
    }
}
