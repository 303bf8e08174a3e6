/*
 * A sub-account entry with staff id, contact details, creation time, status text and two counts,
 * all strings. It extends ApiMsg and is Parcelable so it can be passed between screens.
 */
package com.dalbenix.base.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalbenix.base.model.base.ApiMsg;

/**
 * 子账号
 */
public class ChildAccountInfo extends ApiMsg implements Parcelable {
    private String staff_id;
    private String name;
    private String mobile;
    private String create_time;
    private String is_disable;//状态文字，如“启用中”
    /**
     * Both counts are strings, so callers parse them when they need numbers.
     */
    private String order_count;
    private String yunshu_count;

    public ChildAccountInfo() {
    }

    /**
     * Reads the seven fields in exactly the order writeToParcel writes them; a new field must go
     * at the same position in both methods.
     */
    protected ChildAccountInfo(Parcel in) {
        staff_id = in.readString();
        name = in.readString();
        mobile = in.readString();
        create_time = in.readString();
        is_disable = in.readString();
        order_count = in.readString();
        yunshu_count = in.readString();
    }

    /**
     * Writes only the seven fields declared in this class, so members inherited from ApiMsg do not
     * travel through the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(staff_id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(create_time);
        dest.writeString(is_disable);
        dest.writeString(order_count);
        dest.writeString(yunshu_count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChildAccountInfo> CREATOR = new Creator<ChildAccountInfo>() {
        @Override
        public ChildAccountInfo createFromParcel(Parcel in) {
            return new ChildAccountInfo(in);
        }

        @Override
        public ChildAccountInfo[] newArray(int size) {
            return new ChildAccountInfo[size];
        }
    };

    public String getStaff_id() {
        return staff_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIs_disable() {
        return is_disable;
    }

    public String getOrder_count() {
        return order_count;
    }

    public String getYunshu_count() {
        return yunshu_count;
    }
}
