/*
 * Callback pair for an API call: the data on success, or a code and a message on failure.
 */
package com.dalbenix.base.net;

/**
 * 接口请求结果回调
 */
public interface ApiRequestListener<T> {

    void onSuccess(T data);

    void onError(int code, String msg);
}
