/*
 * The user's account and company data, extending ApiMsg so it also carries its members. Several
 * fields have setters so forms can fill them before a request, while user_id, company_id and
 * is_master have only getters and get their values from whatever builds the object.
 */
package com.dalbenix.base.model.user;

import com.dalbenix.base.model.base.ApiMsg;

/**
 * 用户信息
 */
public class UserInfo extends ApiMsg {
    private String user_id;
    private String user_mobile;
    private transient String login_pwd; // sent at login and registration, never saved with the user
    private int user_type;
    private String company_id;
    private String company_name;
    private String credit_code;
    private String address;
    private String logo;
    private String user_name;
    private boolean is_master;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    /**
     * The transient modifier only makes Java object serialization skip this value; other
     * serializers decide for themselves whether to honour it.
     */
    public String getLogin_pwd() {
        return login_pwd;
    }

    public void setLogin_pwd(String login_pwd) {
        this.login_pwd = login_pwd;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Named isIs_master because the JavaBeans rule for a boolean getter prefixes the field's name
     * with "is".
     */
    public boolean isIs_master() {
        return is_master;
    }
}
