/*
 * A licence record with an id, title, image reference and content, all strings behind getters
 * only.
 */
package com.dalbenix.base.model.user;

/**
 * 证照信息
 */
public class LicenseInfo {
    private String zid;
    private String title;
    private String image;
    private String content;

    public String getZid() {
        return zid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
