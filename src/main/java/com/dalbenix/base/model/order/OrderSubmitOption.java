/*
 * A selectable option with a name, a value and a checked flag, made Parcelable so it can travel in
 * an Intent or Bundle.
 */
package com.dalbenix.base.model.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选项（车型、堆存时间、异常类型等）
 */
public class OrderSubmitOption implements Parcelable {
    private String name;
    private String value;
    private boolean checked;

    public OrderSubmitOption() {
    }

    /**
     * Reads in the order writeToParcel writes: name, value, then one byte where any nonzero value
     * means checked; changing either method alone shifts every later field.
     */
    protected OrderSubmitOption(Parcel in) {
        name = in.readString();
        value = in.readString();
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<OrderSubmitOption> CREATOR = new Creator<OrderSubmitOption>() {
        @Override
        public OrderSubmitOption createFromParcel(Parcel in) {
            return new OrderSubmitOption(in);
        }

        @Override
        public OrderSubmitOption[] newArray(int size) {
            return new OrderSubmitOption[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
