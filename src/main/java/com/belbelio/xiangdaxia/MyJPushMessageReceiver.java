/*
 * Handles JPush SDK callbacks: it logs connection changes, keeps the registration ID, and turns a
 * tapped notification into an order detail screen. When a notification is opened, its extras JSON
 * is parsed into the inner MessageExtras holder. Its order_type picks which detail activity to
 * start, and its value_id is passed on as the order ID.
 */
package com.belbelio.xiangdaxia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.belbelio.order.depot.DepotOrderDetailActivity;
import com.belbelio.order.transportaion.TransportationOrderDetailActivity;
import com.dalbenix.base.Constants;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

import timber.log.Timber;

/**
 * 极光推送消息接收器
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {


    @Override
    public void onConnected(Context context, boolean isConnected) {
        super.onConnected(context, isConnected);
        Timber.d("onConnected==" + isConnected);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        Timber.d("onRegister==" + registrationId);
        // Keeps the ID in the application instance and also writes it through SpUtil, whose get
        // argument and key are both the string jpush_registration_id.
        BaseApplication.getInstance().setRegistrationID(registrationId);
        SpUtil.get(Constants.SP_REGISTRATION_ID).putString("jpush_registration_id", registrationId);

    }

    /**
     * 点击通知后，根据extras中的订单类型打开对应的订单详情
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Timber.d("onNotifyMessageOpened==notificationMessage===" + notificationMessage.toString());

        String extras = notificationMessage.notificationExtras;
        Timber.d("onNotifyMessageOpened==extras==" + extras);
        if (TextUtils.isEmpty(extras)) {
            Timber.d("onNotifyMessageOpened==notificationExtras is null");
            return;
        }

        // Any order_type other than 1 or 2 falls through both branches and opens nothing,
        // including 0 when the key is absent and the int keeps its default.
        MessageExtras messageExtras = GsonUtil.jsonToObject(extras, MessageExtras.class);
        int orderType = messageExtras.getOrder_type();
        Timber.d("onNotifyMessageOpened==orderType==" + orderType);
        /**
         * 1 是场站订单，2是运输订单
         */
        if (orderType == 1) {
            Intent intent = new Intent(context, DepotOrderDetailActivity.class);
            // The context here is not an Activity, and Android requires this flag to start an
            // activity from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            // Both detail screens are given the ID under the same key, orderId.
            bundle.putString("orderId", messageExtras.getValue_id());
            intent.putExtras(bundle);
            context.startActivity(intent);
            Timber.d("onNotifyMessageOpened==场站订单");
        } else if (orderType == 2) {
            Intent intent = new Intent(context, TransportationOrderDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("orderId", messageExtras.getValue_id());
            intent.putExtras(bundle);
            context.startActivity(intent);
            Timber.d("onNotifyMessageOpened==运输订单");
        }
    }

    /**
     * 消息中的extras字段
     */
    class MessageExtras {
        /**
         * The field names mirror the keys of the extras JSON, because the Gson-based parse matches
         * on field names.
         */
        private int order_type;

        private String value_id;

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public String getValue_id() {
            return value_id;
        }

        public void setValue_id(String value_id) {
            this.value_id = value_id;
        }
    }
}
