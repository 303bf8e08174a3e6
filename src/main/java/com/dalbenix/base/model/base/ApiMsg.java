/*
 * Base for result models that carry an error code and text alongside their data, with subclasses
 * inheriting both fields and their accessors.
 */
package com.dalbenix.base.model.base;

/**
 * 接口结果的公共字段：失败时由ViewModel填入code和message（message非空即表示出错）。
 * transient：Gson既不解析也不序列化，这样作为请求参数的模型（如UploadImageInfo）不会带上它们。
 */
public class ApiMsg {
    private transient int resultCode;
    private transient String message;

    public ApiMsg() {
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
