/*
 * Declares the login screen's callbacks for sending SMS and logging in.
 */
package com.evvalio.car.app.view;

import com.evvalio.car.app.bean.LoginInfo;
import com.solvanex.zorelib.mvp.view.BaseUI;

/**
 * 登录页面view接口
 */

public interface LoginView extends BaseUI {

    /**
     * 发送短信成功
     */
    void onSmsSuccess();

    /**
     * Receives the login result after login succeeds.
     */
    void onLoginSuccess(LoginInfo info);
}
