/*
 * Handles phone sign-in. sms asks the sms endpoint for a code for the given phone. login posts
 * that phone together with the entered code as captcha to user/sign-in. On success it parses the
 * body into a LoginInfo for the view. Neither request carries uid or token; each sends only its
 * own fields plus timestamp and the sign added last. Both reLogin callbacks are empty, so a
 * login-expiry response produces no toast, no logout and no view call.
 */
package com.evvalio.car.app.presenter;

import com.evvalio.car.app.bean.LoginInfo;
import com.evvalio.car.app.common.http.RetrofitTools;
import com.evvalio.car.app.common.util.Sign;
import com.evvalio.car.app.view.LoginView;
import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;

import java.util.Map;

public class LoginPresenter extends BasePresenterCml<LoginView> {
    public LoginPresenter(LoginView ui) {
        super(ui);
    }

    /**
     * The code argument is sent under the key captcha, so the view must pass the code the user
     * received after sms.
     */
    public void login(String phone, String code) {
        Map<String, String> params = getParams();
        params.put("phone", phone);
        params.put("captcha", code);
        params.put("timestamp", getSecondTime());
        // Signed over phone, captcha and timestamp only, since no user fields are added here.
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("user/sign-in", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // Parses the whole response element as a single LoginInfo object rather
                        // than a list.
                        LoginInfo loginInfo = g.fromJson(jsonElement.toString(), LoginInfo.class);
                        ui.onLoginSuccess(loginInfo);
                    }

                    // Left empty: a reLogin response to this request reaches neither the view nor
                    // UserInfoHelper.
                    @Override
                    public void reLogin(String message) {

                    }

                });
    }

    /**
     * Only phone and timestamp are signed; the view learns of success through onSmsSuccess with no
     * payload.
     */
    public void sms(String phone) {
        Map<String, String> params = getParams();
        params.put("phone", phone);
        params.put("timestamp", getSecondTime());
        params.put("sign", Sign.createSign(params));

        transform(RetrofitTools.getInstance().getService().postCommon("sms", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // The response content is not read; reaching _onNext alone counts as
                        // success.
                        ui.onSmsSuccess();
                    }

                    @Override
                    public void reLogin(String message) {

                    }

                });
    }
}
