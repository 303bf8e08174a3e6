/*
 * Describes one action button on a detail page: its type code, its label and an optional confirm
 * text, all read-only since there are no setters.
 */
package com.dalbenix.base.model;

/**
 * 详情页操作按钮
 */
public class OperateButton {
    private int btn_type;//1编辑/提交，2取消，3删除，4配送出场，5自提出场，6评价场站，7评价运输
    private String btn_name;
    private String btn_msg;//确认提示，为空则直接操作

    public int getBtn_type() {
        return btn_type;
    }

    public String getBtn_name() {
        return btn_name;
    }

    public String getBtn_msg() {
        return btn_msg;
    }
}
