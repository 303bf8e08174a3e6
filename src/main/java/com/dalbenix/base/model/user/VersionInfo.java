/*
 * Update-check response with the latest version string and the installer file address, on top of
 * ApiMsg's members.
 */
package com.dalbenix.base.model.user;

import com.dalbenix.base.model.base.ApiMsg;

/**
 * 版本更新
 */
public class VersionInfo extends ApiMsg {
    private String version;
    private String file_url;

    public String getVersion() {
        return version;
    }

    public String getFile_url() {
        return file_url;
    }
}
