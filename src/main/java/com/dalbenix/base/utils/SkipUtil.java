/*
 * Opens system settings screens, first trying this app's details page and then falling back to the
 * general settings page.
 */
package com.dalbenix.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 页面跳转
 */
public class SkipUtil {

    /**
     * 打开本应用的系统设置页（让用户手动开权限）；没有该页面时打开系统设置
     */
    public static void goToSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent settings = new Intent(Settings.ACTION_SETTINGS);
            // Copies the flags so the fallback also gets NEW_TASK when the first intent needed it.
            settings.addFlags(intent.getFlags());
            context.startActivity(settings);
        }
    }
}
