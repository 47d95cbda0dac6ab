package com.evvalio.car.app.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.car.app.R;
import com.solvanex.zorelib.mvp.view.BaseActivity;

/**
 * 评级说明: what the car condition levels A to E mean (static text in the layout).
 */
public class CarLevelExplainActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void logicBeforeInitView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_level_explain;
    }

    @Override
    protected void logicAfterInitView() {
        // Dereferences tvTitle, so binding must be complete before this runs.
        tvTitle.setText("评级说明");
    }

    /**
     * Only closes this screen; nothing is returned to the caller.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
