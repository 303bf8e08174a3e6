/*
 * Response carrying the SMS code as a string, on top of ApiMsg's members.
 */
package com.dalbenix.base.model.user;

import com.dalbenix.base.model.base.ApiMsg;

/**
 * 短信验证码
 */
public class ValidateCodeInfo extends ApiMsg {
    private String code;

    public String getCode() {
        return code;
    }
}
