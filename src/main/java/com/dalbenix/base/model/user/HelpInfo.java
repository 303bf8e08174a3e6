/*
 * A help-centre entry with id, title, content and a link, all strings with getters only.
 */
package com.dalbenix.base.model.user;

/**
 * 帮助中心
 */
public class HelpInfo {
    private String id;
    private String title;
    private String content;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
