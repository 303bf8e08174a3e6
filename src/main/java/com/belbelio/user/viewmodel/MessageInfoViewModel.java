/*
 * Loads pages of push messages, marks one push message as read and loads pages of announcements,
 * each method posting to its own LiveData. Every call starts a request registered with
 * addDisposable and returns the same LiveData instance, so a caller can observe once and call
 * again for further pages. On failure, the code and message are dropped and null is posted.
 */
package com.belbelio.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.base.ListResult;
import com.dalbenix.base.model.user.PushMessageInfo;
import com.dalbenix.base.model.user.SystemMessageInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

/**
 * 推送消息和系统公告。一个接口一个LiveData；失败时发出null
 */
public class MessageInfoViewModel extends BaseViewModel {

    /**
     * Holds the latest page posted by jpush_list, or null after a failed load.
     */
    private MutableLiveData<ListResult<PushMessageInfo>> pushMessageListMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the message returned by the last jpush_reading call, or null after a failure.
     */
    private MutableLiveData<PushMessageInfo> pushMessageReadingMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the latest announcement page, or null after a failed load.
     */
    private MutableLiveData<ListResult<SystemMessageInfo>> systemMessageListMutableLiveData = new MutableLiveData<>();

    public MessageInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 推送消息列表
     */
    public LiveData<ListResult<PushMessageInfo>> jpush_list(int page) {
        // The page number goes to the api unchanged; the reply overwrites the previous page in the
        // LiveData rather than adding to it.
        addDisposable(api.jpush_list(new ApiRequestListener<ListResult<PushMessageInfo>>() {
            @Override
            public void onSuccess(ListResult<PushMessageInfo> data) {
                pushMessageListMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                // Posting null loses the error code and message, so observers must check for null
                // before reading the page.
                pushMessageListMutableLiveData.postValue(null);
            }
        }, page));
        return pushMessageListMutableLiveData;
    }

    /**
     * 推送消息标为已读
     */
    public LiveData<PushMessageInfo> jpush_reading(String jid) {
        // jid names the message to mark as read.
        addDisposable(api.jpush_reading(new ApiRequestListener<PushMessageInfo>() {
            @Override
            public void onSuccess(PushMessageInfo data) {
                pushMessageReadingMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure, null is posted, so observers can't tell which error occurred.
                pushMessageReadingMutableLiveData.postValue(null);
            }
        }, jid));
        return pushMessageReadingMutableLiveData;
    }

    /**
     * 系统公告列表
     */
    public LiveData<ListResult<SystemMessageInfo>> gonggao_list(int page) {
        // Same flow as jpush_list, but for announcements: the page goes to the api, and the reply,
        // or null on failure, replaces the previous value.
        addDisposable(api.gonggao_list(new ApiRequestListener<ListResult<SystemMessageInfo>>() {
            @Override
            public void onSuccess(ListResult<SystemMessageInfo> data) {
                systemMessageListMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                systemMessageListMutableLiveData.postValue(null);
            }
        }, page));
        return systemMessageListMutableLiveData;
    }
}
