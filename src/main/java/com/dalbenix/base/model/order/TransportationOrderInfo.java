/*
 * A read-only transport order as returned by the server: there are getters and no setters, so its
 * values come only from whatever builds it from the response. It extends ApiMsg, so it carries
 * that class's members alongside the order data. Most values, including amounts, times and fees,
 * are strings; only state is an int, kept next to its display text in state_title.
 */
package com.dalbenix.base.model.order;

import com.dalbenix.base.model.base.ApiMsg;
import com.dalbenix.base.model.base.UploadImageInfo;

import java.util.List;

/**
 * 运输订单
 */
public class TransportationOrderInfo extends ApiMsg {
    private String yunshu_id;
    private String number;
    /**
     * The numeric state; state_title is separate text that this class does not keep in step with
     * it, so branching can rely on this field alone.
     */
    private int state;
    private String state_title;
    private String create_time;
    private String company_name;
    private String jiedan_time;
    private String pay_state;
    private String amount;
    private String model;
    private String xianghao;
    private String weight;
    private String qianfenghao;
    /**
     * getPhotos returns this list as stored, not copied, so changes made through it change this
     * object.
     */
    private List<UploadImageInfo> photos;
    /**
     * Three numbered address and phone pairs, each address followed by its own phone field; a slot
     * the builder leaves unset stays null.
     */
    private String address1;
    private String lianxidianhua1;
    private String address2;
    private String lianxidianhua2;
    private String address3;
    private String lianxidianhua3;
    private String start_time;
    private String end_time;
    private String quxiao_time;
    private String contacts;
    private String mobile;
    private String desc;
    private String manage_name;
    private String manage_mobile;
    private String siji_name;
    private String siji_mobile;
    private String jika_chepai;
    /**
     * The two fee parts are separate strings; this class neither sums them nor relates them to
     * amount.
     */
    private String jichufeiyong;
    private String yichangfeiyong;

    public String getYunshu_id() {
        return yunshu_id;
    }

    public String getNumber() {
        return number;
    }

    public int getState() {
        return state;
    }

    public String getState_title() {
        return state_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getJiedan_time() {
        return jiedan_time;
    }

    public String getPay_state() {
        return pay_state;
    }

    public String getAmount() {
        return amount;
    }

    public String getModel() {
        return model;
    }

    public String getXianghao() {
        return xianghao;
    }

    public String getWeight() {
        return weight;
    }

    public String getQianfenghao() {
        return qianfenghao;
    }

    public List<UploadImageInfo> getPhotos() {
        return photos;
    }

    public String getAddress1() {
        return address1;
    }

    public String getLianxidianhua1() {
        return lianxidianhua1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getLianxidianhua2() {
        return lianxidianhua2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getLianxidianhua3() {
        return lianxidianhua3;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getQuxiao_time() {
        return quxiao_time;
    }

    public String getContacts() {
        return contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDesc() {
        return desc;
    }

    public String getManage_name() {
        return manage_name;
    }

    public String getManage_mobile() {
        return manage_mobile;
    }

    public String getSiji_name() {
        return siji_name;
    }

    public String getSiji_mobile() {
        return siji_mobile;
    }

    public String getJika_chepai() {
        return jika_chepai;
    }

    public String getJichufeiyong() {
        return jichufeiyong;
    }

    public String getYichangfeiyong() {
        return yichangfeiyong;
    }
}
