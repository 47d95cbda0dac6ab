/*
 * Login reply: the user id and session token, which the login screen passes to
 * UserInfoHelper.saveInfo.
 */
package com.evvalio.car.app.bean;

/**
 * 登录返回
 */
public class LoginInfo {
    private int id;
    private String token;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
