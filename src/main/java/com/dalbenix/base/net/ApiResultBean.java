/*
 * Generic response envelope with a code, a message and data of type T, filled by whatever parses
 * the response; it has getters only.
 */
package com.dalbenix.base.net;

/**
 * 接口返回的统一结构：{code, msg, data}，code为1表示成功
 */
public class ApiResultBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
