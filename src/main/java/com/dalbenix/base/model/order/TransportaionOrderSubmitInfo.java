/*
 * Collects the values for submitting a transport order: plain strings, plus one list of
 * UploadImageInfo in more. Each setter stores its argument as given, so formatting and validation
 * are left to whoever fills the object, and a field never set stays null. Unlike the other order
 * models here, it neither extends ApiMsg nor implements Serializable or Parcelable, so it cannot
 * be put in an Android Bundle as either.
 */
package com.dalbenix.base.model.order;

import com.dalbenix.base.model.base.UploadImageInfo;

import java.util.List;

public class TransportaionOrderSubmitInfo {
    private String yunshu_id;
    /**
     * address1, address2 and address3 each pair with the lianxidianhua field of the same suffix.
     * The three pairs are separate fields rather than a list, so adding a fourth means adding new
     * fields and accessors.
     */
    private String address1;
    private String lianxidianhua1;
    private String address2;
    private String lianxidianhua2;
    private String address3;
    private String lianxidianhua3;
    private String model;
    private String xianghao;
    /**
     * Held as text, so any unit or numeric check is up to the caller.
     */
    private String weight;
    private String qianfenghao;
    private List<UploadImageInfo> more;
    /**
     * Stored as whatever string the caller supplies; no date format is enforced here.
     */
    private String start_time;
    private String contacts;
    private String mobile;
    private String desc;

    public String getYunshu_id() {
        return yunshu_id;
    }

    public void setYunshu_id(String yunshu_id) {
        this.yunshu_id = yunshu_id;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getLianxidianhua1() {
        return lianxidianhua1;
    }

    public void setLianxidianhua1(String lianxidianhua1) {
        this.lianxidianhua1 = lianxidianhua1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getLianxidianhua2() {
        return lianxidianhua2;
    }

    public void setLianxidianhua2(String lianxidianhua2) {
        this.lianxidianhua2 = lianxidianhua2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getLianxidianhua3() {
        return lianxidianhua3;
    }

    public void setLianxidianhua3(String lianxidianhua3) {
        this.lianxidianhua3 = lianxidianhua3;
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

    public String getQianfenghao() {
        return qianfenghao;
    }

    public void setQianfenghao(String qianfenghao) {
        this.qianfenghao = qianfenghao;
    }

    public List<UploadImageInfo> getMore() {
        return more;
    }

    public void setMore(List<UploadImageInfo> more) {
        // The list reference itself is stored, so later changes to the caller's list show up
        // through getMore.
        this.more = more;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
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
}
