/*
 * Reads the app's own versionName from PackageManager and never returns null.
 */
package com.dalbenix.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppInfoUtil {

    /**
     * 版本名（versionName），取不到时返回""，调用方拿它拼文字和比较版本
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName == null ? "" : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package and a null versionName both give "", so callers always receive a
            // string.
            return "";
        }
    }
}
