/*
 * The signed-in user's token, id and phone, each filled through its setter.
 */
package com.evvalio.car.app.bean;

/**
 * 用户信息
 */
public class UserInfo {
    private String token;
    private int uid;
    private String phone;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The numeric id is returned as a string, so an unset uid reads "0", not null.
     */
    public String getUid() {
        return String.valueOf(uid);
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
