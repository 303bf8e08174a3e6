/*
 * Holds the url of one uploaded image and can cross a Parcel, writing and reading just that one
 * string.
 */
package com.dalbenix.base.model.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上传图片结果
 */
public class UploadImageInfo extends ApiMsg implements Parcelable {
    private String url;

    public UploadImageInfo() {
    }

    /**
     * Only url is restored, because the inherited resultCode and message are not parceled and come
     * back as 0 and null.
     */
    protected UploadImageInfo(Parcel in) {
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadImageInfo> CREATOR = new Creator<UploadImageInfo>() {
        @Override
        public UploadImageInfo createFromParcel(Parcel in) {
            return new UploadImageInfo(in);
        }

        @Override
        public UploadImageInfo[] newArray(int size) {
            return new UploadImageInfo[size];
        }
    };

    public String getUrl() {
        return url;
    }
}
