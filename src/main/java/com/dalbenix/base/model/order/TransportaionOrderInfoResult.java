/*
 * Carries the transport order detail reply: the order info, the two AddImageInfo lists
 * zhuangxiang_list and luoxiang_list, an abnormality log, vehicle type options, operation buttons,
 * the abnormality fee text and two 0/1 flags exposed as booleans. It extends ApiMsg and is
 * Parcelable. writeToParcel and the Parcel constructor carry only model_list and the two flags, in
 * that order, so the rest of the state does not survive a parcel round trip.
 */
package com.dalbenix.base.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalbenix.base.model.OperateButton;
import com.dalbenix.base.model.base.ApiMsg;

import java.util.List;

/**
 * 运输订单 详情
 */
public class TransportaionOrderInfoResult extends ApiMsg implements Parcelable {
    private TransportationOrderInfo info;
    private List<AddImageInfo> zhuangxiang_list;
    private List<AddImageInfo> luoxiang_list;
    private List<DepotAbnormalInfo> yichang_list;//异常日志
    private List<OrderSubmitOption> model_list;
    private List<OperateButton> operation_list;//操作按钮列表
    private String yichang_message;//异常费用说明
    private int yichang_btn_isshow;//申报异常 1显示，0不显示
    private int is_edit;//是否可以编辑 1可编辑，0不可编辑

    /**
     * Must read in the same order writeToParcel writes: the typed list first, then
     * yichang_btn_isshow, then is_edit. Because both flags are plain ints, swapping the two reads
     * would silently swap the flags.
     */
    protected TransportaionOrderInfoResult(Parcel in) {
        model_list = in.createTypedArrayList(OrderSubmitOption.CREATOR);
        yichang_btn_isshow = in.readInt();
        is_edit = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(model_list);
        dest.writeInt(yichang_btn_isshow);
        dest.writeInt(is_edit);
    }

    /**
     * Parcel uses this to rebuild instances through the protected constructor; newArray returns an
     * array of the given size filled with null.
     */
    public static final Creator<TransportaionOrderInfoResult> CREATOR = new Creator<TransportaionOrderInfoResult>() {
        @Override
        public TransportaionOrderInfoResult createFromParcel(Parcel in) {
            return new TransportaionOrderInfoResult(in);
        }

        @Override
        public TransportaionOrderInfoResult[] newArray(int size) {
            return new TransportaionOrderInfoResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<OrderSubmitOption> getModel_list() {
        return model_list;
    }

    public void setModel_list(List<OrderSubmitOption> model_list) {
        this.model_list = model_list;
    }

    public TransportationOrderInfo getInfo() {
        return info;
    }

    public void setInfo(TransportationOrderInfo info) {
        this.info = info;
    }

    public List<DepotAbnormalInfo> getYichang_list() {
        return yichang_list;
    }

    public void setYichang_list(List<DepotAbnormalInfo> yichang_list) {
        this.yichang_list = yichang_list;
    }

    public List<AddImageInfo> getZhuangxiang_list() {
        return zhuangxiang_list;
    }

    public void setZhuangxiang_list(List<AddImageInfo> zhuangxiang_list) {
        this.zhuangxiang_list = zhuangxiang_list;
    }

    public List<AddImageInfo> getLuoxiang_list() {
        return luoxiang_list;
    }

    public void setLuoxiang_list(List<AddImageInfo> luoxiang_list) {
        this.luoxiang_list = luoxiang_list;
    }

    public boolean isYichang_btn_isshow() {
        return yichang_btn_isshow == 1;
    }

    public void setYichang_btn_isshow(int yichang_btn_isshow) {
        this.yichang_btn_isshow = yichang_btn_isshow;
    }

    public List<OperateButton> getOperation_list() {
        return operation_list;
    }

    public void setOperation_list(List<OperateButton> operation_list) {
        this.operation_list = operation_list;
    }

    /**
     * Any value but exactly 1, including the default 0 of an unset field, reports the order as not
     * editable.
     */
    public boolean isEdit() {
        return is_edit == 1;
    }

    public void setIs_edit(int is_edit) {
        this.is_edit = is_edit;
    }

    /**
     * This field is not written to the parcel, so a copy rebuilt by CREATOR returns null here.
     */
    public String getYichang_message() {
        return yichang_message;
    }

    public void setYichang_message(String yichang_message) {
        this.yichang_message = yichang_message;
    }
}
