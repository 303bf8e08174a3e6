/*
 * A system notice with id, title, content and creation time, all strings behind getters only.
 */
package com.dalbenix.base.model.user;

/**
 * 系统公告
 */
public class SystemMessageInfo {
    private String id;
    private String title;
    private String content;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
