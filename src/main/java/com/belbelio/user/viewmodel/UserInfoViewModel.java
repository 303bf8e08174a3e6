/*
 * User-centre data access. Each public method starts one api request, registers the subscription
 * with addDisposable, and returns the LiveData field for that endpoint, which its callbacks post
 * to. Each field is created once, so calling a method again returns the same LiveData and existing
 * observers receive the new result. Failures are reported in two ways: staff_list, bangzhu_list,
 * zhengzhao_list and zhengzhao_details post null. The rest post a new model holding the error
 * message, and every one except update_mobile and about also sets resultCode.
 */
package com.belbelio.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalbenix.base.model.base.ListResult;
import com.dalbenix.base.model.user.AboutInfo;
import com.dalbenix.base.model.user.ChildAccountInfo;
import com.dalbenix.base.model.user.HelpInfo;
import com.dalbenix.base.model.user.LicenseInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.model.user.VersionInfo;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseViewModel;

public class UserInfoViewModel extends BaseViewModel {

    /**
     * Each endpoint has its own LiveData. For example, add_staff and update_staff post to separate
     * fields, so an observer of one never receives the other's result.
     */
    private MutableLiveData<UserInfo> resetPhoneMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<UserInfo> updateCompanyMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ListResult<ChildAccountInfo>> childAccountListMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ChildAccountInfo> addChildAccountMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ChildAccountInfo> updateChildAccountMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ListResult<HelpInfo>> helpListMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<AboutInfo> aboutInfoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ListResult<LicenseInfo>> licenseListMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<LicenseInfo> licenseInfoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<VersionInfo> versionInfoMutableLiveData = new MutableLiveData<>();

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 重置手机号
     * @param mobile
     * @param code
     * @return
     */
    public LiveData<UserInfo> update_mobile(String mobile,String code){
        // On failure only the message is set, and resultCode stays at UserInfo's default, so
        // observers must rely on the message to detect the error.
        addDisposable(api.update_mobile(new ApiRequestListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                resetPhoneMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                UserInfo data = new UserInfo();
                data.setMessage(msg);
                resetPhoneMutableLiveData.postValue(data);
            }
        },mobile,code));

        return resetPhoneMutableLiveData;
    }

    /**
     * 编辑公司信息
     * @return
     */
    public LiveData<UserInfo> update_company(UserInfo paramData){
        // The whole paramData object is sent. On failure, observers get a UserInfo carrying the
        // server's code and message instead of company data.
        addDisposable(api.update_company(new ApiRequestListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                updateCompanyMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                UserInfo data = new UserInfo();
                data.setResultCode(code);
                data.setMessage(msg);
                updateCompanyMutableLiveData.postValue(data);
            }
        },paramData));

        return updateCompanyMutableLiveData;
    }

    /**
     * 员工列表
     * @param keyword
     * @param page
     * @return
     */
    public LiveData<ListResult<ChildAccountInfo>> staff_list(String keyword,int page){
        // keyword and page are passed through unchanged. On failure, null is posted, so observers
        // must handle null separately from a list result with no rows.
        addDisposable(api.staff_list(new ApiRequestListener<ListResult<ChildAccountInfo>>() {
            @Override
            public void onSuccess(ListResult<ChildAccountInfo> data) {
                childAccountListMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                childAccountListMutableLiveData.postValue(null);
            }
        },keyword,page));
        return childAccountListMutableLiveData;
    }

    /**
     * 添加员工
     * @param name
     * @param mobile
     * @param login_pwd
     * @return
     */
    public LiveData<ChildAccountInfo> add_staff(String name,String mobile,String login_pwd){
        // The three values go to the api in this order. A failure posts a ChildAccountInfo that
        // holds only the code and message.
        addDisposable(api.add_staff(new ApiRequestListener<ChildAccountInfo>() {
            @Override
            public void onSuccess(ChildAccountInfo data) {
                addChildAccountMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                ChildAccountInfo data = new ChildAccountInfo();
                data.setResultCode(code);
                data.setMessage(msg);
                addChildAccountMutableLiveData.postValue(data);
            }
        },name,mobile,login_pwd));

        return addChildAccountMutableLiveData;
    }

    /**
     * 编辑员工
     * @param staff_id
     * @param name
     * @param mobile
     * @param login_pwd
     * @param is_disable
     * @return
     */
    public LiveData<ChildAccountInfo> update_staff(String staff_id,String name,String mobile,String login_pwd,String is_disable){
        // is_disable is sent as a string, and the row view holder shows that same string field
        // directly as the status text.
        addDisposable(api.update_staff(new ApiRequestListener<ChildAccountInfo>() {
            @Override
            public void onSuccess(ChildAccountInfo data) {
                updateChildAccountMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                ChildAccountInfo data = new ChildAccountInfo();
                data.setResultCode(code);
                data.setMessage(msg);
                updateChildAccountMutableLiveData.postValue(data);
            }
        },staff_id,name,mobile,login_pwd,is_disable));

        return updateChildAccountMutableLiveData;
    }

    /**
     * 帮助
     * @param page
     * @return
     */
    public LiveData<ListResult<HelpInfo>> bangzhu_list(int page){
        // On failure, null is posted instead of a list result, as with the other paged lists.
        addDisposable(api.bangzhu_list(new ApiRequestListener<ListResult<HelpInfo>>() {
            @Override
            public void onSuccess(ListResult<HelpInfo> data) {
                helpListMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                helpListMutableLiveData.postValue(null);
            }
        },page));

        return helpListMutableLiveData;
    }

    /**
     * 关于我们
     * @return
     */
    public LiveData<AboutInfo> about(){
        // Takes no parameters. On failure, observers get an AboutInfo holding only the message,
        // with no resultCode set.
        addDisposable(api.about(new ApiRequestListener<AboutInfo>() {
            @Override
            public void onSuccess(AboutInfo data) {
                aboutInfoMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                AboutInfo data = new AboutInfo();
                data.setMessage(msg);
                aboutInfoMutableLiveData.postValue(data);
            }
        }));

        return aboutInfoMutableLiveData;
    }

    /**
     * 证照列表
     * @param page
     * @return
     */
    public LiveData<ListResult<LicenseInfo>> zhengzhao_list(int page){
        // Posts null on failure, so a paging observer must not treat a null value as the last
        // page.
        addDisposable(api.zhengzhao_list(new ApiRequestListener<ListResult<LicenseInfo>>() {
            @Override
            public void onSuccess(ListResult<LicenseInfo> data) {
                licenseListMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                licenseListMutableLiveData.postValue(null);
            }
        },page));
        return licenseListMutableLiveData;
    }

    /**
     * 营业执照
     * @param zid 营业执照id
     * @return
     */
    public LiveData<LicenseInfo> zhengzhao_details(String zid){
        // zid selects the licence record. A failed request posts null instead of an error object,
        // so no message reaches observers.
        addDisposable(api.zhengzhao_details(new ApiRequestListener<LicenseInfo>() {
            @Override
            public void onSuccess(LicenseInfo data) {
                licenseInfoMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                licenseInfoMutableLiveData.postValue(null);
            }
        },zid));

        return licenseInfoMutableLiveData;
    }

    /**
     * 获取最新版本信息
     * @param version
     * @return
     */
    public LiveData<VersionInfo> update_version(String version){
        // The given version string is sent to the server. Success posts the server's VersionInfo,
        // and failure posts one carrying the code and message.
        addDisposable(api.update_version(new ApiRequestListener<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo data) {
                versionInfoMutableLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                VersionInfo data = new VersionInfo();
                data.setResultCode(code);
                data.setMessage(msg);
                versionInfoMutableLiveData.postValue(data);
            }
        },version));

        return versionInfoMutableLiveData;
    }
}
