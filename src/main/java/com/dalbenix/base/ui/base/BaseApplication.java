/*
 * Holds app-wide state: a static instance set in onCreate, the logged-in user kept only in memory,
 * and the push registration ID cached from SharedPreferences.
 */
package com.dalbenix.base.ui.base;

import android.app.Application;

import com.dalbenix.base.BuildConfig;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.utils.SpUtil;

import timber.log.Timber;

/**
 * 全局Application：当前登录用户、推送注册ID、客户端类型
 */
public class BaseApplication extends Application {
    /**
     * 客户端类型，1为客户端（本应用）
     */
    private static final int CLIENT_TYPE = 1;

    /**
     * Null until onCreate runs.
     */
    private static BaseApplication instance;

    private UserInfo userInfo;
    private String registrationID;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The treeCount check keeps a second DebugTree from being planted, which would log every
        // message twice.
        if (BuildConfig.DEBUG && Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getClientType() {
        return CLIENT_TYPE;
    }

    /**
     * 推送注册ID，内存中没有时从SharedPreferences读取（推送接收器写入）
     */
    public String getRegistrationID() {
        // Only a null field triggers the read, and the read's default is non-null, so later
        // preference writes are seen only after setRegistrationID replaces the value.
        if (registrationID == null) {
            registrationID = SpUtil.get(Constants.SP_REGISTRATION_ID).getString(Constants.SP_REGISTRATION_ID, "");
        }
        return registrationID;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }
}
