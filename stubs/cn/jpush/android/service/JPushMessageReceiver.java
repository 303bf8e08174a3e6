// Stand-in for the JPush Android SDK (cn.jpush.android.service.JPushMessageReceiver).
// A small working replacement written from the app's calls: the push service that would call these
// callbacks is a host and not rebuilt, so the start or a test calls them as the SDK would.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

/**
 * 极光推送回调的接收器，子类覆盖需要的回调
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** 与推送服务的连接状态变化 */
    public void onConnected(Context context, boolean isConnected) {
    }

    /** 注册成功，得到registrationId */
    public void onRegister(Context context, String registrationId) {
    }

    /** 用户点开了通知 */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
