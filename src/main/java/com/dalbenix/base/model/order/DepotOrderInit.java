/*
 * Holds the initial data for uploading a depot order: three address strings, vehicle type and
 * storage time option lists, the timeout and abnormality fee texts, and a price. It is a plain
 * bean that extends ApiMsg and implements Serializable, with a getter and setter for each field
 * and no logic of its own.
 */
package com.dalbenix.base.model.order;

import com.dalbenix.base.model.base.ApiMsg;

import java.io.Serializable;
import java.util.List;

/**
 * 仓库订单 上传 初始数据
 * 出仓地址
 * 类型
 * 堆存时间
 * 超时费用说明
 * 异常费用说明
 */
public class DepotOrderInit extends ApiMsg implements Serializable {
    private String cz_address;//出仓地址
    private String sz_address;//送仓仓库
    private String tz_address;//堆场名称
    /**
     * Java serialization writes these lists together with their elements, so each
     * OrderSubmitOption in them must itself be serializable or writing throws
     * NotSerializableException.
     */
    private List<OrderSubmitOption> model_list;//车型
    private List<OrderSubmitOption> duicun_time_list;//堆存时间
    private String chaoshi_message;//超时费用说明
    private String yichang_message;//异常费用说明
    /**
     * Kept as text as received; nothing here parses or checks it as a number.
     */
    private String price;//费用

    public String getCz_address() {
        return cz_address;
    }

    public void setCz_address(String cz_address) {
        this.cz_address = cz_address;
    }

    public String getSz_address() {
        return sz_address;
    }

    public void setSz_address(String sz_address) {
        this.sz_address = sz_address;
    }

    public String getTz_address() {
        return tz_address;
    }

    public void setTz_address(String tz_address) {
        this.tz_address = tz_address;
    }

    public List<OrderSubmitOption> getModel_list() {
        return model_list;
    }

    public void setModel_list(List<OrderSubmitOption> model_list) {
        this.model_list = model_list;
    }

    public List<OrderSubmitOption> getDuicun_time_list() {
        return duicun_time_list;
    }

    public void setDuicun_time_list(List<OrderSubmitOption> duicun_time_list) {
        this.duicun_time_list = duicun_time_list;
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
