/*
 * Shows the user's phone and three counts fetched by the presenter, and turns four entry views
 * into navigation or logout. The fetch starts after the views are bound, and onDataSuccess or fail
 * closes the loading indicator. All four entries share one click handler that branches on the
 * clicked view's id.
 */
package com.evvalio.car.app.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.car.app.R;
import com.evvalio.car.app.bean.TabMyInfo;
import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.presenter.TabMyPresenter;
import com.evvalio.car.app.ui.activity.MyCarActivity;
import com.evvalio.car.app.ui.activity.MyOpinionActivity;
import com.evvalio.car.app.ui.activity.MyOrderActivity;
import com.evvalio.car.app.view.TabMyView;
import com.solvanex.zorelib.mvp.view.BaseFragment;

/**
 * 我的: phone and counts; entries to my cars, orders, feedback, and log out.
 */
public class TabMyFragment extends BaseFragment implements TabMyView {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_car_count)
    TextView tvCarCount;
    @BindView(R.id.tv_old_car_count)
    TextView tvOldCarCount;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;

    private TabMyPresenter presenter;

    @Override
    protected void logicBeforInitView() {
        presenter = new TabMyPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.tab_my_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        loading();
        presenter.getData();
    }

    @OnClick({R.id.tv_my_car, R.id.tv_my_order, R.id.tv_opinion, R.id.tv_logout})
    public void onViewClicked(View view) {
        // Switching on resource ids works because R.id fields are constants in an application
        // module.
        switch (view.getId()) {
            case R.id.tv_my_car:
                startActivity(new Intent(getActivity(), MyCarActivity.class));
                break;
            case R.id.tv_my_order:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.tv_opinion:
                startActivity(new Intent(getActivity(), MyOpinionActivity.class));
                break;
            case R.id.tv_logout:
                // Logout is handed to UserInfoHelper; this fragment changes none of its own views.
                UserInfoHelper.getInstance().loginOut();
                break;
        }
    }

    @Override
    public void onDataSuccess(TabMyInfo tabMyInfo) {
        dismissLoad();
        tvPhone.setText(tabMyInfo.getPhone());
        // Each count is prefixed with its label and a space; for example, a car count of 2 shows
        // as "爱车 2".
        tvCarCount.setText("爱车 " + tabMyInfo.getCar_count());
        tvOldCarCount.setText("二手车 " + tabMyInfo.getOld_car_count());
        tvOrderCount.setText("订单 " + tabMyInfo.getOrder_count());
    }

    @Override
    public void fail(String msg) {
        dismissLoad();
        // On failure the labels keep whatever text they had.
        toastShort(msg);
    }
}
