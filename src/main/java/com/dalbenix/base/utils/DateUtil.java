/*
 * Formats dates with a new SimpleDateFormat in Locale.CHINA on each call, so no formatter is
 * shared between threads.
 */
package com.dalbenix.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtil {
    /** 默认格式：年月日时分，和时间选择器显示的字段一致 */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * 按pattern格式化，pattern为空时用DEFAULT_PATTERN；date为null时返回""
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // Both null and "" select DEFAULT_PATTERN; any other pattern is used as given.
        String p = pattern == null || pattern.isEmpty() ? DEFAULT_PATTERN : pattern;
        return new SimpleDateFormat(p, Locale.CHINA).format(date);
    }
}
