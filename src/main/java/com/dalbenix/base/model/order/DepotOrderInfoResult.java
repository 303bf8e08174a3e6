/*
 * Carries the depot order detail reply: two option lists, the order info, an abnormality log,
 * operation buttons and two 0/1 flags that the getters turn into booleans. It extends ApiMsg and
 * is Parcelable, but only part of its state goes through a parcel. writeToParcel writes the two
 * option lists and the two flags, and the Parcel constructor reads them back in the same order, so
 * the two methods must be changed together.
 */
package com.dalbenix.base.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalbenix.base.model.OperateButton;
import com.dalbenix.base.model.base.ApiMsg;

import java.util.List;

/**
 * 仓库订单 详情
 */
public class DepotOrderInfoResult extends ApiMsg implements Parcelable {
    private List<OrderSubmitOption> model_list;
    private List<OrderSubmitOption> duicun_time_list;
    private DepotOrderInfo info;
    private List<DepotAbnormalInfo> yichang_list;//异常日志
    private List<OperateButton> operation_list;//操作按钮列表
    private int yichang_btn_isshow;//申报异常 1显示，0不显示
    private int is_edit;//是否可以编辑 1可编辑，0不可编辑

    /**
     * Reads the fields in exactly the order writeToParcel wrote them (list, list, int, int). info,
     * yichang_list and operation_list are not read, so an object rebuilt here has them null.
     */
    protected DepotOrderInfoResult(Parcel in) {
        model_list = in.createTypedArrayList(OrderSubmitOption.CREATOR);
        duicun_time_list = in.createTypedArrayList(OrderSubmitOption.CREATOR);
        yichang_btn_isshow = in.readInt();
        is_edit = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(model_list);
        dest.writeTypedList(duicun_time_list);
        dest.writeInt(yichang_btn_isshow);
        dest.writeInt(is_edit);
    }

    /**
     * Parcel uses this to rebuild instances through the protected constructor; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<DepotOrderInfoResult> CREATOR = new Creator<DepotOrderInfoResult>() {
        @Override
        public DepotOrderInfoResult createFromParcel(Parcel in) {
            return new DepotOrderInfoResult(in);
        }

        @Override
        public DepotOrderInfoResult[] newArray(int size) {
            return new DepotOrderInfoResult[size];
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

    public List<OrderSubmitOption> getDuicun_time_list() {
        return duicun_time_list;
    }

    public void setDuicun_time_list(List<OrderSubmitOption> duicun_time_list) {
        this.duicun_time_list = duicun_time_list;
    }

    public DepotOrderInfo getInfo() {
        return info;
    }

    public void setInfo(DepotOrderInfo info) {
        this.info = info;
    }

    public List<DepotAbnormalInfo> getYichang_list() {
        return yichang_list;
    }

    public void setYichang_list(List<DepotAbnormalInfo> yichang_list) {
        this.yichang_list = yichang_list;
    }

    /**
     * True only when the stored value is exactly 1, so an unset flag (default 0) hides the button.
     */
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

    public boolean isEdit() {
        return is_edit == 1;
    }

    public void setIs_edit(int is_edit) {
        this.is_edit = is_edit;
    }
}
