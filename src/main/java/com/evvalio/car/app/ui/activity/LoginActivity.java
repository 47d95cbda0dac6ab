/*
 * Phone sign-in screen. One handler serves both the get-code and login buttons, checking input
 * before asking LoginPresenter to send an SMS or log in. The presenter reports through the
 * LoginView callbacks, and each callback clears the loading indicator. A successful login stores
 * the session and phone, then opens MainActivity.
 */
package com.evvalio.car.app.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.car.app.R;
import com.evvalio.car.app.bean.LoginInfo;
import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.presenter.LoginPresenter;
import com.evvalio.car.app.view.LoginView;
import com.solvanex.zorelib.mvp.view.BaseActivity;

/**
 * Sign-in with phone and SMS code; a saved session goes straight to the tabs.
 */
public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * Created before the saved-session check, so it exists even when the screen finishes at once.
     */
    private LoginPresenter presenter;
    //登录所用手机号
    private String mPhone;

    @Override
    protected void logicBeforeInitView() {
        presenter = new LoginPresenter(this);
        // Only whether the stored token is empty is checked, not whether it is still valid. finish
        // removes this screen so back does not return to it.
        if (!TextUtils.isEmpty(UserInfoHelper.getInstance().getUser().getToken())) {
            startActivity(MainActivity.class);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void logicAfterInitView() {
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        String phone = etPhone.getText().toString();
        // Both buttons need the phone, so this check runs before the click is told apart by id.
        if (TextUtils.isEmpty(phone)) {
            toastShort("请输入手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                loading();
                presenter.sms(phone);
                break;
            case R.id.tv_login:
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    toastShort("请输入验证码");
                    return;
                }
                // The number is captured at submit time, so the phone saved after success is the
                // one used for login even if the field is edited meanwhile.
                mPhone = phone;
                loading();
                presenter.login(phone, code);
                break;
        }
    }

    @Override
    public void onSmsSuccess() {
        dismissLoad();
        toastShort("验证码已发送");
    }

    @Override
    public void onLoginSuccess(LoginInfo info) {
        dismissLoad();
        // The session is saved before MainActivity opens, so the next launch finds the token and
        // skips this screen.
        UserInfoHelper.getInstance().saveInfo(info);
        UserInfoHelper.getInstance().savePhone(mPhone);
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void fail(String msg) {
        // A failure of either request ends here, closing the spinner opened in onViewClicked and
        // showing the message.
        dismissLoad();
        toastShort(msg);
    }
}
