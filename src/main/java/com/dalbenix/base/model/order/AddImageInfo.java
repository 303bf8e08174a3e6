/*
 * Record of one image step on a transport order: an operation time, remarks, a list of uploaded
 * images and a checked flag that callers can toggle. All four fields pass through a Parcel in one
 * fixed order.
 */
package com.dalbenix.base.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalbenix.base.model.base.UploadImageInfo;

import java.util.List;

/**
 * 运输订单 装箱/落箱图片记录
 */
public class AddImageInfo implements Parcelable {
    private String operation_time;
    private String remarks;
    private List<UploadImageInfo> photos;
    private boolean checked;

    public AddImageInfo() {
    }

    protected AddImageInfo(Parcel in) {
        operation_time = in.readString();
        remarks = in.readString();
        // Reads must follow the order writeToParcel uses, and a list written as null comes back as
        // null rather than empty.
        photos = in.createTypedArrayList(UploadImageInfo.CREATOR);
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operation_time);
        dest.writeString(remarks);
        dest.writeTypedList(photos);
        // The boolean travels as one byte, 1 for true and 0 for false, which matches the
        // readByte() != 0 check on the way back in.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddImageInfo> CREATOR = new Creator<AddImageInfo>() {
        @Override
        public AddImageInfo createFromParcel(Parcel in) {
            return new AddImageInfo(in);
        }

        @Override
        public AddImageInfo[] newArray(int size) {
            return new AddImageInfo[size];
        }
    };

    public String getOperation_time() {
        return operation_time;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<UploadImageInfo> getPhotos() {
        return photos;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
