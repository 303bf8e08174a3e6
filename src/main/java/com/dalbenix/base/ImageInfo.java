/*
 * Holds one cell of an image grid: a type code plus the uri, url or resourceId that type uses, and
 * an edit flag. Nothing ties the fields together, so readers must check the type first.
 */
package com.dalbenix.base;

import android.net.Uri;

/**
 * 图片列表中的一项：本地图片（Uri）、网络图片（url）或添加按钮（resourceId）
 */
public class ImageInfo {
    /**
     * Constants.TYPE_IMAGE_URI / TYPE_IMAGE_URL / TYPE_IMAGE_ADD
     */
    private int type;
    private Uri uri;
    private String url;
    /**
     * Stays 0 when unset, and 0 is not a usable resource id, so check the type before using it.
     */
    private int resourceId;
    /**
     * 是否显示删除按钮
     */
    private boolean edit;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
