/*
 * Requests runtime permissions and reads the grant results that come back in
 * onRequestPermissionsResult.
 */
package com.dalbenix.base.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * 申请权限
 */
public class PermissionsUtil {

    /** 申请权限，结果回到activity的onRequestPermissionsResult */
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * 全部授予时返回true；结果为空（申请被打断）时返回false
     */
    public static boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty result array comes from an interrupted request and counts as not granted.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        // A single denied entry makes the whole request count as failed.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
