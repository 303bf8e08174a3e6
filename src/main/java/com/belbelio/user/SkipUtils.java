/*
 * Opens WebActivity with a title and a url. goToProtocol is a fixed-title shortcut for
 * Constants.PROTOCOL_POLICY.
 */
package com.belbelio.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalbenix.base.Constants;

/**
 * 用户模块的页面跳转
 */
public class SkipUtils {

    /**
     * 服务协议/隐私政策（网页）
     */
    public static void goToProtocol(Context context) {
        goToWeb(context, "服务协议", Constants.PROTOCOL_POLICY);
    }

    public static void goToWeb(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
