/*
 * A push message tied to an order: order_type and is_read are ints using the codes noted on their
 * fields, and the rest are strings with getters only. The order is found through order_type
 * together with order_id.
 */
package com.dalbenix.base.model.user;

/**
 * 推送消息
 */
public class PushMessageInfo {
    private String jid;
    private int order_type;//1场站订单，2运输订单
    private String order_id;
    private String title;
    private String content;
    private String create_time;
    private int is_read;//0未读，1已读

    public String getJid() {
        return jid;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_read() {
        return is_read;
    }
}
