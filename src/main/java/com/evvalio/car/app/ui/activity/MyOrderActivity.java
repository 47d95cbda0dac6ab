/*
 * Shows the user's orders in a vertical list. The presenter is built before the views exist, and
 * the fetch starts only after they are bound. The presenter answers through onDataSuccess or fail,
 * and each of these closes the loading indicator first.
 */
package com.evvalio.car.app.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.car.app.R;
import com.evvalio.car.app.adapter.MyOrderAdapter;
import com.evvalio.car.app.bean.MyOrderInfo;
import com.evvalio.car.app.presenter.MyOrderPresenter;
import com.evvalio.car.app.view.MyOrderView;
import com.solvanex.zorelib.mvp.view.BaseActivity;

import java.util.List;

/**
 * 我的订单: the user's trade-in orders, or a hint when there are none.
 */
public class MyOrderActivity extends BaseActivity implements MyOrderView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private MyOrderPresenter presenter;

    @Override
    protected void logicBeforeInitView() {
        presenter = new MyOrderPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText("我的订单");
        rvData.setLayoutManager(new LinearLayoutManager(this));
        loading();
        presenter.getData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onDataSuccess(List<MyOrderInfo> listData) {
        dismissLoad();
        // An empty list shows the hint and hides the list; for example, 3 orders hide the hint and
        // show three rows.
        boolean empty = listData.size() == 0;
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvData.setVisibility(empty ? View.GONE : View.VISIBLE);
        // A fresh adapter is made on each call, so a repeat fetch replaces the rows rather than
        // appending to them.
        rvData.setAdapter(new MyOrderAdapter(R.layout.item_my_order, listData));
    }

    @Override
    public void fail(String msg) {
        dismissLoad();
        // Failure leaves the list and the hint in whatever state they already had.
        toastShort(msg);
    }
}
