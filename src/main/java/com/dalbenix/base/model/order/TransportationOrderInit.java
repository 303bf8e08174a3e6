/*
 * Holds the initial data for uploading a transport order: the vehicle type options, the timeout
 * and abnormality fee texts, and a price. It is a Serializable bean that extends ApiMsg and has
 * plain accessors.
 */
package com.dalbenix.base.model.order;

import com.dalbenix.base.model.base.ApiMsg;

import java.io.Serializable;
import java.util.List;

/**
 * 运输订单 上传 初始数据
 * 车型
 * 超时费用说明
 * 异常费用说明
 */
public class TransportationOrderInit extends ApiMsg implements Serializable {
    /**
     * Serializing this object also serializes each OrderSubmitOption in the list, so those
     * elements must be serializable too.
     */
    private List<OrderSubmitOption> model_list;//车型
    private String chaoshi_message;//超时费用说明
    private String yichang_message;//异常费用说明
    /**
     * Kept as an unparsed string, as in DepotOrderInit; nothing here converts or checks it.
     */
    private String price;

    public List<OrderSubmitOption> getModel_list() {
        return model_list;
    }

    public void setModel_list(List<OrderSubmitOption> model_list) {
        this.model_list = model_list;
    }

    public String getChaoshi_message() {
        return chaoshi_message;
    }

    public void setChaoshi_message(String chaoshi_message) {
        this.chaoshi_message = chaoshi_message;
    }

    public String getYichang_message() {
        return yichang_message;
    }

    public void setYichang_message(String yichang_message) {
        this.yichang_message = yichang_message;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
