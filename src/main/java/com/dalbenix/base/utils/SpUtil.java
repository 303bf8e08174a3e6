/*
 * Small wrapper around SharedPreferences files reached through the application context, each file
 * chosen by name.
 */
package com.dalbenix.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalbenix.base.ui.base.BaseApplication;

/**
 * SharedPreferences：SpUtil.get(文件名).putString(key, value) / getString(key, def)
 */
public class SpUtil {
    private final SharedPreferences sharedPreferences;

    private SpUtil(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /** 取名为fileName的SharedPreferences文件（私有模式） */
    public static SpUtil get(String fileName) {
        // A new wrapper is created on each call, but the system returns the same SharedPreferences
        // object for the same name.
        return new SpUtil(BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE));
    }

    /** 写入并异步提交（apply） */
    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk later, so a getString right after sees
        // the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }
}
