/*
 * Uploads one image file through the base class's api and hands back a LiveData that gets a single
 * UploadImageInfo. The call returns at once with an empty LiveData, and the request's disposable
 * is handed to addDisposable. When the request ends, the listener posts either the server's object
 * or one it builds from the error code and message.
 */
package com.dalbenix.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.base.UploadImageInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

import java.io.File;

/**
 * 上传图片
 */
public class ImageViewModel extends BaseViewModel {

    public ImageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 每次上传返回新的LiveData，同时上传多张图片时各自的结果互不覆盖；
     * 失败时返回带message的UploadImageInfo
     */
    public LiveData<UploadImageInfo> upload_image(File file) {
        MutableLiveData<UploadImageInfo> uploadImageMutableLiveData = new MutableLiveData<>();
        addDisposable(api.upload_image(new ApiRequestListener<UploadImageInfo>() {
            @Override
            public void onSuccess(UploadImageInfo data) {
                // postValue may be called from any thread and delivers the value on the main
                // thread.
                uploadImageMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                UploadImageInfo data = new UploadImageInfo();
                // Observers get an UploadImageInfo on failure too, so they tell the two cases
                // apart by the code and message set here.
                data.setResultCode(code);
                data.setMessage(msg);
                uploadImageMutableLiveData.postValue(data);
            }
        }, file));
        return uploadImageMutableLiveData;
    }
}
