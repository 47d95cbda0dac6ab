/*
 * Collects a text opinion and sends it through MyOpinionPresenter. Empty text is rejected before
 * any request is made. A successful submit shows a toast and closes the screen, while a failure
 * keeps the screen open with the entered text.
 */
package com.evvalio.car.app.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.car.app.R;
import com.evvalio.car.app.presenter.MyOpinionPresenter;
import com.evvalio.car.app.view.MyOpinionView;
import com.solvanex.zorelib.mvp.view.BaseActivity;

public class MyOpinionActivity extends BaseActivity implements MyOpinionView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_opinion)
    EditText etOpinion;
    private MyOpinionPresenter presenter;

    @Override
    protected void logicBeforeInitView() {
        presenter = new MyOpinionPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_opinion;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.opinion);
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                String opinion = etOpinion.getText().toString();
                // isEmpty rejects only zero-length text; for example, two spaces have length 2 and
                // are still submitted.
                if (TextUtils.isEmpty(opinion)) {
                    toastShort("请填写提交内容");
                    return;
                }
                // The loading dialog is closed by onSubmitSuccess or fail.
                loading();
                presenter.submit(opinion);
                break;
        }
    }

    @Override
    public void onSubmitSuccess() {
        dismissLoad();
        toastShort("提交成功");
        // Closing here means the text is not submitted twice from the same screen.
        finish();
    }

    @Override
    public void fail(String errMsg) {
        // The screen stays open, so the user can edit the text and submit again.
        dismissLoad();
        toastShort(errMsg);
    }
}
