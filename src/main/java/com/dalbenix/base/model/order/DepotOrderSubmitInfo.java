/*
 * Holds a depot order as the app fills it in before sending it, through plain setters and getters
 * with no checks or conversion. Every value except the image list is a String, so numbers and
 * times travel as text exactly as entered. Nothing here validates the values; whatever fills the
 * object decides which of them may be null.
 */
package com.dalbenix.base.model.order;

import com.dalbenix.base.model.base.UploadImageInfo;

import java.util.List;

/**
 * 仓库订单 上传
 */
public class DepotOrderSubmitInfo {
    /**
     * Each field stays null until its setter runs, so a sender sees null for anything the form
     * left unset.
     */
    private String order_id;
    private String cz_address;
    private String model;
    private String xianghao;
    /**
     * Kept as text, so no parsing or rounding happens here; any format check belongs to the
     * caller.
     */
    private String weight;
    private String banliehao;
    private String qianfenghao;
    private String day;
    private String ruchang_time;
    private String sz_address;
    private String songzhan_time;
    private String sz_lianxidianhua;
    private String tz_address;
    private String tizhan_time;
    private String tz_lianxidianhua;
    /**
     * Holds the uploaded images as UploadImageInfo entries; setMore stores the caller's list
     * itself, so later changes to that list show up in this object.
     */
    private List<UploadImageInfo> more;
    private String contacts;
    private String mobile;
    private String desc;
    private String remarks;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCz_address() {
        return cz_address;
    }

    public void setCz_address(String cz_address) {
        this.cz_address = cz_address;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getXianghao() {
        return xianghao;
    }

    public void setXianghao(String xianghao) {
        this.xianghao = xianghao;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBanliehao() {
        return banliehao;
    }

    public void setBanliehao(String banliehao) {
        this.banliehao = banliehao;
    }

    public String getQianfenghao() {
        return qianfenghao;
    }

    public void setQianfenghao(String qianfenghao) {
        this.qianfenghao = qianfenghao;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getRuchang_time() {
        return ruchang_time;
    }

    public void setRuchang_time(String ruchang_time) {
        this.ruchang_time = ruchang_time;
    }

    public String getSz_address() {
        return sz_address;
    }

    public void setSz_address(String sz_address) {
        this.sz_address = sz_address;
    }

    public String getSongzhan_time() {
        return songzhan_time;
    }

    public void setSongzhan_time(String songzhan_time) {
        this.songzhan_time = songzhan_time;
    }

    public String getSz_lianxidianhua() {
        return sz_lianxidianhua;
    }

    public void setSz_lianxidianhua(String sz_lianxidianhua) {
        this.sz_lianxidianhua = sz_lianxidianhua;
    }

    public String getTz_address() {
        return tz_address;
    }

    public void setTz_address(String tz_address) {
        this.tz_address = tz_address;
    }

    public String getTizhan_time() {
        return tizhan_time;
    }

    public void setTizhan_time(String tizhan_time) {
        this.tizhan_time = tizhan_time;
    }

    public String getTz_lianxidianhua() {
        return tz_lianxidianhua;
    }

    public void setTz_lianxidianhua(String tz_lianxidianhua) {
        this.tz_lianxidianhua = tz_lianxidianhua;
    }

    /**
     * Returns the stored list itself, not a copy, and null if setMore was never called.
     */
    public List<UploadImageInfo> getMore() {
        return more;
    }

    public void setMore(List<UploadImageInfo> more) {
        this.more = more;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRemarks() {
        return remarks;
    }
}
