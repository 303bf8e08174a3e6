/*
 * Unchecked exception holding the server's refusal code and message, so observers can tell it
 * apart from other failures.
 */
package com.dalbenix.base.net;

/**
 * 服务器拒绝请求时的异常，携带服务器返回的code和msg
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
