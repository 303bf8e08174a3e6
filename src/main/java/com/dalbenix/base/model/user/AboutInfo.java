/*
 * Response for the about page, with content, a hotline, a website and a company name as strings
 * behind getters only, on top of ApiMsg's members.
 */
package com.dalbenix.base.model.user;

import com.dalbenix.base.model.base.ApiMsg;

/**
 * 关于我们
 */
public class AboutInfo extends ApiMsg {
    private String content;
    private String hotline;
    private String website;
    private String company_name;

    public String getContent() {
        return content;
    }

    public String getHotline() {
        return hotline;
    }

    public String getWebsite() {
        return website;
    }

    public String getCompany_name() {
        return company_name;
    }
}
